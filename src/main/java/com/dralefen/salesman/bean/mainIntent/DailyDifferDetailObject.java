/*
 * Holds one difference entry with sn, date, customer, amount and cause names. Through list it can
 * nest further entries of its own type, forming a tree of any depth. Getters return fields
 * unchanged, except getIs_detail_check.
 */
package com.dralefen.salesman.bean.mainIntent;

import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;

public class DailyDifferDetailObject {
    private String sn;
    private String is_detail_check;
    private String is_read;
    private String date;
    private String customer_name;
    private String diff_amount;
    private String diff_causes_name;
    private String is_standard_name;
    private String nonstandard_causes_name;
    /**
     * Child entries of the same class. This is null when absent, so code walking the nesting must
     * check it before iterating.
     */
    private ArrayList<DailyDifferDetailObject> list;

    public String getSn() {
        return sn;
    }

    public ArrayList<DailyDifferDetailObject> getList() {
        return list;
    }

    /**
     * Falls back to "1" when StringUtils.isEmpty reports the stored value empty.
     */
    public String getIs_detail_check() {
        return StringUtils.isEmpty(is_detail_check)?"1":is_detail_check;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getDate() {
        return date;
    }

    public String getDiff_amount() {
        return diff_amount;
    }

    public String getDiff_causes_name() {
        return diff_causes_name;
    }

    public String getNonstandard_causes_name() {
        return nonstandard_causes_name;
    }

    public String getIs_standard_name() {
        return is_standard_name;
    }
}
