/*
 * Holds aggregate money and count figures as Strings. Every getter except getSum_money returns "0"
 * when the app's StringUtils.isEmpty reports the field empty, and otherwise returns the stored
 * value.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.utils.StringUtils;

public class TotalObject {
    private String sum_money;
    private String order_amount;
    private String total_amount;
    private String actual_total_amount;
    private String total;
    private String uncheck_money;

    /**
     * No default here, so this may return null, unlike the other getters.
     */
    public String getSum_money() {
        return sum_money;
    }

    public String getOrder_amount() {
        return StringUtils.isEmpty(order_amount)?"0":order_amount;
    }

    public String getTotal_amount() {
        return StringUtils.isEmpty(total_amount)?"0":total_amount;
    }

    public String getActual_total_amount() {
        return StringUtils.isEmpty(actual_total_amount)?"0":actual_total_amount;
    }

    public String getTotal() {
        return StringUtils.isEmpty(total)?"0":total;
    }

    public String getUncheck_money() {
        return StringUtils.isEmpty(uncheck_money)?"0":uncheck_money;
    }
}
