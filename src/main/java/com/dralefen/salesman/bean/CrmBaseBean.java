package com.dralefen.salesman.bean;

/**
 * Envelope of every CrmApiService response: errCode "1000" means success, errMsg is the server's
 * message and data the payload.
 */
public class CrmBaseBean<T> {
    private String errCode;
    private String errMsg;
    private T data;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getData() {
        return data;
    }
}
