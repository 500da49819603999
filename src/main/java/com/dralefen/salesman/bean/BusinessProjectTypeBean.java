/*
 * Wraps the project types offered for choosing. Each row holds an id, a name, start and end dates
 * and content, all as text, and rows are Serializable so a chosen type can be passed between
 * screens. The row has the same fields as BusinessContractTyepBean's row but is a separate class.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Project types to choose from.
 */
public class BusinessProjectTypeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Passed between screens in an Intent; content is HTML.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String name;
        /**
         * Both dates are raw text, and nothing checks that start_date comes before end_date.
         */
        private String start_date;
        private String end_date;
        /**
         * Long content enlarges any Intent this row is put into.
         */
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
