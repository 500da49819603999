/*
 * Holds one page of finished projects as a list of entries. Each entry has an id, two amounts kept
 * as strings and a nested item that carries only a name. Getters hand back the stored objects
 * themselves, so a caller that edits the returned list changes this bean.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * A page of finished projects.
 */
public class FinishProjectBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        private String amount;
        /**
         * Both amounts are strings, so a caller must parse them before adding or comparing, and an
         * amount that was never set is null.
         */
        private String sales_amount;
        private ItemBean item;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public static class ItemBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
