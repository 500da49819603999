/*
 * Holds one row of an in/out warehouse order list: order numbers, quantities, status, review and
 * creation fields, plus a detail list typed as SalesPromotionOrderListItemObject, not the goods
 * type used by the order detail object. Every getter returns its field unchanged, with no
 * StringUtils handling, so a field never written stays null. There are no setters, so only
 * deserialization or reflection fills the fields.
 */
package com.dralefen.salesman.bean.customer_detail;

import com.dralefen.salesman.bean.sell.SalesPromotionOrderListItemObject;

import java.util.List;

public class OwnWarehouseOrderListObject {
    private String id;//出入库id
    private String order_sn;//出入库编号
    private String buy_org_name;//顾客/下游名称
    private String kind;// 零配件种类
    private String kind_count;
    private String parts_count;// 零配件总数
    private String created_name;
    private String buy_count;//总数量
    private String buy_money;//零配件总价
    private String final_kind;//下游最终零配件种类
    private String final_count;//下游最终零配件总数
    private String status;//订单状态
    private String remark;//备注
    private String statusTxt;//订单状态文字描述
    private String check_id;//上游方审核确认者
    private String check_time;//上游方审核时间
    private String created_at;//发起时间

    private List<SalesPromotionOrderListItemObject> detail;

    /**
     * kind_count and parts_count are separate fields from kind and buy_count, and nothing here
     * keeps them in step.
     */
    public String getKind_count() {
        return kind_count;
    }

    public String getCreated_name() {
        return created_name;
    }

    public String getParts_count() {
        return parts_count;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<SalesPromotionOrderListItemObject> getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getBuy_org_name() {
        return buy_org_name;
    }

    public String getKind() {
        return kind;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public String getFinal_kind() {
        return final_kind;
    }

    public String getFinal_count() {
        return final_count;
    }

    public String getStatus() {
        return status;
    }

    public String getCheck_id() {
        return check_id;
    }

    public String getCheck_time() {
        return check_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatusTxt() {
        return statusTxt;
    }
}
