/*
 * One type serves both as the daily report answer and as a row of that report's timeline. The
 * report part has getters only, so its fields are filled from outside, and it keeps the day's
 * works by kind inside params_works. A row is made with the constructor's item type and holds one
 * work set through the matching setter. The row's work fields use the same VisitListBean and
 * WorkListBean types as the lists in params_works, so a list entry can be put on a row as it is.
 */
package com.dralefen.salesman.utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The daily report answer (figures, the day's works, problems and viewers) and, built from it,
 * one row of the report's timeline: item type 1 is a visit, 2 a task, 3 a meeting, 4 a training;
 * the row holds the matching work in visitList, taskList, meetingList or trainList.
 */
public class DailyListEntity implements MultiItemEntity {

    /**
     * Set only by the constructor and returned by getItemType, so a row's kind is fixed once it is
     * made.
     */
    private int itemType;

    /**
     * Nothing ties these four fields to itemType; a row built for type 2 still reads null from
     * getVisitList unless it was set.
     */
    private VisitListBean visitList;
    /**
     * Tasks, meetings and trainings share WorkListBean, so only the field or the item type tells
     * them apart.
     */
    private WorkListBean taskList;
    private WorkListBean meetingList;
    private WorkListBean trainList;

    /**
     * 0 while the report has not been submitted.
     */
    private int id;
    /**
     * The sales figures and to_amount are kept as text while the other counts are ints, so no
     * number parsing happens here.
     */
    private String sales_plan;
    private String sales_amount;
    private int visit_plan;
    private int visit_num;
    private int visit_temporary;
    private int task;
    private int meeting;
    private int train;
    private String to_amount;
    private int to_visit;
    private int to_task;
    private int to_meeting;
    private int to_train;
    /**
     * Starts null like every field here, so it is null whenever it is not filled from outside.
     */
    private ParamsWorksBean params_works;
    private List<Views> views;

    public DailyListEntity(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns the constructor's value as it is; nothing checks that it is one of 1 to 4.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public VisitListBean getVisitList() {
        return visitList;
    }

    public void setVisitList(VisitListBean visitList) {
        this.visitList = visitList;
    }

    public WorkListBean getTaskList() {
        return taskList;
    }

    public void setTaskList(WorkListBean taskList) {
        this.taskList = taskList;
    }

    public WorkListBean getMeetingList() {
        return meetingList;
    }

    public void setMeetingList(WorkListBean meetingList) {
        this.meetingList = meetingList;
    }

    public WorkListBean getTrainList() {
        return trainList;
    }

    public void setTrainList(WorkListBean trainList) {
        this.trainList = trainList;
    }

    public int getId() {
        return id;
    }

    public String getSales_plan() {
        return sales_plan;
    }

    public String getSales_amount() {
        return sales_amount;
    }

    public int getVisit_plan() {
        return visit_plan;
    }

    public int getVisit_num() {
        return visit_num;
    }

    public int getVisit_temporary() {
        return visit_temporary;
    }

    public int getTask() {
        return task;
    }

    public int getMeeting() {
        return meeting;
    }

    public int getTrain() {
        return train;
    }

    public String getTo_amount() {
        return to_amount;
    }

    public int getTo_visit() {
        return to_visit;
    }

    public int getTo_task() {
        return to_task;
    }

    public int getTo_meeting() {
        return to_meeting;
    }

    public int getTo_train() {
        return to_train;
    }

    public ParamsWorksBean getParams_works() {
        return params_works;
    }

    /**
     * Hands back the stored list itself, so changes made by a caller show up in this object.
     */
    public List<Views> getViews() {
        return views;
    }

    public static class ParamsWorksBean {
        /**
         * No setters or defaults exist, so any of these lists is null unless filled from outside;
         * check before iterating.
         */
        private List<VisitListBean> visit_list;
        private List<WorkListBean> task_list;
        private List<WorkListBean> meeting_list;
        private List<WorkListBean> train_list;
        /**
         * Problems sit in their own list rather than inside each visit; an entry names its visit
         * by visit_id and repeats the customer name.
         */
        private List<VisitAskListBean> visit_ask_list;

        public List<VisitListBean> getVisit_list() {
            return visit_list;
        }

        public List<WorkListBean> getTask_list() {
            return task_list;
        }

        public List<WorkListBean> getMeeting_list() {
            return meeting_list;
        }

        public List<WorkListBean> getTrain_list() {
            return train_list;
        }

        public List<VisitAskListBean> getVisit_ask_list() {
            return visit_ask_list;
        }

        /**
         * A problem noted on a visit of the day.
         */
        public static class VisitAskListBean {
            /**
             * Ids here are strings, while the report's own id is an int.
             */
            private String id;
            private String visit_id;
            /**
             * Unix time in seconds.
             */
            private String created_at;
            private String updated_at;
            private String customer_name;
            private String remark;
            /**
             * Image URLs joined with ",".
             */
            private String images;
            private String reply;
            private String updated_name;

            public String getId() {
                return id;
            }

            public String getVisit_id() {
                return visit_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getRemark() {
                return remark;
            }

            public String getImages() {
                return images;
            }

            public String getReply() {
                return reply;
            }

            public String getUpdated_name() {
                return updated_name;
            }
        }
    }

    /**
     * A store visit of the day; the is_* flags are "0" for a step not done.
     */
    public static class VisitListBean {
        private String id;
        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        private String sign_time;
        /**
         * The flags are strings, so a step check compares with "0" as text; a null flag equals
         * neither "0" nor any other value.
         */
        private String is_check;
        private String is_put;
        private String is_talk;
        private String is_write;
        private String is_ask;
        /**
         * A visit carries its customer as a nested object, while a WorkListBean holds all its
         * customers in the single customer_names string.
         */
        private CustomerBean customer;

        public String getId() {
            return id;
        }

        public String getSign_time() {
            return sign_time;
        }

        public String getIs_check() {
            return is_check;
        }

        public String getIs_put() {
            return is_put;
        }

        public String getIs_talk() {
            return is_talk;
        }

        public String getIs_write() {
            return is_write;
        }

        public String getIs_ask() {
            return is_ask;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public static class CustomerBean {
            /**
             * Only the area and short name are kept for a visit's customer.
             */
            private String area_name;
            private String short_name;

            public String getArea_name() {
                return area_name;
            }

            public String getShort_name() {
                return short_name;
            }
        }
    }

    /**
     * A task, meeting or training of the day.
     */
    public static class WorkListBean {
        private String id;
        private String name;
        private String remark;
        private String customer_names;
        private String report_content;
        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        private String sign_time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getCustomer_names() {
            return customer_names;
        }

        public String getReport_content() {
            return report_content;
        }

        public String getSign_time() {
            return sign_time;
        }
    }

    /**
     * A person the report is shown to.
     */
    public static class Views {
        /**
         * Only the viewer's name is held; getViews returns these in stored order.
         */
        private String user_name;

        public String getUser_name() {
            return user_name;
        }
    }
}
