package com.dralefen.salesman.fragments.visit;

/**
 * One work item of a daily report as it is sent (as JSON) in record_content: the item, its
 * details and its picture URLs joined with ",".
 */
public class Model {
    private String title;
    private String content;
    private String image;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
