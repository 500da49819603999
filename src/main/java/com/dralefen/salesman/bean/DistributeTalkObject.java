/*
 * Holds talk and plan flags for one item keyed by id, with getters only. getIs_talk falls back to
 * "1" whenever StringUtils.isEmpty reports is_talk empty.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.utils.StringUtils;

public class DistributeTalkObject {
    private String id;
    private String is_talk;

    private String is_plan;

    public String getIs_plan() {
        return is_plan;
    }

    public String getId() {
        return id;
    }

    public String getIs_talk() {
        return StringUtils.isEmpty(is_talk) ? "1" : is_talk;
    }
}
