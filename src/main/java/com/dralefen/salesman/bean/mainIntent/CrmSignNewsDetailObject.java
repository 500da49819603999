/*
 * Holds one sign-in record: sign_name, sign_time, sign_address, sign_remark and sign_image, plus
 * id, title, update time and the is_read and view_id markers. All ten fields are strings with
 * getters only, returned unchanged, so absent values read null.
 */
package com.dralefen.salesman.bean.mainIntent;

public class CrmSignNewsDetailObject {
    private String id;//标记序号
    private String title;
    private String sign_name;//昵称
    private String sign_time;//签到时间
    private String sign_address;//签到地点
    private String sign_remark;
    /**
     * Kept as a plain string and returned without any checking.
     */
    private String sign_image;
    private String updated_at;
    private String is_read;
    private String view_id;

    public String getView_id() {
        return view_id;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getSign_remark() {
        return sign_remark;
    }

    public String getSign_image() {
        return sign_image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSign_name() {
        return sign_name;
    }

    public String getSign_time() {
        return sign_time;
    }

    public String getSign_address() {
        return sign_address;
    }
}
