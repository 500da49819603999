/*
 * Wraps an unchecked amount and a nested SalesAccountOrderListObject.
 */
package com.dralefen.salesman.bean.customer;

import com.dralefen.salesman.utils.StringUtils;

public class SalesAccountDetailObject {

    private String uncheck_amount;
    private SalesAccountOrderListObject order_list;

    /**
     * Unlike getOrder_list, passes its value through StringUtils.getZeroNullOrString rather than
     * returning it raw.
     */
    public String getUncheck_amount() {
        return StringUtils.getZeroNullOrString(uncheck_amount);
    }

    public SalesAccountOrderListObject getOrder_list() {
        return order_list;
    }
}
