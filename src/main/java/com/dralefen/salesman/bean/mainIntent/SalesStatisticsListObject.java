/*
 * Holds one row of a sales statistics breakdown: text that identifies a part, brand or
 * second-level category, plus its sales, profit, customer and SKU totals and their proportions.
 * Every field is a private String with a getter and no setter or constructor, so values can only
 * arrive by reflective population and otherwise stay null. Callers must parse the numeric figures
 * themselves. Rows are carried in SalesStatisticsObject's infoList.
 */
package com.dralefen.salesman.bean.mainIntent;

public class SalesStatisticsListObject {

    /**
     * The head-level price and proportion fields sit beside the per-row total_price and
     * total_price_proportion. Each getter returns its field exactly as stored, with no fallback
     * for null.
     */
    private String head_total_price_proportion;
    private String head_total_price;

    private String brand_name;
    private String parts_factory_code;
    private String parts_id;
    private String parts_name;
    private String second_category_id;
    private String second_category_name;
    private String parts_code;
    private String total_price;
    private String total_profit;
    private String customer_count, sku_count;
    private String total_price_proportion, sku_count_proportion, total_profit_proportion, customer_count_proportion;

    public String getHead_total_price_proportion() {
        return head_total_price_proportion;
    }

    public String getHead_total_price() {
        return head_total_price;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getParts_factory_code() {
        return parts_factory_code;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getParts_name() {
        return parts_name;
    }

    public String getSecond_category_id() {
        return second_category_id;
    }

    public String getSecond_category_name() {
        return second_category_name;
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

    public String getTotal_price_proportion() {
        return total_price_proportion;
    }

    public String getSku_count_proportion() {
        return sku_count_proportion;
    }

    public String getTotal_profit_proportion() {
        return total_profit_proportion;
    }

    public String getCustomer_count_proportion() {
        return customer_count_proportion;
    }
}
