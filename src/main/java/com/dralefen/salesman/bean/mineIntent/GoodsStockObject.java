/*
 * Groups stock rows for an item into three lists: own store warehouse, own company warehouse, and
 * stock shared by other stores, each holding GoodsStockInfoObject rows. Every list and every row
 * field has a plain setter and getter, so a caller can build the object by hand as well as receive
 * it filled. A list that was never set is null rather than empty.
 */
package com.dralefen.salesman.bean.mineIntent;

import java.util.ArrayList;

//商品库存共享库存
public class GoodsStockObject {
    private ArrayList<GoodsStockInfoObject> self_store_warehouse;
    private ArrayList<GoodsStockInfoObject> self_company_warehouse;
    private ArrayList<GoodsStockInfoObject> share_stores_stock;

    public void setSelf_store_warehouse(ArrayList<GoodsStockInfoObject> self_store_warehouse) {
        this.self_store_warehouse = self_store_warehouse;
    }

    public void setSelf_company_warehouse(ArrayList<GoodsStockInfoObject> self_company_warehouse) {
        this.self_company_warehouse = self_company_warehouse;
    }

    public void setShare_stores_stock(ArrayList<GoodsStockInfoObject> share_stores_stock) {
        this.share_stores_stock = share_stores_stock;
    }

    public ArrayList<GoodsStockInfoObject> getSelf_store_warehouse() {
        return self_store_warehouse;
    }

    public ArrayList<GoodsStockInfoObject> getSelf_company_warehouse() {
        return self_company_warehouse;
    }

    public ArrayList<GoodsStockInfoObject> getShare_stores_stock() {
        return share_stores_stock;
    }

    /**
     * Static nested, so rows can be created without an outer GoodsStockObject. A row names a store
     * and a warehouse with its owning org, and holds two counts as strings. No parsing happens
     * here, so non-numeric text passes through unchanged.
     */
    public static class GoodsStockInfoObject {
        private String store_name;
        private String store_count;
        private String warehouse_name;
        /**
         * useable_count is stored apart from store_count, and no setter relates one to the other.
         */
        private String useable_count;
        private String warehouse_org_name;

        public String getWarehouse_org_name() {
            return warehouse_org_name;
        }

        public void setWarehouse_org_name(String warehouse_org_name) {
            this.warehouse_org_name = warehouse_org_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setStore_count(String store_count) {
            this.store_count = store_count;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public void setUseable_count(String useable_count) {
            this.useable_count = useable_count;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_count() {
            return store_count;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public String getUseable_count() {
            return useable_count;
        }
    }
}
