/*
 * Describes one order within a sales account detail: identity, stock time, source serial, type and
 * check status names, credit dates and amounts. It keeps both a single check_amount and the
 * separate total_amount, total_check_amount and total_uncheck_amount. The code does not derive any
 * of these from the others. All getters return fields unchanged, so any value may be null.
 */
package com.dralefen.salesman.bean.customer;

public class SalesAccountWholeObject {


    private String id, stock_time, source_sn, order_type_name, check_amount, check_status_name, account_payment_sn;
    private String credit_start_at,credit_end_at,total_amount,total_check_amount,total_uncheck_amount;

    public String getCredit_start_at() {
        return credit_start_at;
    }

    public String getCredit_end_at() {
        return credit_end_at;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_check_amount() {
        return total_check_amount;
    }

    public String getTotal_uncheck_amount() {
        return total_uncheck_amount;
    }

    public String getId() {
        return id;
    }

    public String getStock_time() {
        return stock_time;
    }

    public String getSource_sn() {
        return source_sn;
    }

    public String getOrder_type_name() {
        return order_type_name;
    }

    public String getCheck_amount() {
        return check_amount;
    }

    public String getAccount_payment_sn() {
        return account_payment_sn;
    }

    public String getCheck_status_name() {
        return check_status_name;
    }
}
