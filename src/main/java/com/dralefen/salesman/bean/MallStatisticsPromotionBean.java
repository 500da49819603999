package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Promotions of the mall home page and the count of goods in the cart (car_info).
 */
public class MallStatisticsPromotionBean {

    private List<ListBean> list;
    private CarInfoBean car_info;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public CarInfoBean getCar_info() {
        return car_info;
    }

    public void setCar_info(CarInfoBean car_info) {
        this.car_info = car_info;
    }

    /**
     * A promotion; it has the fields of the alliance home page's promotion row.
     */
    public static class ListBean extends CoalitionHomeStatisticsPromotionBean.ListBean {
    }

    public static class CarInfoBean {

        private int sales_count;

        public int getSales_count() {
            return sales_count;
        }

        public void setSales_count(int sales_count) {
            this.sales_count = sales_count;
        }
    }
}
