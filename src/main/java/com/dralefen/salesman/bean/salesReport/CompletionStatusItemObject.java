/*
 * Carries one staff member's statuses and figures for a completion report, all as strings. Every
 * field has a getter, but only ka_kpi, ka_kpi2 and ka_rate have setters. The other fields can only
 * be filled through reflection and stay null until then.
 */
package com.dralefen.salesman.bean.salesReport;

public class CompletionStatusItemObject {
    private String staff_name;
    private String sales_status;
    private String rate_status;
    private String rec_status;
    /**
     * This is the only field with a starting value: it begins as "0" when an instance is
     * constructed, so getKa_amount returns "0" rather than null if nothing overwrites it.
     */
    private String ka_amount = "0";
    private String ka_kpi2;
    private String rec_complete;
    private String sales_kpi;
    private String sales_amount;
    private String rec_kpi;
    private String rec_rate;
    private String ka_rate;
    private String ka_kpi;
    private String over_due_cus;
    private String did_not_receive;

    /**
     * Replaces ka_kpi without any check, so passing null makes getKa_kpi return null.
     */
    public void setKa_kpi(String ka_kpi) {
        this.ka_kpi = ka_kpi;
    }

    public void setKa_kpi2(String ka_kpi2) {
        this.ka_kpi2 = ka_kpi2;
    }

    public void setKa_rate(String ka_rate) {
        this.ka_rate = ka_rate;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getSales_status() {
        return sales_status;
    }

    public String getRate_status() {
        return rate_status;
    }

    public String getRec_status() {
        return rec_status;
    }

    public String getKa_amount() {
        return ka_amount;
    }

    public String getKa_kpi2() {
        return ka_kpi2;
    }

    public String getRec_complete() {
        return rec_complete;
    }

    public String getSales_kpi() {
        return sales_kpi;
    }

    public String getSales_amount() {
        return sales_amount;
    }

    public String getRec_kpi() {
        return rec_kpi;
    }

    public String getRec_rate() {
        return rec_rate;
    }


    public String getKa_rate() {
        return ka_rate;
    }

    public String getKa_kpi() {
        return ka_kpi;
    }

    public String getOver_due_cus() {
        return over_due_cus;
    }

    public String getDid_not_receive() {
        return did_not_receive;
    }

}
