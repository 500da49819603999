/*
 * Holds one credit-bill record as plain string fields plus one int flag, with a getter and setter
 * for each field and no logic between them. Amounts, months and times are kept as text exactly as
 * stored, so any sum, comparison or date math must parse them first. A string field that was never
 * set reads back as null.
 */
package com.dralefen.salesman.bean;

public class BillCreditCardBean {
    /**
     * The start, end and settle times are separate strings; nothing here checks that start
     * precedes end or that any of them is set.
     */
    private String credit_end_time;
    private String credit_start_time;
    /**
     * months is text, not a number, so a caller needing arithmetic must parse it and handle null.
     */
    private String months;
    private String purchase_check_amount;
    private String purchase_order_amount;
    private String purchase_submit_amount;
    private String return_check_amount;
    private String return_order_amount;
    private String return_submit_amount;
    /**
     * The only non-string field: an int, so it reads 0 rather than null when never set, and
     * setIs_out accepts any int without a range check.
     */
    private int is_out;

    public String getCredit_start_time() {
        return credit_start_time;
    }

    public void setCredit_start_time(String credit_start_time) {
        this.credit_start_time = credit_start_time;
    }

    public String getCredit_end_time() {
        return credit_end_time;
    }

    public void setCredit_end_time(String credit_end_time) {
        this.credit_end_time = credit_end_time;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getReturn_order_amount() {
        return return_order_amount;
    }

    public void setReturn_order_amount(String return_order_amount) {
        this.return_order_amount = return_order_amount;
    }

    public String getPurchase_order_amount() {
        return purchase_order_amount;
    }

    public void setPurchase_order_amount(String purchase_order_amount) {
        this.purchase_order_amount = purchase_order_amount;
    }

    public String getReturn_submit_amount() {
        return return_submit_amount;
    }

    public void setReturn_submit_amount(String return_submit_amount) {
        this.return_submit_amount = return_submit_amount;
    }

    public String getPurchase_submit_amount() {
        return purchase_submit_amount;
    }

    public void setPurchase_submit_amount(String purchase_submit_amount) {
        this.purchase_submit_amount = purchase_submit_amount;
    }

    public String getReturn_check_amount() {
        return return_check_amount;
    }

    public void setReturn_check_amount(String return_check_amount) {
        this.return_check_amount = return_check_amount;
    }

    public String getPurchase_check_amount() {
        return purchase_check_amount;
    }

    public void setPurchase_check_amount(String purchase_check_amount) {
        this.purchase_check_amount = purchase_check_amount;
    }

    public int getIs_out() {
        return is_out;
    }

    public void setIs_out(int is_out) {
        this.is_out = is_out;
    }
    /**
     * Declared after the other accessors but behaves like the other time fields: it returns null
     * until setCredit_settle_time stores a value.
     */
    private String credit_settle_time;


    public String getCredit_settle_time() {
        return credit_settle_time;
    }

    public void setCredit_settle_time(String credit_settle_time) {
        this.credit_settle_time = credit_settle_time;
    }
}
