/*
 * Describes one agreement as 27 strings, covering the template, plan type, about id and name,
 * customer, money and buy money, start, end and close times, status, order id, count and file.
 * Every field has a getter and none has a setter, so callers can only read an instance once it is
 * filled. Several values come as a raw field next to a _txt field, such as plan_type and
 * plan_type_txt, status and status_txt, or file and file_txt. The class stores each pair as two
 * independent strings and never derives one from the other.
 */
package com.dralefen.salesman.bean.schedule;

public class AgreementDetailObject {

    private String id;
    private String template_id;
    private String template_name;
    private String plan_type;
    private String plan_type_txt;
    private String about_id;
    private String about_name;
    private String remark;
    /**
     * money and buy_money are plain strings with no "0" fallback, so any arithmetic on them must
     * parse the text and handle null.
     */
    private String money;
    private String buy_money;
    /**
     * startTime and endTime use camelCase, while close_time and the other fields use underscores.
     * Every getter returns its field exactly as stored, with no date parsing.
     */
    private String startTime;
    private String endTime;
    private String close_time;
    private String status;
    private String status_txt;
    private String create_txt;
    private String update_txt;
    private String contact_number;
    private String type_txt;
    private String style_txt;
    private String order_id;
    private String end_txt;
    private String count;
    private String file_txt;
    private String file;
    private String item_name;
    private String customer_name;

    public String getOrder_id() {
        return order_id;
    }

    public String getType_txt() {
        return type_txt;
    }

    public String getAbout_id() {
        return about_id;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public String getAbout_name() {
        return about_name;
    }

    public String getPlan_type_txt() {
        return plan_type_txt;
    }

    public String getEnd_txt() {
        return end_txt;
    }

    public String getCount() {
        return count;
    }

    public String getCreate_txt() {
        return create_txt;
    }

    public String getUpdate_txt() {
        return update_txt;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getId() {
        return id;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getStyle_txt() {
        return style_txt;
    }

    public String getMoney() {
        return money;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getClose_time() {
        return close_time;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public String getFile_txt() {
        return file_txt;
    }

    public String getFile() {
        return file;
    }
}
