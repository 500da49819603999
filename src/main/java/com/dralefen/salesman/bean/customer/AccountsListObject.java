/*
 * Holds one row of a receivable list as strings: area, organisation, identity and three money
 * figures. Every getter returns its field unchanged, so any of them may be null and callers must
 * check before use.
 */
package com.dralefen.salesman.bean.customer;

public class AccountsListObject {

    private String area_id;
    private String area_name;
    private String org_id;
    private String short_name;
    private String id;
    private String name;
    /**
     * The money values receivable, balance and pure_receivable stay strings, so a caller must
     * parse them before doing arithmetic.
     */
    private String receivable;
    private String balance;
    private String pure_receivable;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getReceivable() {
        return receivable;
    }

    public String getBalance() {
        return balance;
    }

    public String getPure_receivable() {
        return pure_receivable;
    }
}
