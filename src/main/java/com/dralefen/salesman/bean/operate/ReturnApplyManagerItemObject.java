/*
 * Summarises one return application for a list: id, order number, buying organisation, creation
 * time, kind, count and status text. All values are read-only strings, so count must be parsed
 * before any arithmetic.
 */
package com.dralefen.salesman.bean.operate;

public class ReturnApplyManagerItemObject {
    private String id;
    private String order_sn;
    private String buy_org_name;
    private String created_at;
    private String kind;
    private String count;
    private String statusTxt;

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getBuy_org_name() {
        return buy_org_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getKind() {
        return kind;
    }

    public String getCount() {
        return count;
    }

    public String getStatusTxt() {
        return statusTxt;
    }
}
