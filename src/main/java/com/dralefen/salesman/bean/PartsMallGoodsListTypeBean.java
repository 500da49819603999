/*
 * Holds an id, a parentId and a name, all as strings. The parentId is only stored here; it is
 * never looked up or validated.
 */
package com.dralefen.salesman.bean;

public class PartsMallGoodsListTypeBean {
    private String id;
    private String parentId;
    private String nameCn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }
}
