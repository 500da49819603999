/*
 * Read-only holder for one sales bill list entry with six string fields, each returned unchanged
 * by its getter. No setter or constructor assigns them, so any unfilled field reads null.
 */
package com.dralefen.salesman.bean.finances;

public class SalesBillManagerItemObject {
    private String id;
    private String party_name;
    private String status;
    private String created_at;
    private String i_type;
    private String sn;

    public String getId() {
        return id;
    }

    public String getParty_name() {
        return party_name;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getI_type() {
        return i_type;
    }

    public String getSn() {
        return sn;
    }
}
