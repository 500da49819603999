package com.dralefen.salesman.adapters;

import java.util.List;

/**
 * Sales ranking of the areas for the chosen period, best first.
 */
public class AreaSalesRankingBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String area_name;
        private String amount;

        public String getArea_name() {
            return area_name;
        }

        public String getAmount() {
            return amount;
        }
    }
}
