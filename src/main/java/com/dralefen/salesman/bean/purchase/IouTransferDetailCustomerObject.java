/*
 * Holds one customer's detail within an application: identity, area, used limit, the applied
 * count, amount, remark and images, and the sent count and money breakdown. Every field has a
 * setter, so the object can be built or edited in code as well as read. Several getters normalise
 * on the way out. The four send money getters fall back to "0" when empty. Start and end times go
 * through getNullOrString, and the image list is never returned as null.
 */
package com.dralefen.salesman.bean.purchase;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IouTransferDetailCustomerObject implements Serializable {
    private String id;
    private String customer_id;
    private String customer_name;
    private String area_name;
    private String used_limit;
    private String apply_type;
    private String apply_at;
    /**
     * The "" initial values apply only when the constructor runs; setApply_start and setApply_end
     * can still store null, which the getters then pass to getNullOrString.
     */
    private String apply_start = "";
    private String apply_end = "";
    private String apply_remark;
    private String apply_count;
    private String apply_price_sum;
    private String apply_image;
    /**
     * Element type is Object, so entries have no fixed type here; apply_image holds a separate
     * single string.
     */
    private List<Object> apply_image_arr;
    private String send_count;
    private String send_price_sum;
    private String send_return_money;
    private String send_other;
    private String send_other_money;
    private String send_submit_money;
    private String send_money_sum;

    public void setId(String id) {
        this.id = id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setUsed_limit(String used_limit) {
        this.used_limit = used_limit;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    public void setApply_at(String apply_at) {
        this.apply_at = apply_at;
    }

    public void setApply_start(String apply_start) {
        this.apply_start = apply_start;
    }

    public void setApply_end(String apply_end) {
        this.apply_end = apply_end;
    }

    public void setApply_remark(String apply_remark) {
        this.apply_remark = apply_remark;
    }

    public void setApply_count(String apply_count) {
        this.apply_count = apply_count;
    }

    public void setApply_price_sum(String apply_price_sum) {
        this.apply_price_sum = apply_price_sum;
    }

    public void setApply_image(String apply_image) {
        this.apply_image = apply_image;
    }

    public void setApply_image_arr(List<Object> apply_image_arr) {
        this.apply_image_arr = apply_image_arr;
    }

    public void setSend_count(String send_count) {
        this.send_count = send_count;
    }

    public void setSend_price_sum(String send_price_sum) {
        this.send_price_sum = send_price_sum;
    }

    public void setSend_return_money(String send_return_money) {
        this.send_return_money = send_return_money;
    }

    public void setSend_other(String send_other) {
        this.send_other = send_other;
    }

    public void setSend_other_money(String send_other_money) {
        this.send_other_money = send_other_money;
    }

    public void setSend_submit_money(String send_submit_money) {
        this.send_submit_money = send_submit_money;
    }

    public void setSend_money_sum(String send_money_sum) {
        this.send_money_sum = send_money_sum;
    }

    public String getId() {
        return id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getUsed_limit() {
        return used_limit;
    }

    public String getApply_type() {
        return apply_type;
    }

    public String getApply_at() {
        return apply_at;
    }

    public String getApply_start() {
        return StringUtils.getNullOrString(apply_start);
    }

    public String getApply_end() {
        return StringUtils.getNullOrString(apply_end);
    }

    public String getApply_remark() {
        return apply_remark;
    }

    public String getApply_count() {
        return apply_count;
    }

    public String getApply_price_sum() {
        return apply_price_sum;
    }

    public String getApply_image() {
        return apply_image;
    }

    public List<Object> getApply_image_arr() {
        // A null field yields a new empty list on each call, and that list is not stored, so
        // anything added to it is lost; call setApply_image_arr to keep items.
        return apply_image_arr == null ? new ArrayList<Object>() : apply_image_arr;
    }

    public String getSend_count() {
        return send_count;
    }

    public String getSend_price_sum() {
        // Same rule as the three money getters below: null or "" gives "0" and "120.5" gives
        // "120.5", so no null check is needed before parsing, though non-numeric text still passes
        // through.
        return StringUtils.isEmpty(send_price_sum) ? "0" : send_price_sum;
    }

    public String getSend_return_money() {
        return StringUtils.isEmpty(send_return_money) ? "0" : send_return_money;
    }

    public String getSend_other() {
        return send_other;
    }

    public String getSend_other_money() {
        return StringUtils.isEmpty(send_other_money) ? "0" : send_other_money;
    }

    public String getSend_submit_money() {
        return StringUtils.isEmpty(send_submit_money) ? "0" : send_submit_money;
    }

    public String getSend_money_sum() {
        // Unlike the four send money getters, this one and getSend_count have no "0" fallback and
        // may return null or empty text; the sum is not computed from its parts here.
        return send_money_sum;
    }
}
