/*
 * Holds a total string together with a list of promotion entries, each carrying an id, title,
 * image, time, distance and rules text as Strings.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class SalesPromotionListBean {
    /**
     * Set independently of list; nothing here keeps it equal to list.size(), so it can differ from
     * the number of entries held.
     */
    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested type with only String fields and no logic; each getter returns exactly what
     * its setter last stored, or null.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String app_image;
        private String timeTxt;
        /**
         * distanceTxt is kept as text, so any numeric distance comparison needs a parse by the
         * reader.
         */
        private String distanceTxt;
        private String rules_introductions;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getApp_image() {
            return app_image;
        }

        public void setApp_image(String app_image) {
            this.app_image = app_image;
        }

        public String getTimeTxt() {
            return timeTxt;
        }

        public void setTimeTxt(String timeTxt) {
            this.timeTxt = timeTxt;
        }

        public String getDistanceTxt() {
            return distanceTxt;
        }

        public void setDistanceTxt(String distanceTxt) {
            this.distanceTxt = distanceTxt;
        }

        public String getRules_introductions() {
            return rules_introductions;
        }

        public void setRules_introductions(String rules_introductions) {
            this.rules_introductions = rules_introductions;
        }
    }
}
