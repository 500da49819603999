/*
 * Wraps a list of brands, each an id, a name_cn and a url held as Strings. The rows are
 * Serializable so a picked brand can go into an Intent; the outer class is not Serializable and
 * only holds the list.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

public class BrandBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Passed back to the caller in an Intent (extra "BrandBean").
     */
    public static class ListBean implements Serializable {

        /**
         * Serializable requires every field to be serializable too. All three fields are Strings,
         * so any field added here must keep that rule, or putting the row into the Intent fails at
         * runtime.
         */
        private String id;
        private String name_cn;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName_cn() {
            return name_cn;
        }

        public void setName_cn(String name_cn) {
            this.name_cn = name_cn;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
