/*
 * Holds a per-customer sales report in two parts: list carries one row per area and customer, and
 * total carries the summed sale and return amounts. Both parts are plain fields set and read
 * through their accessors, with no logic between them. Every amount is kept as text exactly as
 * set, so any parsing or arithmetic is left to the code that reads it.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Sales and returns per area and customer, with their totals.
 */
public class CustomerSalesAnalyseBean {

    /**
     * Null until setList is called; the getter hands back the same list object, so changes made to
     * it show through this bean.
     */
    private List<ListBean> list;
    private TotalBean total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Static, so rows can be built without an outer instance. Nothing here relates amount to
     * sale_amount and return_amount; each value is stored as set.
     */
    public static class ListBean {

        private String area_name;
        private String customer_name;
        private String sale_amount;
        private String return_amount;
        private String amount;

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getSale_amount() {
            return sale_amount;
        }

        public void setSale_amount(String sale_amount) {
            this.sale_amount = sale_amount;
        }

        public String getReturn_amount() {
            return return_amount;
        }

        public void setReturn_amount(String return_amount) {
            this.return_amount = return_amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * Has no field matching a row's amount, only the sale and return sums.
     */
    public static class TotalBean {

        private String sale_amount;
        private String return_amount;

        public String getSale_amount() {
            return sale_amount;
        }

        public void setSale_amount(String sale_amount) {
            this.sale_amount = sale_amount;
        }

        public String getReturn_amount() {
            return return_amount;
        }

        public void setReturn_amount(String return_amount) {
            this.return_amount = return_amount;
        }
    }
}
