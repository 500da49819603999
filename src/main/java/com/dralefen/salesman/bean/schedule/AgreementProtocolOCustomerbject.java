/*
 * Holds six customer strings: first order time, near order time, near finish time, grade, amount
 * and have amount. They are exposed through getters only, and the times are kept as raw strings
 * with no default for null.
 */
package com.dralefen.salesman.bean.schedule;

public class AgreementProtocolOCustomerbject {
    private String first_order_time;
    private String near_order_time;
    private String near_finish_time;
    private String grade;
    private String amount;
    private String have_amount;

    public String getFirst_order_time() {
        return first_order_time;
    }

    public String getNear_order_time() {
        return near_order_time;
    }

    public String getGrade() {
        return grade;
    }

    public String getAmount() {
        return amount;
    }

    public String getHave_amount() {
        return have_amount;
    }

    public String getNear_finish_time() {
        return near_finish_time;
    }

}
