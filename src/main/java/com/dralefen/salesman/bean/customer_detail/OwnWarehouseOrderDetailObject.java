/*
 * Carries one in/out warehouse order: its header fields and a detail list of
 * OwnWarehouseGoodsObject rows. Every field is private and has a getter but no setter, so values
 * can only come from deserialization or reflection. kind, buy_count and buy_money pass through
 * getZeroNullOrString, and check_name, check_time, created_at and created_name pass through
 * getNullOrString. The other getters return the raw field, which is null when it was never
 * written.
 */
package com.dralefen.salesman.bean.customer_detail;

import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

/**
 * 出入库订单详情
 */

public class OwnWarehouseOrderDetailObject {
    private String id;//出入库单id
    private String buy_count;//总数量
    private String order_sn;//出入库单号
    private String org_id;//仓库点id
    private String org_name;//仓库点名称
    private String buy_org_id;//客户/供应商id
    private String buy_org_name;//客户/下游供应商名称
    private String final_count;//下游供应商最终核价数量
    private String kind;//零配件种类
    private String final_kind;//下游供应商最终核价零配件种类
    private String buy_money;//零配件总价
    private List<OwnWarehouseGoodsObject> detail;
    private String remark;//备注
    private String status;//  0未核验：待其他确认 1已确认差异：待对方核验 2已核验超市进行下一步：等待对方确认差异 3配件全部合格已审核：本单已完成 4配件部分合格已审核：本单已完成
    private String statusTxt;//出入库订单状态
    private String check_id;//上游 id
    private String check_name;//上游 审核确认者
    private String check_time;//上游 审核时间

    private String created_at;//发起人 发起时间
    private String created_name;//发起人 发起人

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object too.
     */
    public List<OwnWarehouseGoodsObject> getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getBuy_org_id() {
        return buy_org_id;
    }

    public String getBuy_org_name() {
        return buy_org_name;
    }

    public String getKind() {
        return StringUtils.getZeroNullOrString(kind);
    }

    public String getBuy_count() {
        return StringUtils.getZeroNullOrString(buy_count);
    }

    public String getBuy_money() {
        return StringUtils.getZeroNullOrString(buy_money);
    }

    public String getFinal_count() {
        return final_count;
    }

    public String getFinal_kind() {
        return final_kind;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * status is returned raw, unlike getStatus in the stock-count detail type, so callers
     * comparing it against the codes listed on the field must handle null themselves.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getCheck_id() {
        return check_id;
    }

    public String getCheck_name() {
        return StringUtils.getNullOrString(check_name);
    }

    public String getCheck_time() {
        return StringUtils.getNullOrString(check_time);
    }

    public String getCreated_at() {
        return StringUtils.getNullOrString(created_at);
    }

    public String getCreated_name() {
        return StringUtils.getNullOrString(created_name);
    }

}
