/*
 * Holds a type and a price. getType returns "1" when StringUtils.isEmpty reports type empty, and
 * getPrice passes price through StringUtils.getZeroNullOrString.
 */
package com.dralefen.salesman.bean.goods;

import com.dralefen.salesman.utils.StringUtils;

public class GoodsLimitObject {
    private String type;
    private String price;

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return StringUtils.isEmpty(type)?"1":type;
    }

    public String getPrice() {
        return StringUtils.getZeroNullOrString(price);
    }
}
