/*
 * Holds one detailed record: an id, a _kpi block, a customer block, execute date, remark, user
 * name, sign time, place and address, plus five untyped record lists. KpiBean and CustomerBean are
 * nested here and differ from the like-named types in VisitListBean.ListBean, so values must be
 * copied field by field between them. Field names, underscores included, are what a
 * reflection-based JSON mapper such as Gson matches against.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * The five record lists are only counted by the callers.
 */
public class VisitDetailsBean {
    private String id;
    /**
     * The leading underscore is part of the field name, so it is also part of the key matched; the
     * accessors follow it as get_kpi and set_kpi.
     */
    private KpiBean _kpi;
    private CustomerBean customer;
    private String execute_date;
    private String remark;
    private String user_name;
    private String sign_time;
    /**
     * sign_poi and sign_address are separate strings; nothing here links them or checks one
     * against the other.
     */
    private String sign_poi;
    private String sign_address;
    /**
     * Typed List<Object>, so Gson fills the elements with generic values such as maps, strings or
     * numbers rather than typed beans; reading a field of an element means casting it and looking
     * the field up by key.
     */
    private List<Object> _check_list;
    private List<Object> _put_list;
    private List<Object> _talk_list;
    private List<Object> _write_list;
    private List<Object> _ask_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public KpiBean get_kpi() {
        return _kpi;
    }

    public void set_kpi(KpiBean _kpi) {
        this._kpi = _kpi;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public String getExecute_date() {
        return execute_date;
    }

    public void setExecute_date(String execute_date) {
        this.execute_date = execute_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getSign_poi() {
        return sign_poi;
    }

    public void setSign_poi(String sign_poi) {
        this.sign_poi = sign_poi;
    }

    public String getSign_address() {
        return sign_address;
    }

    public void setSign_address(String sign_address) {
        this.sign_address = sign_address;
    }

    public List<Object> get_check_list() {
        return _check_list;
    }

    public void set_check_list(List<Object> _check_list) {
        this._check_list = _check_list;
    }

    public List<Object> get_put_list() {
        return _put_list;
    }

    public void set_put_list(List<Object> _put_list) {
        this._put_list = _put_list;
    }

    public List<Object> get_talk_list() {
        return _talk_list;
    }

    public void set_talk_list(List<Object> _talk_list) {
        this._talk_list = _talk_list;
    }

    public List<Object> get_write_list() {
        return _write_list;
    }

    public void set_write_list(List<Object> _write_list) {
        this._write_list = _write_list;
    }

    public List<Object> get_ask_list() {
        return _ask_list;
    }

    public void set_ask_list(List<Object> _ask_list) {
        this._ask_list = _ask_list;
    }

    /**
     * Holds kpi, debt_amount and sale as strings; turning them into numbers for display or math
     * needs parsing, which throws on null or non-numeric text.
     */
    public static class KpiBean {
        private String kpi;
        /**
         * Only this KpiBean has debt_amount; VisitListBean's KpiBean carries days and unvisit_days
         * instead.
         */
        private String debt_amount;
        private String sale;

        public String getKpi() {
            return kpi;
        }

        public void setKpi(String kpi) {
            this.kpi = kpi;
        }

        public String getDebt_amount() {
            return debt_amount;
        }

        public void setDebt_amount(String debt_amount) {
            this.debt_amount = debt_amount;
        }

        public String getSale() {
            return sale;
        }

        public void setSale(String sale) {
            this.sale = sale;
        }
    }

    /**
     * Unlike VisitListBean's CustomerBean, it has name and state but no state_name or is_checked,
     * so the two are not interchangeable.
     */
    public static class CustomerBean {
        private String area_name;
        private String id;
        private String name;
        private String short_name;
        private String state;
        /**
         * state_color and state_bg_color are text passed through as given; any color parsing, and
         * its failure on a bad value, happens in the caller.
         */
        private String state_color;
        private String state_bg_color;

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState_color() {
            return state_color;
        }

        public void setState_color(String state_color) {
            this.state_color = state_color;
        }

        public String getState_bg_color() {
            return state_bg_color;
        }

        public void setState_bg_color(String state_bg_color) {
            this.state_bg_color = state_bg_color;
        }
    }
}
