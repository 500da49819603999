/*
 * Holds a code and message pair, both readable only through getters.
 */
package com.dralefen.salesman.bean.order;

public class PurchaseOrderInfoObject {
    private String code;
    private String message;
    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
