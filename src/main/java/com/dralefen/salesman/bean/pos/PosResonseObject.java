/*
 * Read-only view of a POS response: merchant and terminal identifiers plus a return code and its
 * description.
 */
package com.dralefen.salesman.bean.pos;

public class PosResonseObject {
    private String MERCH_ID;//商户号
    private String MERCH_NAME;
    private String TER_ID;
    private String REJCODE_CN;//返回码说明
    /**
     * A string, so comparisons against it must use equals rather than ==.
     */
    private String REJCODE;//返回码


    public String getMERCH_ID() {
        return MERCH_ID;
    }

    public String getMERCH_NAME() {
        return MERCH_NAME;
    }

    public String getTER_ID() {
        return TER_ID;
    }

    public String getREJCODE_CN() {
        return REJCODE_CN;
    }

    public String getREJCODE() {
        return REJCODE;
    }
}
