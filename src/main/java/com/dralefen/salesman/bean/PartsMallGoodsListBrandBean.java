/*
 * Wraps a list of brand entries that implement IndexableEntity from the indexablerv library. This
 * lets them be used as entries of that library's indexed list, which reads each entry's index text
 * through getFieldIndexBy.
 */
package com.dralefen.salesman.bean;

import me.yokeyword.indexablerv.IndexableEntity;

import java.util.List;

public class PartsMallGoodsListBrandBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements IndexableEntity {
        private String id;
        private String nameCn;

        /**
         * The brand list is indexed by the brand's name.
         */
        @Override
        public String getFieldIndexBy() {
            return nameCn;
        }

        /**
         * Writes the same nameCn field as setNameCn, so whichever of the two runs last decides
         * both the stored name and the index key.
         */
        @Override
        public void setFieldIndexBy(String nameCn) {
            this.nameCn = nameCn;
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {

        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNameCn() {
            return nameCn;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }
    }
}
