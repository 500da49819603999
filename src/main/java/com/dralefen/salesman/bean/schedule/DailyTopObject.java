/*
 * Summarises a daily report: store and mobile as DailyTopCountObject values with act, on and in
 * counts, plus a sales customer count, sales, group and return money, and a finish text.
 * ScheduleListTopObject has the same fields but is a separate type. Values cannot be passed
 * between the two without copying.
 */
package com.dralefen.salesman.bean.schedule;

public class DailyTopObject {
    private DailyTopCountObject store;
    private DailyTopCountObject mobile;
    private String sales_customer_count;
    private String sales_money;
    private String group_money;
    private String return_money;
    private String finish_txt;

    public DailyTopCountObject getMobile() {
        return mobile;
    }

    public DailyTopCountObject getStore() {
        return store;
    }

    public String getSales_customer_count() {
        return sales_customer_count;
    }

    public String getSales_money() {
        return sales_money;
    }

    public String getGroup_money() {
        return group_money;
    }

    public String getReturn_money() {
        return return_money;
    }

    public String getFinish_txt() {
        return finish_txt;
    }


    /**
     * This is a non-static inner class, so each instance belongs to an enclosing DailyTopObject.
     * Its three counts are strings with no default.
     */
    public class DailyTopCountObject {
        private String act_count;
        private String on_count;
        private String in_count;

        public String getAct_count() {
            return act_count;
        }

        public String getOn_count() {
            return on_count;
        }

        public String getIn_count() {
            return in_count;
        }

    }

}
