/*
 * Holds one home menu entry with an id, a code, a name and an image value, all strings; unlike the
 * menu entry of HomeAllApplicationBean, it has no select flag and is not Serializable.
 */
package com.dralefen.salesman.bean;

/**
 * One application of the user's home menu.
 */
public class HomeApplicationBean {

    private String id;
    private String code;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
