/*
 * Wraps a list of groups, each with a name, an id and a money amount.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class ProductGroupBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String group_name;
        private String group_id;
        /**
         * A primitive double, so it reads 0.0 until set and cannot be null; as a binary
         * floating-point value it may not hold decimal amounts exactly, for example 0.1 plus 0.2
         * gives 0.30000000000000004.
         */
        private double money;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
