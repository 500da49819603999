/*
 * Holds a sales analysis result as one TotalBean of summary figures plus a list of ListBean rows.
 * Each row carries its own amount, agency price and gross profit, along with area and salesperson
 * ids and names. All values are strings and every accessor passes them through unchanged, so
 * nothing here checks that the rows add up to the total.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class SalesmanSalesAnalyseBean {
    private TotalBean total;
    /**
     * Returned as the same reference that was set, possibly null; an unset list and an empty one
     * are distinct here.
     */
    private List<ListBean> list;

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Summary figures; its profit field matches gross_profit on each ListBean, but the names
     * differ, so code reading both must use each class's own getter.
     */
    public static class TotalBean {
        private String amount;
        private String agency_price;
        private String profit;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAgency_price() {
            return agency_price;
        }

        public void setAgency_price(String agency_price) {
            this.agency_price = agency_price;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }

    /**
     * One row of the analysis, pairing an area with a salesperson by id and by name; ids and names
     * are set independently, so this class does not keep them matched.
     */
    public static class ListBean {
        private String amount;
        private String agency_price;
        /**
         * 毛利润
         */
        private String gross_profit;
        /**
         * 大区id
         */
        private String area_id;
        /**
         * 销售人员 id
         */
        private String area_user_id;
        /**
         * 大区名称
         */
        private String area_name;
        /**
         * 销售人员名称
         */
        private String area_user_name;

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_user_id() {
            return area_user_id;
        }

        public void setArea_user_id(String area_user_id) {
            this.area_user_id = area_user_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAgency_price() {
            return agency_price;
        }

        public void setAgency_price(String agency_price) {
            this.agency_price = agency_price;
        }

        public String getGross_profit() {
            return gross_profit;
        }

        public void setGross_profit(String gross_profit) {
            this.gross_profit = gross_profit;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getArea_user_name() {
            return area_user_name;
        }

        public void setArea_user_name(String area_user_name) {
            this.area_user_name = area_user_name;
        }
    }
}
