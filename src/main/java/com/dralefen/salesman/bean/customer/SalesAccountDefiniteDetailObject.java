/*
 * Describes one part line of a sales account: part code and name, count, amount split into checked
 * and unchecked, and the order, source serial and stock time it belongs to. Every value is a
 * string returned as stored, so count and amounts need parsing and may be null.
 */
package com.dralefen.salesman.bean.customer;

public class SalesAccountDefiniteDetailObject {
    private String id, parts_code, parts_name, count, amount, check_amount, uncheck_amount,order_sn,stock_time,source_sn;

    public String getId() {
        return id;
    }

    public String getStock_time() {
        return stock_time;
    }

    public String getSource_sn() {
        return source_sn;
    }

    public String getParts_name() {
        return parts_name;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getCount() {
        return count;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCheck_amount() {
        return check_amount;
    }

    public String getUncheck_amount() {
        return uncheck_amount;
    }
}
