package com.dralefen.salesman.bean.schedule;

/**
 * image is "" or a list: image URLs from the server, or Bitmaps while the entry is edited.
 * Callers cast it to the list type they expect.
 */
public class AddDailyObject {
    private String title;
    private String content;
    private Object image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }
}
