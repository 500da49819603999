/*
 * Describes one record of a cloud collection list, all as strings with no setters, and every
 * getter may return null. Some fields pair a raw value with display text, such as type with
 * typeTxt and paycode with paycodeTxt. Show the Txt field and compare on the raw one.
 */
package com.dralefen.salesman.bean.customer;

public class CloudCollectRecordListObject {

    private String id;
    private String sn;
    private String type;
    private String business_order_sn;
    private String notify_at;
    private String payer_org_name;
    private String gateway;
    private String created_name;
    private String paycode;
    /**
     * amount is kept as a string, so parse it before any arithmetic or comparison.
     */
    private String amount;
    private String scan_type;
    private String typeTxt;
    private String paycodeTxt;
    private String statusTxt;
    private String reciever_acc_name;

    public String getCreated_name() {
        return created_name;
    }

    public String getReciever_acc_name() {
        return reciever_acc_name;
    }

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getType() {
        return type;
    }

    public String getBusiness_order_sn() {
        return business_order_sn;
    }

    public String getNotify_at() {
        return notify_at;
    }

    public String getPayer_org_name() {
        return payer_org_name;
    }

    public String getGateway() {
        return gateway;
    }

    public String getPaycode() {
        return paycode;
    }

    public String getAmount() {
        return amount;
    }

    public String getTypeTxt() {
        return typeTxt;
    }

    public String getPaycodeTxt() {
        return paycodeTxt;
    }

    public String getScan_type() {
        return scan_type;
    }

    public String getStatusTxt() {
        return statusTxt;
    }
}
