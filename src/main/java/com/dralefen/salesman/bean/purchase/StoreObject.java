/*
 * Holds a list of store rows with a TotalObject count. Each row is an inner-class instance
 * carrying name, sales money, used and credit limits, account days, balance and telephone as
 * strings.
 */
package com.dralefen.salesman.bean.purchase;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class StoreObject {
    /**
     * Null until setList runs or the field is assigned from outside.
     */
    private ArrayList<StoreItemObject> list;
    private TotalObject count;

    public void setList(ArrayList<StoreItemObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<StoreItemObject> getList() {
        return list;
    }

    /**
     * Non-static inner class with getters only, so direct creation needs an enclosing StoreObject;
     * any value may be null, since none has a default.
     */
    public class StoreItemObject {
        private String id;
        private String name;
        private String sales_money;
        private String used_limit;
        private String credit_limit;
        private String account_days;
        private String balance;
        private String telephone;

        public String getTelephone() {
            return telephone;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSales_money() {
            return sales_money;
        }

        public String getUsed_limit() {
            return used_limit;
        }

        public String getCredit_limit() {
            return credit_limit;
        }

        public String getAccount_days() {
            return account_days;
        }

        public String getBalance() {
            return balance;
        }
    }
}
