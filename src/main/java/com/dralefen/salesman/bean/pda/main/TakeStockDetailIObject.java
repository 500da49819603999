/*
 * Holds the header of one stock-count document: code, warehouse, creation time, status and type
 * codes with labels, a lock-mode label, item and quantity totals, and PDA-side progress counts.
 * Unlike most beans here, it mixes public fields with getters, so most values can also be assigned
 * directly.
 */
package com.dralefen.salesman.bean.pda.main;

public class TakeStockDetailIObject {


    /**
     * These fields are public and can be read or set directly; each getter returns the same value.
     */
    public String id;
    public String code;
    public String warehouse_name;
    public String created_at;
    public String is_lock_stockTxt;
    public String statusTxt;
    public String status;
    public String orderType;
    public String orderTypeTxt;
    public String kind_count;
    public String parts_count;
    public String pda_sku_count;
    public String pda_good_count;
    public String pda_statusTxt;
    public String typeTxt;

    /**
     * The pd_ and yp_ counts are private and read-only. Going by the matching fields in
     * TakeStockItemObject, they are count-loss and count-gain kind and unit totals.
     */
    private String pd_count;
    private String pd_kind;
    private String yp_count;
    private String yp_kind;

    public String getYp_kind() {
        return yp_kind;
    }

    public String getYp_count() {
        return yp_count;
    }

    public String getPd_kind() {
        return pd_kind;
    }

    public String getPd_count() {
        return pd_count;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPda_statusTxt() {
        return pda_statusTxt;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getTypeTxt() {
        return typeTxt;
    }

    public String getIs_lock_stockTxt() {
        return is_lock_stockTxt;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getOrderType() {
        return orderType;
    }
    public String getOrderTypeTxt() {
        return orderTypeTxt;
    }
    public String getKind_count() {
        return kind_count;
    }

    public String getPda_good_count() {
        return pda_good_count;
    }

    public String getParts_count() {
        return parts_count;
    }

    public String getPda_sku_count() {
        return pda_sku_count;
    }
}
