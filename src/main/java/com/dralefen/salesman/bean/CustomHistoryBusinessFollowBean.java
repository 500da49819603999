/*
 * Carries a list of business chances, each with an id, its kind, an update time and a nested
 * FollowBean holding the latest follow-up's remark and creator. All values are Strings stored and
 * returned as given; the list and the nested follow stay null until set.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * A page of business chances of a customer with their latest follow-up.
 */
public class CustomHistoryBusinessFollowBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * chance is the kind: contract, subject, overturn, expand or opening.
     */
    public static class ListBean {

        private String id;
        private String chance;
        /**
         * Held as raw text; this class does not parse or format the time.
         */
        private String updated_at;
        /**
         * Null until set, so code reading getFollow().getRemark() must check getFollow() for null
         * first, or it throws a NullPointerException.
         */
        private FollowBean follow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChance() {
            return chance;
        }

        public void setChance(String chance) {
            this.chance = chance;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public FollowBean getFollow() {
            return follow;
        }

        public void setFollow(FollowBean follow) {
            this.follow = follow;
        }

        public static class FollowBean {

            private String remark;
            private String created_user;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreated_user() {
                return created_user;
            }

            public void setCreated_user(String created_user) {
                this.created_user = created_user;
            }
        }
    }
}
