/*
 * Wraps a list of ListBean entries, each five String properties with plain getters and setters and
 * no logic.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class MyErrorCorrectionBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String errorCorrectionType;
        private String submitTime;
        /**
         * islook and isuse are Strings, not booleans, so callers test them as text and must handle
         * null; no conversion to a flag happens here.
         */
        private String islook;
        private String isuse;
        private String id;

        public String getErrorCorrectionType() {
            return errorCorrectionType;
        }

        public void setErrorCorrectionType(String errorCorrectionType) {
            this.errorCorrectionType = errorCorrectionType;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getIslook() {
            return islook;
        }

        public void setIslook(String islook) {
            this.islook = islook;
        }

        public String getIsuse() {
            return isuse;
        }

        public void setIsuse(String isuse) {
            this.isuse = isuse;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
