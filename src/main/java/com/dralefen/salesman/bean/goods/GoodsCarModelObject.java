/*
 * Pairs a brand string with a list of TreeDataBean nodes. Both can only be read here and are null
 * until assigned.
 */
package com.dralefen.salesman.bean.goods;

import com.dralefen.salesman.bean.TreeDataBean;

import java.util.ArrayList;

public class GoodsCarModelObject {
    private String brand;

    public ArrayList<TreeDataBean> getList() {
        return list;
    }

    private ArrayList<TreeDataBean> list;

    public String getBrand() {
        return brand;
    }
}
