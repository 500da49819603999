/*
 * Holds one form value together with an id and a config_id, all as Strings with getters and
 * setters; each is null until set.
 */
package com.dralefen.salesman.bean.operate;

public class OperateFormItemObject {
    private String id;
    private String config_id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConfig_id() {
        return config_id;
    }

    public void setConfig_id(String config_id) {
        this.config_id = config_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
