/*
 * Holds a list of entries, each with an id and an item_id, an about_name and an item_name, a
 * remark, and two text fields, end_txt and update_txt. Every field is a String with a plain getter
 * and setter, so nothing is parsed or validated.
 */
package com.dralefen.salesman.bean.schedule;

import java.util.List;

public class ScheduleVisitBusinessBean {
    /**
     * list is null until setList runs, so a reader must treat a null list and an empty list alike.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String about_name;
        private String item_name;
        private String remark;
        /**
         * end_txt and update_txt are stored as ready text rather than as dates, so they can be
         * shown without formatting but cannot be compared as times.
         */
        private String end_txt;
        private String update_txt;
        private String id;
        private String item_id;

        public String getAbout_name() {
            return about_name;
        }

        public void setAbout_name(String about_name) {
            this.about_name = about_name;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getEnd_txt() {
            return end_txt;
        }

        public void setEnd_txt(String end_txt) {
            this.end_txt = end_txt;
        }

        public String getUpdate_txt() {
            return update_txt;
        }

        public void setUpdate_txt(String update_txt) {
            this.update_txt = update_txt;
        }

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
    }
}
