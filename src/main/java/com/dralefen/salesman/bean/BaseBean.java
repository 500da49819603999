package com.dralefen.salesman.bean;

/**
 * Envelope of every ApiService response: code "0" means success, msg is the server's message and
 * data the payload.
 */
public class BaseBean<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
