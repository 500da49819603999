/*
 * Wraps a list of contact entries, each holding name, sex, title, address, an id and four is_
 * flags, all as Strings with plain accessors.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class SelectContactsBean {
    /**
     * Null until setList runs; the setter stores the caller's list itself, so an outside change to
     * it also changes what getList returns.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String name;
        private String sex;
        private String title;
        private String address;
        /**
         * The four is_ fields are Strings rather than booleans, so checks must use equals on the
         * text; == compares references and can fail even when the text matches.
         */
        private String is_boss;
        private String is_helper;
        private String is_bind_wx;
        private String is_default;
        /**
         * No equals or hashCode is defined, so two entries holding the same id are still distinct
         * objects in any collection.
         */
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIs_boss() {
            return is_boss;
        }

        public void setIs_boss(String is_boss) {
            this.is_boss = is_boss;
        }

        public String getIs_helper() {
            return is_helper;
        }

        public void setIs_helper(String is_helper) {
            this.is_helper = is_helper;
        }

        public String getIs_bind_wx() {
            return is_bind_wx;
        }

        public void setIs_bind_wx(String is_bind_wx) {
            this.is_bind_wx = is_bind_wx;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
