/*
 * Wraps a list of ListBean rows, each with an id, a customer name, a nested customer block, a sign
 * time, five is_ flags and a nested _kpi block. The flags is_check, is_put, is_talk, is_write and
 * is_ask are strings, not booleans, so callers must compare them as text. The nested CustomerBean
 * and KpiBean belong to ListBean and differ from those in VisitDetailsBean.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class VisitListBean {
    /**
     * getList returns this list itself; when no list is set it is null, not empty, so loops must
     * check first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        /**
         * customer_name sits beside the nested customer block, which has its own short_name;
         * nothing here keeps the two in step.
         */
        private String customer_name;
        private CustomerBean customer;
        private String sign_time;
        /**
         * Being strings, each flag reads null when unset, a third state a boolean field could not
         * have.
         */
        private String is_check;
        private String is_put;
        private String is_talk;
        private String is_write;
        private String is_ask;
        /**
         * The leading underscore is part of the name the JSON mapper matches, so renaming the
         * field to kpi would leave it null after parsing.
         */
        private KpiBean _kpi;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public String getIs_check() {
            return is_check;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        public String getIs_put() {
            return is_put;
        }

        public void setIs_put(String is_put) {
            this.is_put = is_put;
        }

        public String getIs_talk() {
            return is_talk;
        }

        public void setIs_talk(String is_talk) {
            this.is_talk = is_talk;
        }

        public String getIs_write() {
            return is_write;
        }

        public void setIs_write(String is_write) {
            this.is_write = is_write;
        }

        public String getIs_ask() {
            return is_ask;
        }

        public void setIs_ask(String is_ask) {
            this.is_ask = is_ask;
        }

        public KpiBean get_kpi() {
            return _kpi;
        }

        public void set_kpi(KpiBean _kpi) {
            this._kpi = _kpi;
        }

        /**
         * Nested two levels down, so it is named VisitListBean.ListBean.CustomerBean; unlike
         * VisitDetailsBean.CustomerBean, it carries state_name and is_checked and has no name or
         * state.
         */
        public static class CustomerBean {
            private String id;
            private String state_color;
            private String area_name;
            private String short_name;
            private String state_name;
            private String state_bg_color;
            /**
             * is_checked is a String too; nothing here maps it to a boolean.
             */
            private String is_checked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getState_color() {
                return state_color;
            }

            public void setState_color(String state_color) {
                this.state_color = state_color;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getShort_name() {
                return short_name;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }

            public String getState_name() {
                return state_name;
            }

            public void setState_name(String state_name) {
                this.state_name = state_name;
            }

            public String getState_bg_color() {
                return state_bg_color;
            }

            public void setState_bg_color(String state_bg_color) {
                this.state_bg_color = state_bg_color;
            }

            public String getIs_checked() {
                return is_checked;
            }

            public void setIs_checked(String is_checked) {
                this.is_checked = is_checked;
            }
        }

        /**
         * kpi, sale, days and unvisit_days are all strings; computing with days or unvisit_days
         * needs parsing, and Integer.parseInt throws NumberFormatException on null or on text like
         * "3.5".
         */
        public static class KpiBean {
            private String kpi;
            private String sale;
            private String days;
            private String unvisit_days;

            public String getKpi() {
                return kpi;
            }

            public void setKpi(String kpi) {
                this.kpi = kpi;
            }

            public String getSale() {
                return sale;
            }

            public void setSale(String sale) {
                this.sale = sale;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getUnvisit_days() {
                return unvisit_days;
            }

            public void setUnvisit_days(String unvisit_days) {
                this.unvisit_days = unvisit_days;
            }
        }
    }
}
