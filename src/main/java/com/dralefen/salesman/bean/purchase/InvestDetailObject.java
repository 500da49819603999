/*
 * Describes one transaction line: matching user, related account, amount, balance, time, order
 * number, pay kind and two organisations. All values are strings read through getters.
 */
package com.dralefen.salesman.bean.purchase;

public class InvestDetailObject {
    private String created_user;//匹配者
    private String related_account_name;//未匹配 空 已匹配  线下销售
    /**
     * price and balance are text, so totals across several lines must parse each value first.
     */
    private String price;//回款
    private String balance;//余额
    private String created_time;//交易时间
    private String order_sn;//订单号 线下销售
    private String is_pay_name;//认购 还款
    /**
     * other_org_name and org_name are separate fields; org_id pairs only with org_name.
     */
    private String other_org_name;
    private String org_name;
    private String org_id;

    public String getOrg_name() {
        return org_name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getOther_org_name() {
        return other_org_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getPrice() {
        return price;
    }

    public String getBalance() {
        return balance;
    }

    public String getRelated_account_name() {
        return related_account_name;
    }

    public String getCreated_user() {
        return created_user;
    }

    public String getIs_pay_name() {
        return is_pay_name;
    }
}
