/*
 * Holds the full data for one question entry: its own fields, its images and a list of nested
 * article entries. Although the field is named list, it holds a single ListBean rather than a
 * collection, so one object carries one entry. The entry gives its car model group and its
 * category both as an id or code and as snapshot text. It also has a user id and user name, a
 * creation time, view and other counts as text, and a numeric status. Each nested
 * QuestionArticleBean has its own text, images, user name, time, a text status, a favour count and
 * a praise marker.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class QuestionAnsweringInfoBean {
    /**
     * A single object despite its name; getList returns one ListBean or null, never a collection.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private String carmodelGroupSnapshot;
        private String carmodelGroupId;
        private String categoryCode;
        private String categoryReclassify;
        private String categorySnapshot;
        private String clientUserid;
        /**
         * A primitive int, 0 until set; the nested article status is a String, so the two cannot
         * be compared directly.
         */
        private int status;
        private String content;
        private String userName;
        private String createTime;
        /**
         * viewNum and num are strings, so ordering or summing them needs parsing first; string
         * order would put "10" before "9".
         */
        private String viewNum;
        private String num;
        /**
         * Each element is one image reference held as a plain string; the list is null until set,
         * not empty.
         */
        private List<String> questionsImgDO;
        /**
         * Null until set; the list keeps its given order, and nothing here sorts it by time or
         * favour count.
         */
        private List<QuestionArticleBean> questionArticle;

        public String getCarmodelGroupSnapshot() {
            return carmodelGroupSnapshot;
        }

        public void setCarmodelGroupSnapshot(String carmodelGroupSnapshot) {
            this.carmodelGroupSnapshot = carmodelGroupSnapshot;
        }

        public String getCarmodelGroupId() {
            return carmodelGroupId;
        }

        public void setCarmodelGroupId(String carmodelGroupId) {
            this.carmodelGroupId = carmodelGroupId;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getCategoryReclassify() {
            return categoryReclassify;
        }

        public void setCategoryReclassify(String categoryReclassify) {
            this.categoryReclassify = categoryReclassify;
        }

        public String getCategorySnapshot() {
            return categorySnapshot;
        }

        public void setCategorySnapshot(String categorySnapshot) {
            this.categorySnapshot = categorySnapshot;
        }

        public String getClientUserid() {
            return clientUserid;
        }

        public void setClientUserid(String clientUserid) {
            this.clientUserid = clientUserid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public List<String> getQuestionsImgDO() {
            return questionsImgDO;
        }

        public void setQuestionsImgDO(List<String> questionsImgDO) {
            this.questionsImgDO = questionsImgDO;
        }

        public List<QuestionArticleBean> getQuestionArticle() {
            return questionArticle;
        }

        public void setQuestionArticle(List<QuestionArticleBean> questionArticle) {
            this.questionArticle = questionArticle;
        }

        public static class QuestionArticleBean {
            private String id;
            private String userName;
            /**
             * Held as text here, while the enclosing entry's status is an int.
             */
            private String status;
            private String createTime;
            private String content;
            /**
             * Images for this article entry alone, separate from the enclosing entry's own
             * questionsImgDO.
             */
            private List<String> questionsImgDO;
            /**
             * A primitive int, 0 until set; a caller that increments it changes only this object,
             * for example 4 becomes 5 with setFavourNum(getFavourNum() + 1).
             */
            private int favourNum;
            /**
             * An int marker that is 0 when unset; nothing here limits it to 0 or 1 or ties it to
             * favourNum.
             */
            private int isPraise;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getQuestionsImgDO() {
                return questionsImgDO;
            }

            public void setQuestionsImgDO(List<String> questionsImgDO) {
                this.questionsImgDO = questionsImgDO;
            }

            public int getFavourNum() {
                return favourNum;
            }

            public void setFavourNum(int favourNum) {
                this.favourNum = favourNum;
            }

            public int getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }
        }
    }
}
