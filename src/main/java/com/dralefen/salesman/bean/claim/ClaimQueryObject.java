/*
 * Holds one after-sales claim record as plain strings. It covers the request and customer
 * identity, the part involved, the original and after-sales outbound numbers, the platform and
 * factory review counts, and the time of each handling stage. Every field is private, and no
 * setter or constructor assigns it, so values can only arrive through reflection. Renaming a field
 * therefore changes what any name-based reflective reader finds. Getters return the stored strings
 * unchanged, except getIs_quick_claim, which routes its value through StringUtils.getNullOrString.
 */
package com.dralefen.salesman.bean.claim;

import com.dralefen.salesman.utils.StringUtils;

public class ClaimQueryObject {
    private String id;//申请单id
    private String org_name;//事业部
    private String b_parent_name;//小b
    private String customer_id;//客户编号
    private String customer_name;//客户名称
    private String area_name;//销售区域
    private String parts_id;//零件id
    private String parts_name;//零件名称
    private String parts_brand;//零件品牌
    private String parts_order_code;//零件订货号
    private String parts_factory_code;//零件厂商货号
    private String second_category_name;//二级用途
    private String first_category_name;//第一事业部
    private String third_category_name;//第二事业部
    private String sn;//原出库单号
    private String third_sn;//售后出库单号
    /**
     * The count is kept as text, so callers must parse it before any arithmetic, and a null or
     * non-numeric value would make that parse fail.
     */
    private String parts_count;//申请数量
    private String aftersale_schedule;//售后进度
    private String status_name;//退货状态
    private String is_loss;//破损
    private String is_quick_claim;//急速退赔
    private String result_status_name;//平台审核状态
    /**
     * The five count fields keep the platform's decisions (reject, agree, await) apart from the
     * factory's (agree, reject); nothing here checks that they add up to parts_count.
     */
    private String reject_count;//平台驳回数量
    private String agree_count;//平台同意数量
    private String await_count;//平台待处理数量
    private String factory_agree_count;//厂商同意数量
    private String factory_reject_count;//厂商拒绝数量
    /**
     * Stage times stay strings in whatever format was supplied, and they are not parsed, so
     * nothing checks that the stages happened in order.
     */
    private String apply_at;//审核通过时间
    private String audit_at;//售后审核完成时间
    private String store_check_at;//库管核检时间
    private String transport_at;//发货时间
    private String receive_at;//签收时间
    private String check_at;//厂商核检时间
    private String to_factory_time;//到仓日期
    private String check_complete_at;//核检完成时间
    private String parts_unit_name;//零件单位

    public String getParts_unit_name() {
        return parts_unit_name;
    }

    /**
     * These getters return the field as stored, so a field that was never filled reads as null.
     */
    public String getId() {
        return id;
    }

    public String getB_parent_name() {
        return b_parent_name;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getParts_name() {
        return parts_name;
    }

    public String getParts_brand() {
        return parts_brand;
    }

    public String getParts_order_code() {
        return parts_order_code;
    }

    public String getParts_factory_code() {
        return parts_factory_code;
    }

    public String getSecond_category_name() {
        return second_category_name;
    }

    public String getFirst_category_name() {
        return first_category_name;
    }

    public String getThird_category_name() {
        return third_category_name;
    }

    public String getSn() {
        return sn;
    }

    public String getThird_sn() {
        return third_sn;
    }

    public String getParts_count() {
        return parts_count;
    }

    public String getAftersale_schedule() {
        return aftersale_schedule;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getIs_loss() {
        return is_loss;
    }

    /**
     * Unlike its neighbours, this getter passes the flag through StringUtils.getNullOrString, so
     * callers see that helper's output rather than the raw field.
     */
    public String getIs_quick_claim() {
        return StringUtils.getNullOrString(is_quick_claim);
    }

    public String getResult_status_name() {
        return result_status_name;
    }

    public String getReject_count() {
        return reject_count;
    }

    public String getAgree_count() {
        return agree_count;
    }

    public String getAwait_count() {
        return await_count;
    }

    public String getFactory_agree_count() {
        return factory_agree_count;
    }

    public String getFactory_reject_count() {
        return factory_reject_count;
    }

    public String getApply_at() {
        return apply_at;
    }

    public String getAudit_at() {
        return audit_at;
    }

    public String getStore_check_at() {
        return store_check_at;
    }

    public String getTransport_at() {
        return transport_at;
    }

    public String getReceive_at() {
        return receive_at;
    }

    public String getCheck_at() {
        return check_at;
    }

    public String getTo_factory_time() {
        return to_factory_time;
    }

    public String getCheck_complete_at() {
        return check_complete_at;
    }
}
