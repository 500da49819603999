/*
 * Wraps a list of question summaries. Each entry holds snapshot text for a car model group and a
 * category, plus content, user name, creation time, a view count, another count, a status and an
 * id. It is a lighter shape than QuestionAnsweringInfoBean.ListBean: it has no images, no nested
 * entries and none of the raw ids or codes, and its status is a String rather than an int.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class QuestionAnsweringListBean {
    /**
     * Null until setList runs, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String carmodelGroupSnapshot;
        private String categorySnapshot;
        private String content;
        private String userName;
        private String createTime;
        /**
         * Counts are held as text; comparing "100" and "99" as strings puts "100" first, so parse
         * them before sorting.
         */
        private String viewNum;
        private String num;
        private String status;
        /**
         * Present here but absent from QuestionAnsweringInfoBean.ListBean.
         */
        private String id;

        public String getCarmodelGroupSnapshot() {
            return carmodelGroupSnapshot;
        }

        public void setCarmodelGroupSnapshot(String carmodelGroupSnapshot) {
            this.carmodelGroupSnapshot = carmodelGroupSnapshot;
        }

        public String getCategorySnapshot() {
            return categorySnapshot;
        }

        public void setCategorySnapshot(String categorySnapshot) {
            this.categorySnapshot = categorySnapshot;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getViewNum() {
            return viewNum;
        }

        public void setViewNum(String viewNum) {
            this.viewNum = viewNum;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
