/*
 * Holds a url and a description as read-only strings for sharing.
 */
package com.dralefen.salesman.bean.purchase;

public class ShareInfoObject {
    private String url;
    private String desc;

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
