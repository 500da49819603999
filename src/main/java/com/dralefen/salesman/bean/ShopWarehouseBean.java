/*
 * Holds two separate lists: company warehouse entries with company name, store name and
 * store_count, and store stock entries with warehouse name and useable_count, all values as
 * Strings. The two lists are set and read independently, and nothing links an entry in one to an
 * entry in the other.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class ShopWarehouseBean {
    /**
     * Both lists stay null until their setters run, and each setter keeps the caller's list
     * reference instead of copying it.
     */
    private List<CompanyWarehouseBean> company_warehouse;
    private List<StoresStockBean> stores_stock;

    public List<CompanyWarehouseBean> getCompany_warehouse() {
        return company_warehouse;
    }

    public void setCompany_warehouse(List<CompanyWarehouseBean> company_warehouse) {
        this.company_warehouse = company_warehouse;
    }

    public List<StoresStockBean> getStores_stock() {
        return stores_stock;
    }

    public void setStores_stock(List<StoresStockBean> stores_stock) {
        this.stores_stock = stores_stock;
    }

    public static class CompanyWarehouseBean {
        private String company_name;
        private String store_name;
        private String store_count;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_count() {
            return store_count;
        }

        public void setStore_count(String store_count) {
            this.store_count = store_count;
        }
    }

    public static class StoresStockBean {
        private String warehouse_name;
        /**
         * Counts here are text, so totals across entries require parsing each value first.
         */
        private String useable_count;

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public String getUseable_count() {
            return useable_count;
        }

        public void setUseable_count(String useable_count) {
            this.useable_count = useable_count;
        }
    }
}
