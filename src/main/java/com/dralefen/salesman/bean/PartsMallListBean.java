/*
 * Holds a parts-mall list result: a total count plus part rows with prices, stock figures, codes
 * and a nested parts summary. Most values are kept exactly as received, and are strings even when
 * they are numeric. A few getters reshape their field: the total falls back to "0" when empty,
 * while org_price and intell_store_count are returned through StringUtils.getZeroNullOrString.
 * Four counts and rates are ints, so they read 0 until set, and PartsInfoBean nests identifiers
 * and a brand for the same part.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class PartsMallListBean {


    /**
     * count : {"total":"3357"}
     */


    private CountBean count;
    /**
     * Part rows; the list is null until setList is called, so callers iterating it must guard
     * against null.
     */
    private List<ListBean> list;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The total is kept as text, for example "3357" in the sample, and is never parsed to a number
     * in this class.
     */
    public static class CountBean {
        /**
         * total : 3357
         */

        private String total;

        public String getTotal() {
            // When StringUtils.isEmpty reports the stored text as empty, the getter returns "0" in
            // its place, so callers never get empty text here. Otherwise the stored string, for
            // example "3357", is returned unchanged.
            return StringUtils.isEmpty(total) ? "0" : total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * One part row. Number-like values such as sales_price 103.00, tax_rate 17 and store_count -4
     * are Strings, so signed or formatted values pass through untouched and callers must parse
     * them as needed.
     */
    public static class ListBean {
        /**
         * grade_price : 103.00
         * parts_name : 英朗GNC组件
         * name_en : 英朗GNC组件
         * parts_brand_id : 3
         * parts_brand_name : 别克
         * parts_category_id : 11
         * parts_category_name : 唱机轿车系
         * parts_code : 1100001
         * parts_factory_code :
         * parts_unit_name : 个
         * parts_specification :
         * oe_code : 221506484
         * parts_e_code :
         * parts_unit_id : 25
         * stock_warning : 3,10
         * store_count : -4
         * tax_rate : 17
         * range_price : 98.00-103.00
         * sales_price : 103.00
         * last_sales_price : --
         * repalce_num : 2
         * parts_top : 0
         * parts_bottom : 0
         */

        private String grade_price;
        private String parts_name;
        private String name_en;
        private String parts_brand_id;
        private String parts_brand_name;
        private String parts_category_id;
        private String parts_category_name;
        private String parts_code;
        private String parts_factory_code;
        private String parts_unit_name;
        private String parts_specification;
        private String oe_code;
        private String parts_e_code;
        private String parts_unit_id;
        /**
         * Two comma-separated values in one string, for example 3,10 in the sample; nothing in
         * this class splits them.
         */
        private String stock_warning;
        /**
         * Signed text: the sample value -4 shows this can drop below zero, so do not assume a
         * non-negative count.
         */
        private String store_count;
        private String tax_rate;
        /**
         * A low and a high bound joined by a hyphen in one string, for example 98.00-103.00. In
         * the sample, sales_price 103.00 equals the upper bound.
         */
        private String range_price;
        private String sales_price;
        /**
         * The sample holds -- instead of a number, so parsing this field as a price throws for
         * such rows unless that case is checked first.
         */
        private String last_sales_price;
        private String repalce_num;
        private String parts_top;
        private String parts_bottom;
        /**
         * Picture location for the row, separate from the imgs string in partsInfo.
         */
        private String picurl;
        /**
         * A nested summary that repeats row data under other names. In the samples, partsCode
         * 1100001 matches parts_code and brand 别克 matches parts_brand_name.
         */
        private PartsInfoBean partsInfo;
        private String id;
        private String org_price;//标准价格---售价
        private String is_org_price;//是否展示标准价格 1：展示
        /**
         * This field and stock_count_warehouse are ints, not strings like store_count, so a
         * missing value reads as 0 and cannot be told apart from a real zero.
         */
        private int stock_count;//带灰色有色标准可售库存
        private int stock_count_warehouse;//带红色无颜色可售库存
        private String parts_adaptable_vehicle;//适用车辆
        private String minimum_package_count;//最小包装数
        private String propose_price;//建议售价
        private String remarks;
        private String sales_price_no;//销售价 去除商品折扣前
        private String sales_price_sum_no;//金额 去除商品折扣前
        private String sales_price_sum;//购买总价
        /**
         * An int that defaults to 0, so a row never given a count looks like one with nothing
         * bought.
         */
        private int sales_count;//购买数量
        /**
         * Only whole numbers fit here; a fractional rate cannot be stored in this field.
         */
        private int discount_rate;//会员折扣
        private String intell_store_count;//智能库存

        public String getGrade_price() {
            return grade_price;
        }

        /**
         * Returns the raw flag text. This class has no setter for it, nor for org_price or
         * intell_store_count.
         */
        public String getIs_org_price() {
            return is_org_price;
        }

        public String getOrg_price() {
            // The stored text is not returned as is: it passes through
            // StringUtils.getZeroNullOrString first, and that helper decides what empty or null
            // input turns into.
            return StringUtils.getZeroNullOrString(org_price);
        }

        public String getIntell_store_count() {
            // Like getOrg_price, the value passes through StringUtils.getZeroNullOrString rather
            // than being returned as stored.
            return StringUtils.getZeroNullOrString(intell_store_count);
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setGrade_price(String grade_price) {
            this.grade_price = grade_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getName_en() {
            return name_en;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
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

        public String getParts_factory_code() {
            return parts_factory_code;
        }

        public void setParts_factory_code(String parts_factory_code) {
            this.parts_factory_code = parts_factory_code;
        }

        public String getParts_unit_name() {
            return parts_unit_name;
        }

        public void setParts_unit_name(String parts_unit_name) {
            this.parts_unit_name = parts_unit_name;
        }

        public String getParts_specification() {
            return parts_specification;
        }

        public void setParts_specification(String parts_specification) {
            this.parts_specification = parts_specification;
        }

        public String getOe_code() {
            return oe_code;
        }

        public void setOe_code(String oe_code) {
            this.oe_code = oe_code;
        }

        public String getParts_adaptable_vehicle() {
            return parts_adaptable_vehicle;
        }

        public void setParts_adaptable_vehicle(String parts_adaptable_vehicle) {
            this.parts_adaptable_vehicle = parts_adaptable_vehicle;
        }


        public String getMinimum_package_count() {
            return minimum_package_count;
        }

        public void setMinimum_package_count(String minimum_package_count) {
            this.minimum_package_count = minimum_package_count;
        }

        public String getPropose_price() {
            return propose_price;
        }

        public void setPropose_price(String propose_price) {
            this.propose_price = propose_price;
        }

        public String getParts_e_code() {
            return parts_e_code;
        }

        public void setParts_e_code(String parts_e_code) {
            this.parts_e_code = parts_e_code;
        }

        public String getParts_unit_id() {
            return parts_unit_id;
        }

        public void setParts_unit_id(String parts_unit_id) {
            this.parts_unit_id = parts_unit_id;
        }

        public String getStock_warning() {
            return stock_warning;
        }

        public void setStock_warning(String stock_warning) {
            this.stock_warning = stock_warning;
        }

        public int getStock_count() {
            // The plain int is returned, 0 when never set.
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

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getRange_price() {
            return range_price;
        }

        public void setRange_price(String range_price) {
            this.range_price = range_price;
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

        public int getSales_count() {
            // The plain int is returned, 0 when never set.
            return sales_count;
        }

        public void setSales_count(int sales_count) {
            this.sales_count = sales_count;
        }

        public int getDiscount_rate() {
            // The plain int is returned, 0 when never set; no scaling is applied here.
            return discount_rate;
        }

        public void setDiscount_rate(int discount_rate) {
            this.discount_rate = discount_rate;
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

        public String getLast_sales_price() {
            return last_sales_price;
        }

        public void setLast_sales_price(String last_sales_price) {
            this.last_sales_price = last_sales_price;
        }

        public String getStore_count() {
            return store_count;
        }

        public void setStore_count(String store_count) {
            this.store_count = store_count;
        }

        public String getRepalce_num() {
            return repalce_num;
        }

        public void setRepalce_num(String repalce_num) {
            this.repalce_num = repalce_num;
        }

        public String getParts_top() {
            return parts_top;
        }

        public void setParts_top(String parts_top) {
            this.parts_top = parts_top;
        }

        public String getParts_bottom() {
            return parts_bottom;
        }

        public void setParts_bottom(String parts_bottom) {
            this.parts_bottom = parts_bottom;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public PartsInfoBean getPartsInfo() {
            return partsInfo;
        }

        public void setPartsInfo(PartsInfoBean partsInfo) {
            this.partsInfo = partsInfo;
        }

        /**
         * Identity fields for the part, all kept as Strings. imgs is a single String rather than a
         * list.
         */
        public static class PartsInfoBean {
            /**
             * partsCode : 1100001
             * partsId : 126
             * name : 英朗GNC组件
             * erpId : 3
             * brand : 别克
             */

            private String imgs;
            private String partsCode;
            /**
             * A separate identifier from partsCode: the sample gives partsId 126 beside partsCode
             * 1100001, so don't use one in place of the other.
             */
            private String partsId;
            private String name;
            private String erpId;
            private String brand;

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getErpId() {
                return erpId;
            }

            public void setErpId(String erpId) {
                this.erpId = erpId;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }
        }
    }
}
