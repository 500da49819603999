/*
 * One line item of a promotion order: part name, code, factory code, brand, unit, count, sales
 * count, buy price and a gift flag, all held as strings. Each getter except getId passes its field
 * through a StringUtils helper. The count, sales count and buy price fields go through
 * getZeroNullOrString, and the text fields go through getNullOrString.
 */
package com.dralefen.salesman.bean.sell;

import com.dralefen.salesman.utils.StringUtils;

public class SalesPromotionOrderListItemObject {
    private String id;
    private String parts_name;
    private String count;
    private String buy_price;
    private String is_gift;
    private String parts_unit_name;
    private String parts_brand_name;


    private String sales_count;
    private String parts_code;
    private String parts_factory_code;

    public String getBuy_price() {
        // This is one of the numeric-looking fields, which all use getZeroNullOrString and not
        // getNullOrString.
        return StringUtils.getZeroNullOrString(buy_price);
    }

    public String getParts_code() {
        return StringUtils.getNullOrString(parts_code);
    }

    public String getParts_factory_code() {
        return StringUtils.getNullOrString(parts_factory_code);
    }

    public String getCount() {
        return StringUtils.getZeroNullOrString(count);
    }

    public String getId() {
        // Only the id skips the StringUtils helpers and may come back null.
        return id;
    }

    public String getParts_name() {
        return StringUtils.getNullOrString(parts_name);
    }

    public String getSales_count() {
        return StringUtils.getZeroNullOrString(sales_count);
    }

    public String getIs_gift() {
        // The gift flag is a string, and this class does no comparison on it.
        return StringUtils.getNullOrString(is_gift);
    }

    public String getParts_unit_name() {
        return StringUtils.getNullOrString(parts_unit_name);
    }

    public String getParts_brand_name() {
        return StringUtils.getNullOrString(parts_brand_name);
    }
}
