/*
 * Summarises schedules: store and mobile as ScheduleTopItemObject values with act, on and in
 * counts, plus a sales customer count, sales, group and return money, and a finish text. It serves
 * as top in ScheduleListObject and as total in ScheduleStatisticsObject.
 */
package com.dralefen.salesman.bean.schedule;

public class ScheduleListTopObject {
    private ScheduleTopItemObject store;
    private ScheduleTopItemObject mobile;

    private String sales_customer_count;
    private String sales_money;
    private String group_money;
    private String return_money;
    private String finish_txt;

    public ScheduleTopItemObject getMobile() {
        return mobile;
    }

    public ScheduleTopItemObject getStore() {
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
     * This is a non-static inner class, so every instance keeps a reference to an enclosing
     * ScheduleListTopObject. Its three counts stay strings with no default.
     */
    public class ScheduleTopItemObject {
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
