/*
 * Holds an is_show value and a list of TagsBean entries, each with an id and an is_grossprofit
 * value.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class MyTagsBean {
    /**
     * is_show and is_grossprofit are Strings, not booleans; any test on them is done by callers,
     * who must also handle null.
     */
    private String is_show;
    private List<TagsBean> tags;

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public static class TagsBean {
        private String id;
        private String is_grossprofit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_grossprofit() {
            return is_grossprofit;
        }

        public void setIs_grossprofit(String is_grossprofit) {
            this.is_grossprofit = is_grossprofit;
        }
    }
}
