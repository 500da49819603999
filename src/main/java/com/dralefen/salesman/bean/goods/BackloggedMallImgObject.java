/*
 * Holds two Strings, url and pic, with getters and setters; both are null until set.
 */
package com.dralefen.salesman.bean.goods;

public class BackloggedMallImgObject {
    private String url;
    private String pic;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
