/*
 * One page of stock data: the stock line list, a brand list, a total and a total price. getList
 * replaces a null list with an empty one, and getTotal replaces an empty total with "0". The brand
 * list and total price are returned as stored.
 */
package com.dralefen.salesman.bean.sell;

import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StockInfoObject {

    private ArrayList<StockInfoListObject> list;

    private List<PartsMallGoodsListBrandBean> brandList;
    private String total;
    /**
     * The "0" initial value stays unless the field is assigned from outside the class's methods,
     * since no setter exists.
     */
    private String total_price="0";

    public List<PartsMallGoodsListBrandBean> getBrandList() {
        return brandList;
    }

    public String getTotal() {
        // When StringUtils.isEmpty reports the total as empty, "0" is returned, so callers always
        // get a string back.
        return StringUtils.isEmpty(total)?"0":total;
    }

    public String getTotal_price() {
        return total_price;
    }

    public ArrayList<StockInfoListObject> getList() {
        // A null list becomes a new empty list per call, so adding to it is lost unless setList is
        // used.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(ArrayList<StockInfoListObject> list) {
        this.list = list;
    }
}
