/*
 * Maps a parts response whose items sit under a single fixed key into a list of PartsItemBean
 * rows. Each row carries catalog identity, sales prices with and without tax, quantities, stock
 * levels, price hints and a nested PartsInfoBean of extra detail, all through plain getters and
 * setters with no computation. That nested PartsInfoBean is a separate type from the top-level
 * PartsInfoBean in this package. Compared with MallGoodsListBean.ListBean, rows use sales_* fields
 * and keep the discount, sales count and stock counts as int.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class PartsListMapBean {

    // field name is the JSON key
    private List<PartsItemBean> 耐诺思;

    /**
     * The getter and setter names carry the same non-ASCII identifier as the field; renaming any
     * one of the three breaks their pairing with each other and with the key.
     */
    public List<PartsItemBean> get耐诺思() {
        return 耐诺思;
    }

    /**
     * The parameter is named list, so the assignment needs no this qualifier; the list is stored
     * by reference.
     */
    public void set耐诺思(List<PartsItemBean> list) {
        耐诺思 = list;
    }

    /**
     * One part row. Most numeric-looking values are Strings, but discount_rate, sales_count,
     * stock_count and stock_count_warehouse are int, so they cannot be null and read 0 when never
     * set.
     */
    public static class PartsItemBean {

        /**
         * id is stored as text; nothing here checks that it is unique across the list.
         */
        private String id;
        private String parts_name;
        private String parts_brand_name;
        private String parts_category_name;
        private String parts_code;
        private String parts_factory_code;
        private String parts_unit_name;
        private String parts_specification;
        private String parts_adaptable_vehicle;
        private String oe_code;
        private String propose_price;
        /**
         * sales_price, sales_price_no, sales_price_sum and sales_price_sum_no are four separate
         * Strings, none derived from another, from sales_count or from tax_rate here. For example,
         * with sales_price "20" and sales_count 3, sales_price_sum reads "60" only if a caller
         * sets it.
         */
        private String sales_price;
        private String name_en;
        private String parts_e_code;
        private String parts_brand_id;
        private String parts_category_id;
        private String parts_unit_id;
        /**
         * Inside PartsItemBean, the simple name PartsInfoBean resolves to the nested class
         * declared below, not to com.dralefen.salesman.bean.PartsInfoBean. The two have unrelated
         * fields, so an import does not change which one is meant here.
         */
        private PartsInfoBean partsInfo;
        /**
         * parts_bottom and parts_top are independent Strings; no check keeps one below the other.
         */
        private String parts_bottom;
        private String parts_top;
        private String sales_price_no;  //描述 销售单价,不含税
        private String sales_price_sum;  //描述 销售汇总单价
        private String sales_price_sum_no;  //描述 销售汇总单价,不含税
        /**
         * As an int it holds whole numbers only, and nothing here applies it to any price.
         */
        private int discount_rate;  //描述 折扣
        /**
         * Accepts any int, including 0 or negative values, without checks.
         */
        private int sales_count;
        /**
         * stock_count and stock_count_warehouse are separate ints, neither computed from the
         * other, while store_count below is a String, so comparing them needs parsing.
         */
        private int stock_count;  //描述 总可用库存
        private int stock_count_warehouse;  //描述 备件库可用库存
        /**
         * Text beside the int stock counts; nothing here compares it with them.
         */
        private String stock_warning;  //描述 库存预警
        private String store_count;  //描述 本店配件库存数量
        private String tax_rate;  //描述 税率
        /**
         * Kept apart from sales_price; setting one leaves the other unchanged.
         */
        private String last_sales_price;  //描述 上次销售价格
        private String repalce_num;  //描述 替代件数量
        /**
         * grade_price and range_price are single Strings, not structured objects like
         * MorePriceBean.RangePriceBean, so callers read them as whole text.
         */
        private String grade_price;//描述 区间价格
        private String range_price;//描述 汇总推荐价格
        /**
         * A String; nothing here checks sales_count against it.
         */
        private String minimum_package_count;//描述 最小包装数量

        public String getGrade_price() {
            return grade_price;
        }

        public void setGrade_price(String grade_price) {
            this.grade_price = grade_price;
        }

        public int getDiscount_rate() {
            return discount_rate;
        }

        public void setDiscount_rate(int discount_rate) {
            this.discount_rate = discount_rate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLast_sales_price() {
            return last_sales_price;
        }

        public void setLast_sales_price(String last_sales_price) {
            this.last_sales_price = last_sales_price;
        }

        public String getMinimum_package_count() {
            return minimum_package_count;
        }

        public void setMinimum_package_count(String minimum_package_count) {
            this.minimum_package_count = minimum_package_count;
        }

        public String getName_en() {
            return name_en;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public String getOe_code() {
            return oe_code;
        }

        public void setOe_code(String oe_code) {
            this.oe_code = oe_code;
        }

        /**
         * Returns the nested type; code elsewhere in this package that writes the simple name
         * PartsInfoBean gets the top-level class, so it must use
         * PartsListMapBean.PartsItemBean.PartsInfoBean to hold this value.
         */
        public PartsInfoBean getPartsInfo() {
            return partsInfo;
        }

        public void setPartsInfo(PartsInfoBean partsInfo) {
            this.partsInfo = partsInfo;
        }

        public String getParts_adaptable_vehicle() {
            return parts_adaptable_vehicle;
        }

        public void setParts_adaptable_vehicle(String parts_adaptable_vehicle) {
            this.parts_adaptable_vehicle = parts_adaptable_vehicle;
        }

        public String getParts_bottom() {
            return parts_bottom;
        }

        public void setParts_bottom(String parts_bottom) {
            this.parts_bottom = parts_bottom;
        }

        public String getParts_brand_id() {
            return parts_brand_id;
        }

        public void setParts_brand_id(String parts_brand_id) {
            this.parts_brand_id = parts_brand_id;
        }

        public String getParts_brand_name() {
            return parts_brand_name;
        }

        public void setParts_brand_name(String parts_brand_name) {
            this.parts_brand_name = parts_brand_name;
        }

        public String getParts_category_id() {
            return parts_category_id;
        }

        public void setParts_category_id(String parts_category_id) {
            this.parts_category_id = parts_category_id;
        }

        public String getParts_category_name() {
            return parts_category_name;
        }

        public void setParts_category_name(String parts_category_name) {
            this.parts_category_name = parts_category_name;
        }

        public String getParts_code() {
            return parts_code;
        }

        public void setParts_code(String parts_code) {
            this.parts_code = parts_code;
        }

        public String getParts_e_code() {
            return parts_e_code;
        }

        public void setParts_e_code(String parts_e_code) {
            this.parts_e_code = parts_e_code;
        }

        public String getParts_factory_code() {
            return parts_factory_code;
        }

        public void setParts_factory_code(String parts_factory_code) {
            this.parts_factory_code = parts_factory_code;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getParts_specification() {
            return parts_specification;
        }

        public void setParts_specification(String parts_specification) {
            this.parts_specification = parts_specification;
        }

        public String getParts_top() {
            return parts_top;
        }

        public void setParts_top(String parts_top) {
            this.parts_top = parts_top;
        }

        public String getParts_unit_id() {
            return parts_unit_id;
        }

        public void setParts_unit_id(String parts_unit_id) {
            this.parts_unit_id = parts_unit_id;
        }

        public String getParts_unit_name() {
            return parts_unit_name;
        }

        public void setParts_unit_name(String parts_unit_name) {
            this.parts_unit_name = parts_unit_name;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getPropose_price() {
            return propose_price;
        }

        public void setPropose_price(String propose_price) {
            this.propose_price = propose_price;
        }

        public String getRange_price() {
            return range_price;
        }

        public void setRange_price(String range_price) {
            this.range_price = range_price;
        }

        public String getRepalce_num() {
            return repalce_num;
        }

        public void setRepalce_num(String repalce_num) {
            this.repalce_num = repalce_num;
        }

        public int getSales_count() {
            return sales_count;
        }

        public void setSales_count(int sales_count) {
            this.sales_count = sales_count;
        }

        public String getSales_price() {
            return sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getSales_price_no() {
            return sales_price_no;
        }

        public void setSales_price_no(String sales_price_no) {
            this.sales_price_no = sales_price_no;
        }

        public String getSales_price_sum() {
            return sales_price_sum;
        }

        public void setSales_price_sum(String sales_price_sum) {
            this.sales_price_sum = sales_price_sum;
        }

        public String getSales_price_sum_no() {
            return sales_price_sum_no;
        }

        public void setSales_price_sum_no(String sales_price_sum_no) {
            this.sales_price_sum_no = sales_price_sum_no;
        }

        public int getStock_count() {
            return stock_count;
        }

        public void setStock_count(int stock_count) {
            this.stock_count = stock_count;
        }

        public int getStock_count_warehouse() {
            return stock_count_warehouse;
        }

        public void setStock_count_warehouse(int stock_count_warehouse) {
            this.stock_count_warehouse = stock_count_warehouse;
        }

        public String getStock_warning() {
            return stock_warning;
        }

        public void setStock_warning(String stock_warning) {
            this.stock_warning = stock_warning;
        }

        public String getStore_count() {
            return store_count;
        }

        public void setStore_count(String store_count) {
            this.store_count = store_count;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        /**
         * Declared after the accessors that use it; field position in a class body does not matter
         * to Java, so getPicurl and setPicurl work as usual.
         */
        private String picurl;//描述 配件图片


        /**
         * Static nested, so it can be created without a PartsItemBean instance. Its six Strings
         * identify a part by erpId, partsId and partsCode and add brand, name and imgs; imgs is
         * one String, not a list.
         */
        public static class PartsInfoBean {

            private String erpId;
            private String brand;
            private String partsCode;
            private String imgs;
            private String partsId;
            private String name;

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getErpId() {
                return erpId;
            }

            public void setErpId(String erpId) {
                this.erpId = erpId;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPartsCode() {
                return partsCode;
            }

            public void setPartsCode(String partsCode) {
                this.partsCode = partsCode;
            }

            public String getPartsId() {
                return partsId;
            }

            public void setPartsId(String partsId) {
                this.partsId = partsId;
            }
        }
    }
}
