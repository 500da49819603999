/*
 * Holds one warehouse goods row, combining in/out record fields (detail_id, stock_order_sn,
 * updated_at) with part fields that appear twice, once plain (name_cn, code) and once with a
 * parts_ prefix. Setters store values untouched, but most getters pass the stored value through a
 * StringUtils helper, so what a caller reads back need not equal what was set. Counts, prices and
 * detail_id use getZeroNullOrString, text fields and id use getNullOrString, and stock_order_sn,
 * updated_at and parts_id are returned raw. isCheck is separate selection state with its own
 * accessors.
 */
package com.dralefen.salesman.bean.customer_detail;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;

/**
 * Every field is a String or a boolean, so being Serializable lets the whole object be written
 * with Java serialization, and that includes the isCheck flag.
 */
public class OwnWarehouseGoodsObject implements Serializable {
    private String detail_id;// 出入库明细id
    private String stock_order_sn;//入库单号
    private String updated_at;//入库时间

    private String id;//零配件id
    private String name_cn;
    private String brand_name;
    private String category_name;
    private String code;//零配件编号
    private String factory_code;
    private String parts_unit_name;
    private String location;//零配件位置
    private String showName;
    private String stock_count;
    private String imgs;
    private String parts_brand_name;
    private String parts_category_name;
    private String parts_code;
    private String parts_factory_code;
    private String parts_name;
    private String buy_price;
    private String count;
    private String agency_price;
    private String parts_id;
    private String buy_count;

    /**
     * Starts false on construction and changes only through setCheck.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * There is no setter for this field or for updated_at, so on an object built with new both
     * return null unless deserialization or reflection wrote them.
     */
    public String getStock_order_sn() {
        return stock_order_sn;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    /**
     * Returns the helper's result rather than the raw field, and every getter below that calls
     * StringUtils works the same way.
     */
    public String getDetail_id() {
        return StringUtils.getZeroNullOrString(detail_id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFactory_code(String factory_code) {
        this.factory_code = factory_code;
    }

    public void setParts_unit_name(String parts_unit_name) {
        this.parts_unit_name = parts_unit_name;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setStock_count(String stock_count) {
        this.stock_count = stock_count;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setParts_brand_name(String parts_brand_name) {
        this.parts_brand_name = parts_brand_name;
    }

    public void setParts_category_name(String parts_category_name) {
        this.parts_category_name = parts_category_name;
    }

    public void setParts_code(String parts_code) {
        this.parts_code = parts_code;
    }

    public void setParts_factory_code(String parts_factory_code) {
        this.parts_factory_code = parts_factory_code;
    }

    public void setParts_name(String parts_name) {
        this.parts_name = parts_name;
    }

    public void setAgency_price(String agency_price) {
        this.agency_price = agency_price;
    }

    public String getParts_id() {
        return parts_id;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }

    /**
     * agency_price and buy_price share getZeroNullOrString with stock_count, count and buy_count,
     * while text fields use getNullOrString, so changing one helper changes a whole group of
     * getters.
     */
    public String getAgency_price() {
        return StringUtils.getZeroNullOrString(agency_price);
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

    public String getParts_name() {
        return StringUtils.getNullOrString(parts_name);
    }

    public String getImgs() {
        return StringUtils.getNullOrString(imgs);
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getStock_count() {
        return StringUtils.getZeroNullOrString(stock_count);
    }

    public String getBuy_price() {
        return StringUtils.getZeroNullOrString(buy_price);
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * id and parts_id have separate setters, and setting one does not update the other: getId goes
     * through getNullOrString, but getParts_id returns its field raw.
     */
    public String getId() {
        return StringUtils.getNullOrString(id);
    }

    public String getName_cn() {
        return StringUtils.getNullOrString(name_cn);
    }

    public String getBrand_name() {
        return StringUtils.getNullOrString(brand_name);
    }

    public String getCategory_name() {
        return StringUtils.getNullOrString(category_name);
    }

    public String getCode() {
        return StringUtils.getNullOrString(code);
    }

    public String getFactory_code() {
        return StringUtils.getNullOrString(factory_code);
    }

    public String getParts_unit_name() {
        return StringUtils.getNullOrString(parts_unit_name);
    }

    public String getCount() {
        return StringUtils.getZeroNullOrString(count);
    }

    public String getLocation() {
        return StringUtils.getNullOrString(location);
    }

    public String getBuy_count() {
        return StringUtils.getZeroNullOrString(buy_count);
    }

    /**
     * showName is not built here from name_cn or parts_name, so it holds only what setShowName
     * stored.
     */
    public String getShowName() {
        return StringUtils.getNullOrString(showName);
    }
}
