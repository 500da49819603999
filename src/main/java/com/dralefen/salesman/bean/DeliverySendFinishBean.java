/*
 * Holds one delivery-completion payload: a count summary of type DeliveryPayObject plus a list of
 * per-line DataBean records, each carrying the order, part, pricing and signing figures for one
 * delivered item. The outer object is a container with no logic, and every DataBean is a plain
 * mutable holder whose getters return stored fields unchanged. Quantities are int and default to 0
 * when never set. Every price, rate and identifier is a String that stays null until set, so
 * callers must parse and null-check amounts before doing arithmetic.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has no logic of its own, and getData hands back the stored list reference itself, so edits made
 * through that list change this object's data.
 */
public class DeliverySendFinishBean {

    /**
     * Offered only through getCount with no setter, so it stays null unless code in this class or
     * reflection assigns it.
     */
    private DeliveryPayObject count;

    /**
     * Null until setData is called or the field is filled another way. Callers iterating it must
     * guard against null, and an empty list simply means there are no lines.
     */
    private List<DataBean> data;

    public DeliveryPayObject getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One delivered line. It implements Serializable, and since all its fields are Strings or
     * ints, a whole record can be written with standard Java serialization.
     */
    public static class DataBean implements Serializable {
        /**
         * Identifier fields are kept as Strings, so comparisons must use equals rather than ==. A
         * key that is never set leaves the field null.
         */
        private String id;
        private String sales_order_delivery_id;
        private String sales_order_id;
        private String sales_order_sn;
        private String details_id;
        /**
         * is_gift is a String flag rather than a boolean, so its meaning rests on the exact text
         * stored. Compare it by value and treat null as unset.
         */
        private String is_gift;
        private String parts_id;
        private String parts_name;
        private String parts_code;
        private String parts_factory_code;
        /**
         * minimum_package_count is held as text even though it is a count, unlike sales_count and
         * final_count below, so parse it before using it in arithmetic.
         */
        private String minimum_package_count;
        private String parts_unit_id;
        private String parts_unit_name;
        private String parts_category_id;
        private String parts_category_name;
        private String parts_brand_id;
        private String parts_brand_name;

        private String supply_org_id;
        private String buy_type;
        private String buy_customer_id;
        /**
         * Prices, tax and discount rates, and sums are Strings that keep the exact decimal text
         * received. Convert them with BigDecimal rather than double if totals must match to the
         * cent.
         */
        private String sales_price;
        private String sales_price_no;
        private String tax_rate;
        /**
         * sales_count, final_count, sign_count and diff_count are ints that default to 0, so a
         * zero here cannot be told apart from a value that was never set.
         */
        private int sales_count;
        private int final_count;
        private String discount_rate;
        /**
         * Four sum variants sit side by side, and this class never derives one from another. Each
         * must be filled from the source, and they can disagree if set independently.
         */
        private String sales_price_sum;
        private String sales_price_sum_original;
        private String sales_price_sum_no;
        private String final_price_sum;

        /**
         * sign_count and sign_price_sum are only stored; nothing here checks them against
         * final_count or final_price_sum.
         */
        private int sign_count;
        private String sign_price_sum;

        private String remark;

        /**
         * diff_count is stored as given rather than computed from the other counts, so changing
         * sign_count or final_count does not update it.
         */
        private int diff_count;

        /**
         * The accessors below read and write fields directly with no validation or conversion, so
         * they accept any value, including null or a negative count.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSales_order_delivery_id() {
            return sales_order_delivery_id;
        }

        public void setSales_order_delivery_id(String sales_order_delivery_id) {
            this.sales_order_delivery_id = sales_order_delivery_id;
        }

        public String getSales_order_id() {
            return sales_order_id;
        }

        public void setSales_order_id(String sales_order_id) {
            this.sales_order_id = sales_order_id;
        }

        public String getSales_order_sn() {
            return sales_order_sn;
        }

        public void setSales_order_sn(String sales_order_sn) {
            this.sales_order_sn = sales_order_sn;
        }

        public String getDetails_id() {
            return details_id;
        }

        public void setDetails_id(String details_id) {
            this.details_id = details_id;
        }

        public String getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(String is_gift) {
            this.is_gift = is_gift;
        }

        public String getParts_id() {
            return parts_id;
        }

        public void setParts_id(String parts_id) {
            this.parts_id = parts_id;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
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

        public String getMinimum_package_count() {
            return minimum_package_count;
        }

        public void setMinimum_package_count(String minimum_package_count) {
            this.minimum_package_count = minimum_package_count;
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

        public String getSupply_org_id() {
            return supply_org_id;
        }

        public void setSupply_org_id(String supply_org_id) {
            this.supply_org_id = supply_org_id;
        }

        public String getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(String buy_type) {
            this.buy_type = buy_type;
        }

        public String getBuy_customer_id() {
            return buy_customer_id;
        }

        public void setBuy_customer_id(String buy_customer_id) {
            this.buy_customer_id = buy_customer_id;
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

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public int getSales_count() {
            return sales_count;
        }

        public void setSales_count(int sales_count) {
            this.sales_count = sales_count;
        }

        public int getFinal_count() {
            return final_count;
        }

        public void setFinal_count(int final_count) {
            this.final_count = final_count;
        }

        public String getDiscount_rate() {
            return discount_rate;
        }

        public void setDiscount_rate(String discount_rate) {
            this.discount_rate = discount_rate;
        }

        public String getSales_price_sum_original() {
            return sales_price_sum_original;
        }

        public void setSales_price_sum_original(String sales_price_sum_original) {
            this.sales_price_sum_original = sales_price_sum_original;
        }

        public String getSales_price_sum_no() {
            return sales_price_sum_no;
        }

        public void setSales_price_sum_no(String sales_price_sum_no) {
            this.sales_price_sum_no = sales_price_sum_no;
        }

        public String getSales_price_sum() {
            return sales_price_sum;
        }

        public void setSales_price_sum(String sales_price_sum) {
            this.sales_price_sum = sales_price_sum;
        }

        public String getFinal_price_sum() {
            return final_price_sum;
        }

        public void setFinal_price_sum(String final_price_sum) {
            this.final_price_sum = final_price_sum;
        }

        public int getSign_count() {
            return sign_count;
        }

        public void setSign_count(int sign_count) {
            this.sign_count = sign_count;
        }

        public String getSign_price_sum() {
            return sign_price_sum;
        }

        public void setSign_price_sum(String sign_price_sum) {
            this.sign_price_sum = sign_price_sum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getDiff_count() {
            return diff_count;
        }

        public void setDiff_count(int diff_count) {
            this.diff_count = diff_count;
        }
    }
}
