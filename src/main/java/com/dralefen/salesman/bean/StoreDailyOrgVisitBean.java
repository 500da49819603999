/*
 * Holds one organization's daily visit report as a plain mutable data holder. Top-level fields
 * carry the organization and date, a list holds per-user ReportsBean entries, and each entry holds
 * a list of ViewsBean records. Nothing here computes or validates: every getter returns the stored
 * value as is and every setter overwrites it, so a caller fills the tree top-down and reads it
 * back. Amounts and counts are kept as String, so any arithmetic needs parsing by the caller.
 * Lists are never created here and stay null until set.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class StoreDailyOrgVisitBean {

    /**
     * Primitive int, so an unset id reads as 0 rather than null, and callers cannot tell an absent
     * value from a real 0.
     */
    private int id;
    /**
     * Also an int defaulting to 0, while the ids inside ReportsBean and ViewsBean include Strings,
     * so matching across levels needs a type conversion.
     */
    private int org_id;
    /**
     * report_date and report_at are both plain Strings; no date format is parsed or checked here.
     */
    private String report_date;
    private String report_at;
    /**
     * Plan and amount stay Strings, so comparing or summing them needs parsing by the caller,
     * which must also handle null or non-numeric text.
     */
    private String sales_plan;
    private String sales_amount;
    private String content;
    private String org_name;
    /**
     * Starts null, not empty; readers should null-check before iterating.
     */
    private List<ReportsBean> reports;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrg_id() {
        return org_id;
    }

    public void setOrg_id(int org_id) {
        this.org_id = org_id;
    }

    public String getReport_date() {
        return report_date;
    }

    public void setReport_date(String report_date) {
        this.report_date = report_date;
    }

    public String getReport_at() {
        return report_at;
    }

    public void setReport_at(String report_at) {
        this.report_at = report_at;
    }

    public String getSales_plan() {
        return sales_plan;
    }

    public void setSales_plan(String sales_plan) {
        this.sales_plan = sales_plan;
    }

    public String getSales_amount() {
        return sales_amount;
    }

    public void setSales_amount(String sales_amount) {
        this.sales_amount = sales_amount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean's
     * contents.
     */
    public List<ReportsBean> getReports() {
        return reports;
    }

    /**
     * Keeps the passed list by reference, so later changes by the caller show through here;
     * passing null clears it.
     */
    public void setReports(List<ReportsBean> reports) {
        this.reports = reports;
    }

    /**
     * Static nested class, so instances are created without an enclosing StoreDailyOrgVisitBean
     * and carry no link back to it.
     */
    public static class ReportsBean {

        /**
         * Here id is an int while user_id is a String, so the two are handled with different
         * types.
         */
        private int id;
        private String user_id;
        private String report_date;
        /**
         * An int that reads as 0 when never set, unlike force_remark, which reads as null.
         */
        private int force_user_id;
        private String force_remark;
        /**
         * From sales_plan through to_amount every value is a String, even where it holds counts or
         * amounts; parse before doing arithmetic.
         */
        private String sales_plan;
        private String sales_amount;
        private String visit_plan;
        private String visit_num;
        private String visit_temporary;
        private String task;
        private String meeting;
        private String train;
        private String to_visit;
        private String to_task;
        private String to_meeting;
        private String to_train;
        private String to_amount;
        /**
         * The fields from created_at through deleted are typed Object, so they accept any value
         * type, and callers must check the runtime type before casting.
         */
        private Object created_at;
        private Object created_id;
        private Object created_org_id;
        private Object updated_at;
        private Object updated_id;
        private Object updated_org_id;
        private Object deleted;
        private String user_name;
        /**
         * Null until setViews is called; each element is a ViewsBean.
         */
        private List<ViewsBean> views;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getReport_date() {
            return report_date;
        }

        public void setReport_date(String report_date) {
            this.report_date = report_date;
        }

        public int getForce_user_id() {
            return force_user_id;
        }

        public void setForce_user_id(int force_user_id) {
            this.force_user_id = force_user_id;
        }

        public String getForce_remark() {
            return force_remark;
        }

        public void setForce_remark(String force_remark) {
            this.force_remark = force_remark;
        }

        public String getSales_plan() {
            return sales_plan;
        }

        public void setSales_plan(String sales_plan) {
            this.sales_plan = sales_plan;
        }

        public String getSales_amount() {
            return sales_amount;
        }

        public void setSales_amount(String sales_amount) {
            this.sales_amount = sales_amount;
        }

        public String getVisit_plan() {
            return visit_plan;
        }

        public void setVisit_plan(String visit_plan) {
            this.visit_plan = visit_plan;
        }

        public String getVisit_num() {
            return visit_num;
        }

        public void setVisit_num(String visit_num) {
            this.visit_num = visit_num;
        }

        public String getVisit_temporary() {
            return visit_temporary;
        }

        public void setVisit_temporary(String visit_temporary) {
            this.visit_temporary = visit_temporary;
        }

        public String getTask() {
            return task;
        }

        public void setTask(String task) {
            this.task = task;
        }

        public String getMeeting() {
            return meeting;
        }

        public void setMeeting(String meeting) {
            this.meeting = meeting;
        }

        public String getTrain() {
            return train;
        }

        public void setTrain(String train) {
            this.train = train;
        }

        public String getTo_visit() {
            return to_visit;
        }

        public void setTo_visit(String to_visit) {
            this.to_visit = to_visit;
        }

        public String getTo_task() {
            return to_task;
        }

        public void setTo_task(String to_task) {
            this.to_task = to_task;
        }

        public String getTo_meeting() {
            return to_meeting;
        }

        public void setTo_meeting(String to_meeting) {
            this.to_meeting = to_meeting;
        }

        public String getTo_train() {
            return to_train;
        }

        public void setTo_train(String to_train) {
            this.to_train = to_train;
        }

        public String getTo_amount() {
            return to_amount;
        }

        public void setTo_amount(String to_amount) {
            this.to_amount = to_amount;
        }

        public Object getCreated_at() {
            return created_at;
        }

        public void setCreated_at(Object created_at) {
            this.created_at = created_at;
        }

        public Object getCreated_id() {
            return created_id;
        }

        public void setCreated_id(Object created_id) {
            this.created_id = created_id;
        }

        public Object getCreated_org_id() {
            return created_org_id;
        }

        public void setCreated_org_id(Object created_org_id) {
            this.created_org_id = created_org_id;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public Object getUpdated_id() {
            return updated_id;
        }

        public void setUpdated_id(Object updated_id) {
            this.updated_id = updated_id;
        }

        public Object getUpdated_org_id() {
            return updated_org_id;
        }

        public void setUpdated_org_id(Object updated_org_id) {
            this.updated_org_id = updated_org_id;
        }

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * Returns the live list, not a copy.
         */
        public List<ViewsBean> getViews() {
            return views;
        }

        public void setViews(List<ViewsBean> views) {
            this.views = views;
        }

        /**
         * Static nested inside ReportsBean, so it can be instantiated on its own; each one is an
         * element of a ReportsBean's views list.
         */
        public static class ViewsBean {

            private String user_id;
            private String user_name;
            /**
             * Typed Object, so it may hold any value or null; check its type before treating it as
             * a time or a string.
             */
            private Object read_at;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public Object getRead_at() {
                return read_at;
            }

            public void setRead_at(Object read_at) {
                this.read_at = read_at;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
