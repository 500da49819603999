/*
 * Wraps the unpaid-delivery total in a nested count object.
 */
package com.dralefen.salesman.bean;

/**
 * Count of unpaid deliveries.
 */
public class DeliveryUnpaidCountBean {

    /**
     * Null until set, so reading total has to go through getCount() first; total itself defaults
     * to 0.
     */
    private CountBean count;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public static class CountBean {

        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
