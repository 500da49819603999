/*
 * Holds one daily report entry: the author's id and name, content, grading fields, a comment and
 * its time, read and view markers, submit and update times, mobile and store counts, an order id,
 * its own id and a title. All nineteen fields are strings returned unchanged by their getters, and
 * there are no setters, so any absent value reads null.
 */
package com.dralefen.salesman.bean.mainIntent;

public class CrmSignDailyDetailObject {
    private String user_id;
    private String content;
    private String grade_id;
    private String grade_content;
    private String grade_user_id;
    private String grade_user_name;
    private String commit_content;
    private String commit_time;
    private String type;
    private String view_id;
    /**
     * is_read is a string, not a boolean, so callers compare its text and must allow for null.
     */
    private String is_read;
    private String updated_at;
    private String user_name;
    private String submit_time;
    /**
     * These counts are kept as strings and returned as-is, without the zero defaulting that other
     * beans apply through StringUtils.
     */
    private String mobile_count;
    private String store_count;
    private String order_id;
    private String id;
    private String title;

    public String getUser_id() {
        return user_id;
    }

    public String getContent() {
        return content;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public String getGrade_content() {
        return grade_content;
    }

    public String getGrade_user_id() {
        return grade_user_id;
    }

    public String getGrade_user_name() {
        return grade_user_name;
    }

    public String getCommit_content() {
        return commit_content;
    }

    public String getCommit_time() {
        return commit_time;
    }

    public String getType() {
        return type;
    }

    public String getView_id() {
        return view_id;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public String getMobile_count() {
        return mobile_count;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
