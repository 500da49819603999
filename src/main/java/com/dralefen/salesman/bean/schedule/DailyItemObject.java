/*
 * Describes one daily entry: id, date, user name, status, mobile and store counts, edit and read
 * flags, start time and created text. Flags and counts are strings, so checks on them must compare
 * text or parse it. None of the ten fields has a default or a setter, so each stays null unless
 * filled.
 */
package com.dralefen.salesman.bean.schedule;

public class DailyItemObject {
    private String id;
    private String date;
    private String user_name;
    private String status;
    private String mobile_count;
    private String store_count;
    private String is_edit;
    private String is_read;

    private String start_time;

    private String created_txt;


    public String getIs_edit() {
        return is_edit;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMobile_count() {
        return mobile_count;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getCreated_txt() {
        return created_txt;
    }

    public String getIs_read() {
        return is_read;
    }


}
