/*
 * Holds one project record: ids, an item given both as item_id and as a nested item name, an
 * amount and a sales amount as text, a creation time and creator name, a stage id and name, a
 * remark, a nested customer, and a list of per-group amounts. The outer class and all three nested
 * types implement Serializable, so the whole record can go through Java serialization. The
 * top-level amounts are strings while each group amount is a double, so any total across groups
 * has to be computed by the caller.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectDetailsBean implements Serializable {
    private String id;
    /**
     * Stored apart from the nested item; nothing here keeps item_id and item referring to the same
     * thing.
     */
    private String item_id;
    private ItemBean item;
    /**
     * amount and sales_amount are both text and are never parsed or compared here.
     */
    private String amount;
    private String sales_amount;
    private String created_at;
    private String created_user_name;
    private String stage_id;
    private String stage_name;
    private String remark;
    private CustomerBean customer;
    /**
     * The declared type is List, which is not itself Serializable, so serialization succeeds only
     * if the list object assigned here is serializable; a null list is written as null.
     */
    private List<SaleGroupsAmountBean> sale_groups_amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_user_name() {
        return created_user_name;
    }

    public void setCreated_user_name(String created_user_name) {
        this.created_user_name = created_user_name;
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

    public static class ItemBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A separate type from OpenANewDetailsBean.CustomerBean that adds an id field; the two are not
     * interchangeable.
     */
    public static class CustomerBean implements Serializable {
        private String id;
        private String area_name;
        private String short_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }

    public static class SaleGroupsAmountBean implements Serializable {
        private String group_id;
        private String group_name;
        /**
         * A primitive double, 0.0 until set, and numeric unlike the outer amount; for example,
         * groups holding 120.5 and 79.5 sum to 200.0 when a caller adds them.
         */
        private double amount;
        /**
         * This entry's own id, separate from group_id.
         */
        private String id;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
