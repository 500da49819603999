/*
 * Holds one management report row: a name, a time and a money string, plus counts for history,
 * last month, month, day and a sum. All eight fields are strings returned unchanged through
 * getters, with no setters and no defaulting, so any absent value reads null.
 */
package com.dralefen.salesman.bean.mainIntent;

public class ManageReportObject {
    private String name;//商家名称
    private String time;//签到时间
    private String money;
    private String history_count;//客户总数
    private String last_month_count;
    private String month_count;
    private String day_count;
    private String sum_count;

    public String getLast_month_count() {
        return last_month_count;
    }

    public String getName() {
        return name;
    }

    public String getSum_count() {
        return sum_count;
    }

    public String getHistory_count() {
        return history_count;
    }

    public String getMonth_count() {
        return month_count;
    }

    public String getDay_count() {
        return day_count;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }
}
