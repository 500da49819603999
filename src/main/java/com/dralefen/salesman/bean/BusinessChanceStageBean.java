package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Follow-up stages of a business chance.
 */
public class BusinessChanceStageBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Handed back to the caller in an Intent (extra "followStage").
     */
    public static class ListBean implements Serializable {

        private String id;
        private String name;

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
    }
}
