/*
 * Carries price reference data for one part: a range with bottom, standard and top prices, and a
 * list of recent sales, each a price and a creation time. Both pieces are plain holders with
 * getters and setters, and all values are Strings, so ordering, comparison or formatting happens
 * in callers after parsing.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class MorePriceBean {
    /**
     * range_price : {"bottom_price":"","standard_price":"","top_price":""}
     * lately_price : [{"sales_price":"","created_at":""}]
     */

    private RangePriceBean range_price;
    /**
     * Kept by reference and null until set; an empty list and a missing one are different states
     * here.
     */
    private List<LatelyPriceBean> lately_price;

    public RangePriceBean getRange_price() {
        return range_price;
    }

    public void setRange_price(RangePriceBean range_price) {
        this.range_price = range_price;
    }

    public List<LatelyPriceBean> getLately_price() {
        return lately_price;
    }

    public void setLately_price(List<LatelyPriceBean> lately_price) {
        this.lately_price = lately_price;
    }

    public static class RangePriceBean {
        /**
         * bottom_price :
         * standard_price :
         * top_price :
         */

        private String bottom_price;
        /**
         * The three prices are independent; nothing enforces bottom <= standard <= top.
         */
        private String standard_price;
        private String top_price;

        public String getBottom_price() {
            return bottom_price;
        }

        public void setBottom_price(String bottom_price) {
            this.bottom_price = bottom_price;
        }

        public String getStandard_price() {
            return standard_price;
        }

        public void setStandard_price(String standard_price) {
            this.standard_price = standard_price;
        }

        public String getTop_price() {
            return top_price;
        }

        public void setTop_price(String top_price) {
            this.top_price = top_price;
        }
    }

    public static class LatelyPriceBean {
        /**
         * sales_price :
         * created_at :
         */

        private String sales_price;
        /**
         * created_at is text, so sorting entries by time needs parsing; the list keeps whatever
         * order it was set with.
         */
        private String created_at;

        public String getSales_price() {
            return sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
