package com.dralefen.salesman.bean;

/**
 * Just the errCode of a response, read by the token interceptors to spot an expired token
 * ("1001").
 */
public class TokenBean {
    private String errCode;

    public String getErrCode() {
        return errCode;
    }
}
