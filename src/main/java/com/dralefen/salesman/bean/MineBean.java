package com.dralefen.salesman.bean;

/**
 * A tile of the mine page: img names a mipmap resource, content is the label and count the badge.
 */
public class MineBean {
    private String img;
    private String content;
    private String count;

    public MineBean(String img, String content) {
        this.img = img;
        this.content = content;
    }

    public MineBean(String img, String content, String count) {
        this.img = img;
        this.content = content;
        this.count = count;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
