/*
 * Holds summary figures as strings: a total plus order, checked, submitted, current and unchecked
 * amounts. Unlike AccountsCountObject, no getter puts in "0", so each may be null and callers must
 * guard before parsing.
 */
package com.dralefen.salesman.bean.customer;

public class SalesAccountCountObject {

    private String total;
    private String total_order_amount;
    private String order_amount;
    private String check_amount;
    private String submit_amount;
    private String current_amount;
    private String uncheck_amount;

    public String getTotal() {
        return total;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getCheck_amount() {
        return check_amount;
    }

    public String getSubmit_amount() {
        return submit_amount;
    }

    public String getCurrent_amount() {
        return current_amount;
    }

    public String getTotal_order_amount() {
        return total_order_amount;
    }

    public String getUncheck_amount() {
        return uncheck_amount;
    }
}
