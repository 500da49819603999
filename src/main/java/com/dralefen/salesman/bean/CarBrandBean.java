/*
 * Holds a 首字母 string and a 品牌列表 list of brand entries (brand, logo, mpinyin), and each entry is an
 * indexablerv IndexableEntity keyed on mpinyin.
 */
package com.dralefen.salesman.bean;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

public class CarBrandBean {
    /**
     * Java accepts these Unicode identifiers. The getter and setter names carry the same
     * characters, so renaming the field means renaming both.
     */
    private String 首字母;
    private List<BrandListBean> 品牌列表;

    public String get首字母() {
        return 首字母;
    }

    public void set首字母(String 首字母) {
        this.首字母 = 首字母;
    }

    public List<BrandListBean> get品牌列表() {
        return 品牌列表;
    }

    public void set品牌列表(List<BrandListBean> 品牌列表) {
        this.品牌列表 = 品牌列表;
    }

    public static class BrandListBean implements IndexableEntity {
        private String brand;
        private String logo;
        private String mpinyin;

        public String getMpinyin() {
            return mpinyin;
        }

        public void setMpinyin(String mpinyin) {
            this.mpinyin = mpinyin;
        }


        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        /**
         * The index field is mpinyin itself, so setMpinyin and setFieldIndexBy write the same
         * field and change the key this entry is indexed by.
         */
        @Override
        public String getFieldIndexBy() {
            return mpinyin;
        }

        @Override
        public void setFieldIndexBy(String mpinyin) {
            this.mpinyin = mpinyin;
        }

        /**
         * The body is empty, so the value passed in is not kept. mpinyin changes only through
         * setMpinyin or setFieldIndexBy.
         */
        @Override
        public void setFieldPinyinIndexBy(String mpinyin) {

        }
    }
}
