package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Car models found by a vague query, with the total count.
 */
public class CarModelListVagueBean {

    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A car model row; it has the fields of CarModelListBean (the plain car model list's row).
     */
    public static class ListBean extends CarModelListBean {
    }
}
