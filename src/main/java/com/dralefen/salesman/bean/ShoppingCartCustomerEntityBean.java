/*
 * Wraps cart data as rows for a sectioned list built on the library's SectionEntity. Header rows
 * carry a title, a customer id and a checked flag. Item rows wrap one PartslistBean and leave the
 * customer id null and the flag false.
 */
package com.dralefen.salesman.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ShoppingCartCustomerEntityBean extends SectionEntity<ShoppingCarBean.ListBean.PartslistBean> {

    private boolean mCheckedMap;
    private String mCustomerId;


    public ShoppingCartCustomerEntityBean(boolean isHeader, String header, String customerId, boolean checked) {
        super(isHeader, header);
        this.mCustomerId = customerId;
        this.mCheckedMap = checked;
    }

    public ShoppingCartCustomerEntityBean(ShoppingCarBean.ListBean.PartslistBean partslistBean) {
        super(partslistBean);
    }

    public boolean getCheckedMap() {
        return mCheckedMap;
    }

    public void setCheckedMap(boolean checked) {
        this.mCheckedMap = checked;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

}
