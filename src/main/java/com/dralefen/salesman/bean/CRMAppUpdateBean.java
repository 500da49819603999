/*
 * Describes the newest app release: version code, force flag, remark and download url, all held as
 * Strings. To compare with the installed build, code must be parsed to a number first; for example
 * "12" against an installed 11 means a newer build. Empty or non-numeric text fails to parse.
 */
package com.dralefen.salesman.bean;

/**
 * Newest app version: code is the version code as text, is_force "1" forces the update.
 */
public class CRMAppUpdateBean {

    private String code;
    private String is_force;
    private String remark;
    private String url;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIs_force() {
        return is_force;
    }

    public void setIs_force(String is_force) {
        this.is_force = is_force;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
