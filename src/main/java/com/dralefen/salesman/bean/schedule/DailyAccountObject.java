/*
 * Holds a list of accounts, each an inner DailyAccountItemObject with an account id and a real
 * name.
 */
package com.dralefen.salesman.bean.schedule;

import java.util.ArrayList;

public class DailyAccountObject {

    private ArrayList<DailyAccountItemObject> list;

    /**
     * Keeps the given reference as is, and getList returns that same reference.
     */
    public void setList(ArrayList<DailyAccountItemObject> list) {
        this.list = list;
    }

    public ArrayList<DailyAccountItemObject> getList() {
        return list;
    }

    /**
     * This is a non-static inner class, so each item needs an enclosing DailyAccountObject
     * instance to exist.
     */
    public class DailyAccountItemObject {
        private String account_id;
        private String realname;

        public String getAccount_id() {
            return account_id;
        }

        public String getRealname() {
            return realname;
        }

    }
}
