package com.dralefen.salesman.bean.salesReport;

/**
 * Holds report-wide figures for the completion report as strings: complete and fail values for
 * sales, rec and ka, KPI values, a total count, a final amount and a commission value. All twelve
 * fields have getters, and none has a setter or a default. A field that is never filled stays
 * null, so callers must check it before parsing a number from it.
 */
public class CompletionStatusPoolObject {
    private String sales_rate_kpi;
    private String final_amount;
    private String ka_kpi;
    private String ka_fail;
    private String total_count;
    private String got_commission;

    private String ka_kpi2;

    private String sales_complete;
    private String rec_complete;
    private String ka_complete;
    private String sales_fail;
    private String rec_fail;

    public String getKa_kpi2() {
        return ka_kpi2;
    }

    public String getSales_rate_kpi() {
        return sales_rate_kpi;
    }

    public String getFinal_amount() {
        return final_amount;
    }

    public String getKa_kpi() {
        return ka_kpi;
    }

    public String getKa_fail() {
        return ka_fail;
    }

    public String getTotal_count() {
        return total_count;
    }

    public String getGot_commission() {
        return got_commission;
    }

    public String getSales_complete() {
        return sales_complete;
    }

    public String getRec_complete() {
        return rec_complete;
    }

    public String getKa_complete() {
        return ka_complete;
    }

    public String getSales_fail() {
        return sales_fail;
    }

    public String getRec_fail() {
        return rec_fail;
    }
}
