package com.dralefen.salesman.bean;

import java.util.List;

public class TreeDataDefaultBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One org node as the tree screens read it: they turn it into a TreeDataBean through Gson, so
     * its fields carry the same JSON keys.
     */
    public static class ListBean {
        private String id;
        private String f_name;
        private String title;
        private String org_property;
        private List<ListBean> children;
    }
}
