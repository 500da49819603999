/*
 * Represents one row of a delivery schedule list: the status code and its label, customer,
 * consignee phone, area, linked sales order number, delivery method, carrier, distance, creator,
 * final kind, quantity and amount totals, and settlement method. Values are only read through
 * getters. getSign_other is the only one that post-processes its field; every other getter returns
 * the stored text unchanged.
 */
package com.dralefen.salesman.bean.order;

import com.dralefen.salesman.utils.StringUtils;

public class DeliveryScheduleListObject {
    private String id; //系统自动生成自增数字
    private String status; //状态（-1-拒绝，0-待确定，1-已确定，2-待生成配送单，3-已生成配送单，4-待配送，5-配送中，6-配送成功，7-配送失败，8-备货中）

    private String statusTxt;   //状态字符
    private String buy_customer_short_name; //客户小名
    private String consignee_mobile; //收货人手机号
    private String area_name; //省市区名称
    private String sales_order_sn; //销售订单号
    private String distribution_methodTxt; //配送类型字符
    private String logistics_name; //物流公司
    private String cw_distance; //车配送距离
    private String sign_other;
    private String created_name; //创建用户名
    private String created_at; //创建时间

    /**
     * The final_* values are all text, so final_total_amount must be parsed before summing rows.
     */
    private String final_kind; //最终种类数
    private String final_count; //最终数量
    private String final_total_amount; //最终配送总金额
    private String clearing_methodTxt; //结算方式字符

    /**
     * Unlike every other getter here, passes sign_other through StringUtils.getNullOrString, so
     * callers get that helper's result rather than the raw field.
     */
    public String getSign_other() {
        return StringUtils.getNullOrString(sign_other);
    }

    public String getConsignee_mobile() {
        return consignee_mobile;
    }

    public String getId() {
        return id;
    }

    public String getBuy_customer_short_name() {
        return buy_customer_short_name;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getSales_order_sn() {
        return sales_order_sn;
    }

    public String getDistribution_methodTxt() {
        return distribution_methodTxt;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public String getCw_distance() {
        return cw_distance;
    }

    public String getCreated_name() {
        return created_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFinal_kind() {
        return final_kind;
    }

    public String getFinal_count() {
        return final_count;
    }

    public String getFinal_total_amount() {
        return final_total_amount;
    }

    public String getClearing_methodTxt() {
        return clearing_methodTxt;
    }

    public String getStatus() {
        return status;
    }
}
