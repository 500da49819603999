/*
 * Describes one collection account option: id, title, payment method, account id, default flag and
 * name. All are strings returned unchanged.
 */
package com.dralefen.salesman.bean.customer;

public class CollectMoneyAccountObject {
    private String id, title, payment_method, account_id, is_default, name;

    public String getName() {
        return name;
    }

    public String getAccount_id() {
        return account_id;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPayment_method() {
        return payment_method;
    }
}
