/*
 * Wraps a single biz_user_id string, returned unchanged and possibly null.
 */
package com.dralefen.salesman.bean.customer;

public class BizUserObject {

    private String biz_user_id;

    public String getBiz_user_id() {
        return biz_user_id;
    }
}
