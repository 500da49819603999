/*
 * Holds the filter choices for the daily off-duty list: an organisation, a staff member, two time
 * ranges and a status, all as strings. Setters store values as given, while every getter passes
 * its field through StringUtils.getNullOrString, so readers get that helper's result rather than
 * the raw field. DailyOffDutyActivity hands one instance to its filter dialog, takes back the
 * confirmed instance, and copies the getter values into its list request.
 */
package com.dralefen.salesman.qwj.ui.operate;

import com.dralefen.salesman.utils.StringUtils;

public class DailyDutySiftObject {

    private String org_id;
    /**
     * Names are kept alongside ids for display; only the ids are sent with the list request in
     * DailyOffDutyActivity.
     */
    private String org_name;
    private String staff_id;
    private String staff_name;
    /**
     * start_stime and start_etime travel together as one range under their own request keys, as do
     * end_stime and end_etime.
     */
    private String start_stime;
    private String start_etime;
    private String end_stime;
    private String end_etime;
    private String status;

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public void setStart_stime(String start_stime) {
        this.start_stime = start_stime;
    }

    public void setStart_etime(String start_etime) {
        this.start_etime = start_etime;
    }

    public void setEnd_stime(String end_stime) {
        this.end_stime = end_stime;
    }

    public void setEnd_etime(String end_etime) {
        this.end_etime = end_etime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrg_id() {
        return StringUtils.getNullOrString(org_id);
    }

    public String getOrg_name() {
        return StringUtils.getNullOrString(org_name);
    }

    public String getStaff_id() {
        return StringUtils.getNullOrString(staff_id);
    }

    public String getStaff_name() {
        return StringUtils.getNullOrString(staff_name);
    }

    public String getStart_stime() {
        return StringUtils.getNullOrString(start_stime);
    }

    public String getStart_etime() {
        return StringUtils.getNullOrString(start_etime);
    }

    public String getEnd_stime() {
        return StringUtils.getNullOrString(end_stime);
    }

    public String getEnd_etime() {
        return StringUtils.getNullOrString(end_etime);
    }

    public String getStatus() {
        return StringUtils.getNullOrString(status);
    }
}
