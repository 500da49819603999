/*
 * One stock line for a part: code, factory code, name, brand, unit, specifications, count and
 * available stock, all strings returned unchanged. The class has getters only, so values come from
 * outside its methods.
 */
package com.dralefen.salesman.bean.sell;

public class StockInfoListObject {
    private String parts_code;
    private String specifications;
    /**
     * count and stock_available are separate strings, and nothing here relates or parses them.
     */
    private String count;
    private String stock_available;
    private String brand_name;
    private String parts_name;
    private String unit_name;
    private String parts_factory_code;

    public String getParts_code() {
        return parts_code;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getCount() {
        return count;
    }

    public String getStock_available() {
        return stock_available;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getParts_name() {
        return parts_name;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getParts_factory_code() {
        return parts_factory_code;
    }
}
