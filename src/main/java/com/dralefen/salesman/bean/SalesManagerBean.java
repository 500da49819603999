/*
 * Wraps a list of salesperson records whose fields are all text, exposed through plain getters and
 * setters with no logic.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class SalesManagerBean {
    /**
     * Null until setSaler is called; the setter keeps the given list reference, so changes made to
     * that list elsewhere are visible here.
     */
    private List<SalerBean> saler;

    public List<SalerBean> getSaler() {
        return saler;
    }

    public void setSaler(List<SalerBean> saler) {
        this.saler = saler;
    }

    public static class SalerBean {
        private String id;
        private String account_id;
        private String realname;
        private String daily_reported;
        /**
         * Flags such as is_manager and daily_reported are Strings, not booleans, so tests on them
         * must compare text with equals; null means the value was never set.
         */
        private String is_manager;
        private String staff_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getDaily_reported() {
            return daily_reported;
        }

        public void setDaily_reported(String daily_reported) {
            this.daily_reported = daily_reported;
        }

        public String getIs_manager() {
            return is_manager;
        }

        public void setIs_manager(String is_manager) {
            this.is_manager = is_manager;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }
    }
}
