/*
 * Models a nested record of visit talks as a top-level list of entries. Each entry holds a
 * contact's name and position, a remark, its own id and the id of its visit, plus a list of
 * opportunities. Each opportunity carries an id, a chance value, a title, an amount and one
 * follow-up with a stage name and a remark. All types are plain holders with getters and setters,
 * and every field is null until set.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class VisitTalkBean {
    /**
     * list stays null until setList is called, so a reader has to handle null as well as an empty
     * list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String linkman_name;
        private String linkman_position;
        private String remark;
        /**
         * The leading underscore is part of the field name, and the accessors get_chance_list and
         * set_chance_list keep it.
         */
        private List<ChanceListBean> _chance_list;
        private String id;
        /**
         * visit_id links this talk entry to its visit only by id text; no link is checked here.
         */
        private String visit_id;

        public String getLinkman_name() {
            return linkman_name;
        }

        public void setLinkman_name(String linkman_name) {
            this.linkman_name = linkman_name;
        }

        public String getLinkman_position() {
            return linkman_position;
        }

        public void setLinkman_position(String linkman_position) {
            this.linkman_position = linkman_position;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<ChanceListBean> get_chance_list() {
            return _chance_list;
        }

        public void set_chance_list(List<ChanceListBean> _chance_list) {
            this._chance_list = _chance_list;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVisit_id() {
            return visit_id;
        }

        public void setVisit_id(String visit_id) {
            this.visit_id = visit_id;
        }

        public static class ChanceListBean {
            private String id;
            private String chance;
            private String title;
            /**
             * amount is a String, so any sum needs parsing by the caller, and a non-numeric value
             * is stored unchanged.
             */
            private String amount;
            /**
             * follow is a single FollowBean rather than a list, so each opportunity carries at
             * most one follow-up in this model.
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public FollowBean getFollow() {
                return follow;
            }

            public void setFollow(FollowBean follow) {
                this.follow = follow;
            }

            /**
             * FollowBean is the innermost level, holding the stage_name and remark of an
             * opportunity's follow-up.
             */
            public static class FollowBean {
                private String stage_name;
                private String remark;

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
            }
        }
    }
}
