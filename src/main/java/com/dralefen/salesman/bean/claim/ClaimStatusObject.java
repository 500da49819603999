/*
 * A key and value String pair. The two-argument constructor fills both at once, while the
 * no-argument one leaves both null for the setters to fill later.
 */
package com.dralefen.salesman.bean.claim;

public class ClaimStatusObject {
    private String key;
    private String value;

    public ClaimStatusObject() {
    }

    public ClaimStatusObject(String key, String value) {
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
