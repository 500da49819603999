package com.dralefen.salesman.bean.salesReport;

/**
 * Describes one row of a sales summary, pairing an org id and name with a company org id and name,
 * plus total price, total profit, sku count and customer count. All eight values are strings with
 * getters only and no defaults, so any numeric use must parse them and handle null.
 */
public class SalesSummaryListObject {
    private String company_org_id;
    private String company_org_name;
    private String org_id;
    private String org_name;
    private String total_price;
    private String total_profit;
    private String sku_count;
    private String customer_count;

    public String getCompany_org_id() {
        return company_org_id;
    }

    public String getCompany_org_name() {
        return company_org_name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    public String getCustomer_count() {
        return customer_count;
    }

    public String getSku_count() {
        return sku_count;
    }


}
