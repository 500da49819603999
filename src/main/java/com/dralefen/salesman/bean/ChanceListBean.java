/*
 * Holds one page of business chances. Each row carries id, user_id, title, chance, stage_name,
 * amount and updated_at as text, plus two nested objects: the customer's area and short name, and
 * a follow-up remark. Both nested objects are null until set, so code reading
 * customer.getShort_name() or follow.getRemark() must null-check the holder first.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * A page of business chances.
 */
public class ChanceListBean {

    /**
     * Only this page's rows are held; no page number or total count is kept, so nothing here tells
     * whether more pages exist.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * chance is the kind: subject, expand, opening, overturn or contract.
     */
    public static class ListBean {

        private String id;
        private String user_id;
        private String title;
        private String chance;
        private String stage_name;
        /**
         * amount is text, so summing a page means parsing each value, e.g. "1200" and "800.5" give
         * 2000.5. An empty or null amount fails to parse and needs a fallback.
         */
        private String amount;
        private String updated_at;
        /**
         * Null until set; check it before reading area_name or short_name.
         */
        private CustomerBean customer;
        private FollowBean follow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getChance() {
            return chance;
        }

        public void setChance(String chance) {
            this.chance = chance;
        }

        public String getStage_name() {
            return stage_name;
        }

        public void setStage_name(String stage_name) {
            this.stage_name = stage_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public FollowBean getFollow() {
            return follow;
        }

        public void setFollow(FollowBean follow) {
            this.follow = follow;
        }

        /**
         * Only the customer's area_name and short_name are carried, not an id, so a row cannot
         * identify its customer by itself.
         */
        public static class CustomerBean {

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

        /**
         * Holds only the remark text.
         */
        public static class FollowBean {

            private String remark;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
