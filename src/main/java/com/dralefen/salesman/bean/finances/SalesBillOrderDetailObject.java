/*
 * Carries the detail of one sales bill: twenty string fields describing the bill plus a list of
 * SalesBillStockItemObject rows. Every getter returns its field as stored, with no defaulting, so
 * any field never assigned reads null, stocks_list included. Unlike SalesBillStockItemObject,
 * whose figure getters go through StringUtils.getZeroNullOrString, amount and tax_rate here come
 * back raw, so callers must handle null before parsing them.
 */
package com.dralefen.salesman.bean.finances;

import java.util.ArrayList;

public class SalesBillOrderDetailObject {
    private String id;
    private String sn;
    private String created_user;
    private String created_at;
    private String party_id;
    private String party_name;
    private String title;
    private String i_type;
    private String amount;
    private String tax_rate;
    private String remark;
    private String party_type;
    private String updated_at;
    private String opened_at;
    private String confirmed_at;
    private String confirmed_user;
    private String updated_user;
    private String created_org_id;
    private String status;
    private String cancelled;

    /**
     * Uses the same row type as SalesBillStockObject's list, so rows from either source share one
     * class and its getters.
     */
    private ArrayList<SalesBillStockItemObject> stocks_list;

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getCreated_user() {
        return created_user;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getParty_id() {
        return party_id;
    }

    public String getParty_name() {
        return party_name;
    }

    public String getTitle() {
        return title;
    }

    public String getI_type() {
        return i_type;
    }

    /**
     * Returned raw: a null or empty amount is not replaced here.
     */
    public String getAmount() {
        return amount;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public String getRemark() {
        return remark;
    }

    public String getParty_type() {
        return party_type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getOpened_at() {
        return opened_at;
    }

    public String getConfirmed_at() {
        return confirmed_at;
    }

    public String getConfirmed_user() {
        return confirmed_user;
    }

    public String getUpdated_user() {
        return updated_user;
    }

    public String getCreated_org_id() {
        return created_org_id;
    }

    public String getStatus() {
        return status;
    }

    public String getCancelled() {
        return cancelled;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up in
     * this object.
     */
    public ArrayList<SalesBillStockItemObject> getStocks_list() {
        return stocks_list;
    }
}
