/*
 * Wraps the product groups offered for choosing. Each row holds id, name, type and remark as text
 * plus a double money field. The rows are Serializable, so a picked group can travel between
 * screens.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Product groups to choose for a project or contract.
 */
public class BusinessChoseProductGroupBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The chosen groups travel in an Intent (extra "productBean"); money is the amount entered for the group.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String name;
        private String type;
        private String remark;
        /**
         * A primitive double starts at 0.0, not null, so a group with no amount entered looks the
         * same as one entered as 0. Binary doubles also drift: 0.1 + 0.2 gives
         * 0.30000000000000004, so totals need rounding before display.
         */
        private double money;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
