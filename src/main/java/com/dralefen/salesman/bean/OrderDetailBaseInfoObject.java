/*
 * Pairs a key string with a value string. The only constructor takes both, so no instance exists
 * without them being passed, though the setters can replace either later.
 */
package com.dralefen.salesman.bean;

public class OrderDetailBaseInfoObject {
    private String key;
    private String value;

    public OrderDetailBaseInfoObject(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
