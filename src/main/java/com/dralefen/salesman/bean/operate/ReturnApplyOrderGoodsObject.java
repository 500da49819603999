/*
 * Describes one part line of a return application: identity and catalogue data, dimensions,
 * prices, counts, sales and stock timing. Most getters return the raw field. The price, count and
 * rate getters pass their field through StringUtils.getZeroNullOrString, and the name and code
 * getters through StringUtils.getNullOrString. So one object gives helper-processed values for
 * some fields and raw, possibly null values for others. Four setters (id, parts id, return price
 * and return count) are the only way to change it from outside.
 */
package com.dralefen.salesman.bean.operate;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;

/**
 * Serializable, and every field is a String, so default Java serialization can write the whole
 * object with no extra code.
 */
public class ReturnApplyOrderGoodsObject implements Serializable {
    private String id;
    private String parts_id;
    private String picurl;    //  图片
    private String parts_top;    //  长度
    private String parts_bottom;    //  宽
    private String sales_price;   //  销售价格
    private String return_price;   //  退货金额
    private String return_count;//  退货量
    private String parts_name;
    private String parts_brand_name;
    private String parts_category_name;
    private String parts_code;
    private String parts_factory_code;
    private String parts_unit_name;
    private String stock_day;
    private String day_count;
    private String last_sales_day;//最后销售天数
    private String refuse_count;//  申请驳回数量
    private String pending_count;//  申请未处理数量
    private String check_count;// 申请已核对数量

    private String abnormal_count;
    private String max_return_count;
    private String parts_final_count;
    private String name_en;
    private String oe_code;
    private String parts_adaptable_vehicle;
    private String parts_brand_id;
    private String parts_category_id;
    private String parts_unit_id;
    private String parts_specification;
    private String parts_e_code;

    /**
     * The fields from here down to tax_rate mix raw getters with helper-processed ones; check each
     * getter before assuming how null is handled.
     */
    private String sales_order_sn;
    private String stock_time_txt;

    private String sales_price_no;
    private String sales_price_sum;
    private String sales_price_sum_no;
    private String propose_price;
    private String range_price;
    private String sales_count;

    private String grade_price;
    private String discount_rate;
    private String minimum_package_count;
    private String mini_price;
    private String last_sales_price;

    private String tax_rate;

    /**
     * The getters in this group return the result of getZeroNullOrString rather than the stored
     * text.
     */
    public String getMini_price() {
        return StringUtils.getZeroNullOrString(mini_price);
    }

    public String getDiscount_rate() {
        return StringUtils.getZeroNullOrString(discount_rate);
    }

    public String getGrade_price() {
        return StringUtils.getZeroNullOrString(grade_price);
    }

    public String getMinimum_package_count() {
        return StringUtils.getZeroNullOrString(minimum_package_count);
    }

    public String getName_en() {
        return name_en;
    }

    public String getOe_code() {
        return oe_code;
    }

    public String getParts_adaptable_vehicle() {
        return parts_adaptable_vehicle;
    }

    public String getParts_brand_id() {
        return parts_brand_id;
    }

    public String getParts_category_id() {
        return parts_category_id;
    }

    public String getParts_e_code() {
        return parts_e_code;
    }

    public String getParts_specification() {
        return parts_specification;
    }

    public String getParts_unit_id() {
        return parts_unit_id;
    }

    public String getPropose_price() {
        return propose_price;
    }

    public String getRange_price() {
        return range_price;
    }

    public String getSales_count() {
        return sales_count;
    }

    public String getSales_price_no() {
        return sales_price_no;
    }

    public String getSales_price_sum() {
        return sales_price_sum;
    }

    public String getSales_price_sum_no() {
        return sales_price_sum_no;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    /**
     * Together with setParts_id, setReturn_price and setReturn_count, this is one of the four
     * mutators a caller can use to build a return line.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * parts_final_count, abnormal_count and max_return_count go through the same helper as the
     * prices, unlike the neighbouring sales_order_sn and stock_time_txt.
     */
    public String getParts_final_count() {
        return StringUtils.getZeroNullOrString(parts_final_count);
    }

    public String getAbnormal_count() {
        return StringUtils.getZeroNullOrString(abnormal_count);
    }

    public String getMax_return_count() {
        return StringUtils.getZeroNullOrString(max_return_count);
    }

    public String getSales_order_sn() {
        return sales_order_sn;
    }

    public String getStock_time_txt() {
        return stock_time_txt;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public void setReturn_price(String return_price) {
        this.return_price = return_price;
    }


    /**
     * The round trip is not direct: after setReturn_count(x), getReturn_count returns
     * getZeroNullOrString(x), which need not equal x.
     */
    public void setReturn_count(String return_count) {
        this.return_count = return_count;
    }

    /**
     * The name and code getters use getNullOrString, a different helper from the one used for
     * counts and prices.
     */
    public String getParts_name() {
        return StringUtils.getNullOrString(parts_name);
    }

    public String getParts_brand_name() {
        return StringUtils.getNullOrString(parts_brand_name);
    }

    public String getParts_category_name() {
        return StringUtils.getNullOrString(parts_category_name);
    }

    public String getParts_code() {
        return StringUtils.getNullOrString(parts_code);
    }

    public String getParts_factory_code() {
        return StringUtils.getNullOrString(parts_factory_code);
    }

    public String getParts_unit_name() {
        return StringUtils.getNullOrString(parts_unit_name);
    }

    /**
     * stock_day and the getters below it, down to getParts_bottom, apply no helper, so callers
     * must handle null themselves.
     */
    public String getStock_day() {
        return stock_day;
    }

    public String getId() {
        return id;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getParts_top() {
        return parts_top;
    }

    public String getParts_bottom() {
        return parts_bottom;
    }

    /**
     * sales_price goes through the helper, while sales_price_no, sales_price_sum and
     * sales_price_sum_no are returned raw, so related prices can differ in null handling.
     */
    public String getSales_price() {
        return StringUtils.getZeroNullOrString(sales_price);
    }

    public String getLast_sales_price() {
        return StringUtils.getZeroNullOrString(last_sales_price);
    }

    /**
     * return_price is written raw by setReturn_price but read through the helper here, so what is
     * read back may differ from what was set.
     */
    public String getReturn_price() {
        return StringUtils.getZeroNullOrString(return_price);
    }

    public String getReturn_count() {
        return StringUtils.getZeroNullOrString(return_count);
    }

    public String getDay_count() {
        return StringUtils.getZeroNullOrString(day_count);
    }

    /**
     * last_sales_day goes through the helper, but stock_day, a similar day figure, is returned raw
     * by getStock_day.
     */
    public String getLast_sales_day() {
        return StringUtils.getZeroNullOrString(last_sales_day);
    }

    public String getRefuse_count() {
        return StringUtils.getZeroNullOrString(refuse_count);
    }

    public String getPending_count() {
        return StringUtils.getZeroNullOrString(pending_count);
    }

    /**
     * check_count, refuse_count and pending_count all go through the same helper, so they are read
     * in a consistent form and can be compared with one another.
     */
    public String getCheck_count() {
        return StringUtils.getZeroNullOrString(check_count);
    }

}
