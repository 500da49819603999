/*
 * Carries a price summary: a range string, a buy price, and a nested triple of bottom, standard
 * and top prices. All values are strings and none has a setter.
 */
package com.dralefen.salesman.bean.mineIntent;

public class GoodsDetailPriceObject {
    private String org_range;
    private String buy_price;
    private GoodsDetailPriceRangeObject range_price;

    public String getOrg_range() {
        return org_range;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public GoodsDetailPriceRangeObject getRange_price() {
        return range_price;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing GoodsDetailPriceObject. The outer
     * getRange_price may return null.
     */
    public class GoodsDetailPriceRangeObject {
        private String bottom_price;
        private String standard_price;
        private String top_price;

        public String getBottom_price() {
            return bottom_price;
        }

        public String getStandard_price() {
            return standard_price;
        }

        public String getTop_price() {
            return top_price;
        }
    }
}
