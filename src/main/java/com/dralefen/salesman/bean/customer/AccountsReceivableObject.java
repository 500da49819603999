/*
 * Pairs a totals object with a list of rows. Both getters give a new empty object when their field
 * is null.
 */
package com.dralefen.salesman.bean.customer;

import java.util.ArrayList;

public class AccountsReceivableObject {

    private AccountsCountObject count;
    private ArrayList<AccountsListObject> list;

    public void setList(ArrayList<AccountsListObject> list) {
        this.list = list;
    }

    /**
     * A fresh AccountsCountObject has null fields, so its getters then return "0".
     */
    public AccountsCountObject getCount() {
        return count==null?new AccountsCountObject():count;
    }

    public ArrayList<AccountsListObject> getList() {
        return list==null?new ArrayList<>():list;
    }
}
