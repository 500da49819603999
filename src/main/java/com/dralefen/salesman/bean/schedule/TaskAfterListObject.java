/*
 * Holds a list of TaskAfterObject entries. Each describes a part by order code, brand, factory
 * code, name and count, with a loss flag, a description, an aftersale schedule and a status name.
 */
package com.dralefen.salesman.bean.schedule;

import java.util.ArrayList;

public class TaskAfterListObject {

    private ArrayList<TaskAfterObject> list;

    public ArrayList<TaskAfterObject> getList() {
        return list;
    }

    /**
     * Stores the given reference directly, replacing any earlier list.
     */
    public void setList(ArrayList<TaskAfterObject> list) {
        this.list = list;
    }

    /**
     * This is a non-static inner class bound to an enclosing TaskAfterListObject. All nine fields
     * have getters only and stay null unless filled.
     */
    public class TaskAfterObject {
        private String parts_order_code;
        private String parts_brand;
        private String parts_factory_code;
        private String parts_name;
        private String parts_count;
        /**
         * is_loss is a string, not a boolean, so callers must test it by comparing text.
         */
        private String is_loss;
        private String describe_content;
        private String aftersale_schedule;
        private String status_name;

        public String getParts_brand() {
            return parts_brand;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getParts_order_code() {
            return parts_order_code;
        }

        public String getParts_factory_code() {
            return parts_factory_code;
        }

        public String getParts_count() {
            return parts_count;
        }

        public String getIs_loss() {
            return is_loss;
        }

        public String getDescribe_content() {
            return describe_content;
        }

        public String getAftersale_schedule() {
            return aftersale_schedule;
        }

        public String getStatus_name() {
            return status_name;
        }


    }
}
