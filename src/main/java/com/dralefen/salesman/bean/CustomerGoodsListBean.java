/*
 * Value key pairing a customer id with a parts id; equals and hashCode both depend on exactly
 * these two fields, so instances work as keys in hash-based collections.
 */
package com.dralefen.salesman.bean;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.util.Objects;

public class CustomerGoodsListBean {
    private String customer_id;
    private String parts_id;

    public CustomerGoodsListBean(String customer_id, String parts_id) {
        this.customer_id = customer_id;
        this.parts_id = parts_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getParts_id() {
        return parts_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerGoodsListBean)) {
            return false;
        }
        CustomerGoodsListBean that = (CustomerGoodsListBean) o;
        return customer_id.equals(that.customer_id) && parts_id.equals(that.parts_id);
    }

    /**
     * Objects.hash, added in API level 19, gives equal id pairs the same hash; for example
     * ("c1","p1") twice gives equal hashes.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        return Objects.hash(customer_id, parts_id);
    }
}
