/*
 * Collects the parameters of a POS request through setters only: business id, order number,
 * amount, and the original trace and check values.
 */
package com.dralefen.salesman.bean.pos;

public class PosRequesetObject {
    /**
     * No getters exist, so these values can only be read back reflectively.
     */
    private String BUSINESS_ID;
    private String ORIG_TRACE_NO;//原交易 transf 订单返回
    private String ORDER_NO;
    private String AMOUNT;
    private String TRANS_CHECK;//原交易 transf

    public void setORIG_TRACE_NO(String ORIG_TRACE_NO) {
        this.ORIG_TRACE_NO = ORIG_TRACE_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setTRANS_CHECK(String TRANS_CHECK) {
        this.TRANS_CHECK = TRANS_CHECK;
    }

    public void setBUSINESS_ID(String BUSINESS_ID) {
        this.BUSINESS_ID = BUSINESS_ID;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }
}
