/*
 * Holds one customer row of an application: id, name, area, used limit, apply type, times and
 * remark, plus an isCheck boolean. Unlike most beans here every field has a setter, so rows can be
 * built or edited in code. Two kinds of getter normalise values: the used limit falls back to "0",
 * and the start and end times pass through StringUtils.getNullOrString.
 */
package com.dralefen.salesman.bean.purchase;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;

public class IouTransferCustomerListObject implements Serializable {
    private String id;
    private String name;
    private String area_name;
    private String used_limit;
    private String customer_id;
    private String apply_type;
    private String apply_at;
    private String apply_start;
    private String apply_end;
    private String apply_remark;
    /**
     * Starts false on construction and is the only field that is not a string.
     */
    private boolean isCheck = false;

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

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getUsed_limit() {
        // Returns "0" when the project's StringUtils.isEmpty reports the stored value empty,
        // otherwise the stored text.
        return StringUtils.isEmpty(used_limit) ? "0" : used_limit;
    }

    public void setUsed_limit(String used_limit) {
        this.used_limit = used_limit;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getApply_type() {
        return apply_type;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    public String getApply_at() {
        return apply_at;
    }

    public void setApply_at(String apply_at) {
        this.apply_at = apply_at;
    }

    public String getApply_start() {
        // The setter stores raw input and only this getter applies getNullOrString, so the field
        // itself may still hold null.
        return StringUtils.getNullOrString(apply_start);
    }

    public void setApply_start(String apply_start) {
        this.apply_start = apply_start;
    }

    public String getApply_end() {
        return StringUtils.getNullOrString(apply_end);
    }

    public void setApply_end(String apply_end) {
        this.apply_end = apply_end;
    }

    public String getApply_remark() {
        return apply_remark;
    }

    public void setApply_remark(String apply_remark) {
        this.apply_remark = apply_remark;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
