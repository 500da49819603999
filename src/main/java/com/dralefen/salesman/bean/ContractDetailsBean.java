/*
 * Holds one contract as a mutable bean: its scalar values are Strings, the customer is a nested
 * CustomerBean, and the per-group amounts are a list of SaleGroupsAmountBean. The accessors only
 * read and write fields, with no validation or defaults, so anything never set is null, or 0.0 for
 * a group amount. The outer class and both nested types implement Serializable, because Java
 * serialization needs every object reachable from a bean written into an Intent extra to be
 * serializable.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Details of a contract. Passed between screens in an Intent (extra "contractDetailsBean") and
 * posted on the EventBus. star_date is the server's spelling of the start date; images is a
 * comma-separated list of URLs.
 */
public class ContractDetailsBean implements Serializable {

    private String id;
    private String code;
    private String type_id;
    private String type_name;
    private String stage_id;
    private String stage_name;
    private String star_date;
    private String end_date;
    /**
     * Held as text, while SaleGroupsAmountBean.amount is a double, so comparing the two means
     * parsing this one first. For example, Double.parseDouble("1500.00") gives 1500.0, while an
     * empty string throws NumberFormatException.
     */
    private String amount;
    private String sales_amount;
    private String first_party;
    private String policy;
    private String images;
    private String remark;
    /**
     * Holds only the customer's area and short name. It is null until set, so check it before
     * reading either.
     */
    private CustomerBean customer;
    /**
     * Null, not empty, when never set. Each element carries its own group and amount, and nothing
     * here checks their total against amount.
     */
    private List<SaleGroupsAmountBean> sale_groups_amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getStage_id() {
        return stage_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getStar_date() {
        return star_date;
    }

    public void setStar_date(String star_date) {
        this.star_date = star_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSales_amount() {
        return sales_amount;
    }

    public void setSales_amount(String sales_amount) {
        this.sales_amount = sales_amount;
    }

    public String getFirst_party() {
        return first_party;
    }

    public void setFirst_party(String first_party) {
        this.first_party = first_party;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    /**
     * Splitting on "," gives two items for "a,b" but one empty item for "", so test for an empty
     * value before splitting.
     */
    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public List<SaleGroupsAmountBean> getSale_groups_amount() {
        return sale_groups_amount;
    }

    public void setSale_groups_amount(List<SaleGroupsAmountBean> sale_groups_amount) {
        this.sale_groups_amount = sale_groups_amount;
    }

    /**
     * Implements Serializable because the outer bean holds it in a field. Without it, writing a
     * ContractDetailsBean with a customer set would throw NotSerializableException.
     */
    public static class CustomerBean implements Serializable {

        private String area_name;
        private String short_name;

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
    }

    public static class SaleGroupsAmountBean implements Serializable {

        private String id;
        private String group_id;
        private String group_name;
        /**
         * A primitive double, unlike the outer String amount. When unset it reads 0.0, not null,
         * so a missing value can't be told apart from a real zero.
         */
        private double amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
