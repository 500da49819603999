/*
 * Describes one goods line as used in orders and part lists: identification codes, names, brand
 * and category, prices, quantities, return figures and a stock info bean. Most fields have both a
 * setter and a getter, so callers can build rows by hand as well as receive them filled.
 * is_org_price, org_price, is_gift, buy_count and order_count have getters only and keep whatever
 * value arrived from outside. Only getOrg_price alters its value on the way out; every other
 * getter returns the field as stored, null included.
 */
package com.dralefen.salesman.bean.mineIntent;

import com.dralefen.salesman.bean.MallGoodsListBean;
import com.dralefen.salesman.utils.StringUtils;

public class OrderDetailGoodsObject {
    /**
     * The parts_-prefixed code, factory code, brand name and name sit beside the unprefixed code,
     * factory_code, brand_name and name_cn. Each pair is stored separately and no getter falls
     * back from one to the other, so a reader must pick the field the source actually fills.
     */
    private String parts_code;
    private String parts_factory_code;
    private String parts_unit_name;
    private String parts_brand_name;
    private String parts_top;
    private String parts_bottom;
    private String sales_count;
    private String sales_price;
    /**
     * sales_price_sum is stored, not computed from sales_count and sales_price. Changing either of
     * those through its setter leaves the sum as it was.
     */
    private String sales_price_sum;
    private String store_count;
    /**
     * final_count and store_count are independent strings; nothing here relates them to
     * sales_count.
     */
    private String final_count;
    private String last_sales_price;
    private String parts_id;
    /**
     * Return count and price are plain strings; nothing here checks them against sales_count or
     * sales_price.
     */
    private String return_count;
    private String return_price;
    private String created_atTime;
    private String order_sn;
    private String factory_code;
    private String code;
    private String name_cn;
    private String brand_name;
    private String id;
    private String parts_name;
    /**
     * picurl and images are two separate image fields, each with its own setter and getter.
     */
    private String picurl;
    private String parts_category_id;
    private String parts_category_name;
    private String parts_brand_id;
    /**
     * Typed Object, so it holds whatever value type was stored, and callers must check its type
     * before casting.
     */
    private Object parts_e_code;
    private String parts_upc_code;
    private String buy_price;
    private String buy_price_no;
    private String images;
    private String is_org_price;
    private String org_price;
    private String is_gift;
    private String buy_count;
    private String order_count;
    /**
     * Its type comes from MallGoodsListBean. The setter stores the reference it is given, so
     * changes made through that reference show up here.
     */
    private MallGoodsListBean.ListBean.StockInfoBean stock_info;

    public String getIs_org_price() {
        return is_org_price;
    }

    /**
     * Passes org_price through StringUtils.getZeroNullOrString, so the result can differ from the
     * stored field, unlike getBuy_price or getSales_price.
     */
    public String getOrg_price() {
        return StringUtils.getZeroNullOrString(org_price);
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getIs_gift() {
        return is_gift;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public MallGoodsListBean.ListBean.StockInfoBean getStock_info() {
        return stock_info;
    }

    public void setStock_info(MallGoodsListBean.ListBean.StockInfoBean stock_info) {
        this.stock_info = stock_info;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getBuy_price_no() {
        return buy_price_no;
    }

    public void setBuy_price_no(String buy_price_no) {
        this.buy_price_no = buy_price_no;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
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

    public Object getParts_e_code() {
        return parts_e_code;
    }

    public void setParts_e_code(Object parts_e_code) {
        this.parts_e_code = parts_e_code;
    }

    public String getParts_upc_code() {
        return parts_upc_code;
    }

    public void setParts_upc_code(String parts_upc_code) {
        this.parts_upc_code = parts_upc_code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParts_name(String parts_name) {
        this.parts_name = parts_name;
    }

    public void setParts_code(String parts_code) {
        this.parts_code = parts_code;
    }

    public void setParts_factory_code(String parts_factory_code) {
        this.parts_factory_code = parts_factory_code;
    }

    public void setParts_unit_name(String parts_unit_name) {
        this.parts_unit_name = parts_unit_name;
    }

    public void setParts_brand_name(String parts_brand_name) {
        this.parts_brand_name = parts_brand_name;
    }

    public void setParts_top(String parts_top) {
        this.parts_top = parts_top;
    }

    public void setParts_bottom(String parts_bottom) {
        this.parts_bottom = parts_bottom;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setSales_price_sum(String sales_price_sum) {
        this.sales_price_sum = sales_price_sum;
    }

    public void setFinal_count(String final_count) {
        this.final_count = final_count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    public void setLast_sales_price(String last_sales_price) {
        this.last_sales_price = last_sales_price;
    }

    public void setReturn_count(String return_count) {
        this.return_count = return_count;
    }

    public void setReturn_price(String return_price) {
        this.return_price = return_price;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public void setCreated_atTime(String created_atTime) {
        this.created_atTime = created_atTime;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setFactory_code(String factory_code) {
        this.factory_code = factory_code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getFactory_code() {
        return factory_code;
    }

    public String getCode() {
        return code;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreated_atTime() {
        return created_atTime;
    }

    public String getLast_sales_price() {
        return last_sales_price;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getReturn_count() {
        return return_count;
    }

    public String getReturn_price() {
        return return_price;
    }

    /**
     * Plain assignment with no check against the stored sum or counts.
     */
    public void setSales_price(String sales_price) {
        this.sales_price = sales_price;
    }

    public void setSales_count(String sales_count) {
        this.sales_count = sales_count;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getSales_price_sum() {
        return sales_price_sum;
    }

    public String getFinal_count() {
        return final_count;
    }

    public String getId() {
        return id;
    }

    public String getParts_name() {
        return parts_name;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getParts_factory_code() {
        return parts_factory_code;
    }

    public String getParts_unit_name() {
        return parts_unit_name;
    }

    public String getParts_brand_name() {
        return parts_brand_name;
    }

    public String getSales_count() {
        return sales_count;
    }

    public String getSales_price() {
        return sales_price;
    }

    public String getParts_top() {
        return parts_top;
    }

    public String getParts_bottom() {
        return parts_bottom;
    }
}
