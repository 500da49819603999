/*
 * Holds the detail record for one goods item: codes, names, brand and category, several prices,
 * sales count, car model and specification lists, and nested price, stock and replacement data.
 * The three nested getters never return null. When their field is missing they build a fresh empty
 * object and do not store it back, so each call returns a new instance and nothing set on it
 * persists. Only buy_price and buy_price_no can be changed through setters; every other field
 * keeps the value it arrived with.
 */
package com.dralefen.salesman.bean.mineIntent;

import com.dralefen.salesman.bean.claim.ClaimStatusObject;
import com.dralefen.salesman.bean.goods.GoodsCarModelObject;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;

public class GoodDetailObject {
    private String parts_top;
    private String parts_bottom;
    private String buy_price;
    private String buy_price_no;
    private String last_buy_price;
    private String last_sales_price;
    private String sales_count;
    private String id;
    /**
     * org_range and buy_price appear both here and inside GoodsDetailPriceObject. The two copies
     * are separate fields and nothing keeps them in step.
     */
    private GoodsDetailPriceObject price_info;
    private GoodsDetailStockObject stock_info;
    private GoodsDetailPartObejct replace_info;
    private String name_cn;
    private String showName;
    private String org_range;
    private String sales_price;
    private String code;
    private String factory_code;
    private String order_code;
    private String brand_name;
    private String category_name;
    private String oe_code;
    private String parts_unit_name;
    private String packing_instruction;
    private String adaptable_vehicle;
    private String images;
    private String is_org_price;
    private ArrayList<GoodsCarModelObject> info;
    private String parts_unit_id;
    private ArrayList<ClaimStatusObject> specification_info;
    private String org_price;
    private String agency_price;
    private String erpId;

    public String getLast_buy_price() {
        return last_buy_price;
    }

    public String getAgency_price() {
        return agency_price;
    }

    public String getIs_org_price() {
        return is_org_price;
    }

    public String getOrg_price() {
        // Unlike the plain price getters, org_price and last_sales_price pass through
        // StringUtils.getZeroNullOrString, so what callers see may differ from the stored string.
        return StringUtils.getZeroNullOrString(org_price);
    }

    public ArrayList<ClaimStatusObject> getSpecification_info() {
        return specification_info;
    }

    public String getErpId() {
        return erpId;
    }

    public ArrayList<GoodsCarModelObject> getInfo() {
        return info;
    }

    public String getParts_top() {
        return parts_top;
    }

    public String getParts_bottom() {
        return parts_bottom;
    }

    public String getOrg_range() {
        return org_range;
    }

    public String getBuy_price() {return buy_price;}
    /**
     * Plain assignment; the price text is not parsed or checked.
     */
    public void setBuy_price(String Buy_price) {this.buy_price=Buy_price;}

    public String getBuy_price_no() {return buy_price_no;}
    public void setBuy_price_no(String Buy_price_no) {this.buy_price_no=Buy_price_no;}

    public String getParts_unit_id() {
        return parts_unit_id;
    }

    public String getLast_sales_price() {
        return StringUtils.getZeroNullOrString(last_sales_price);
    }

    public String getSales_count() {
        return sales_count;
    }

    public String getId() {
        return id;
    }

    public GoodsDetailPriceObject getPrice_info() {
        // When price_info is missing, the fallback object also has a null range_price, so
        // getPrice_info().getRange_price() can still return null.
        return price_info == null ? new GoodsDetailPriceObject() : price_info;
    }

    public GoodsDetailStockObject getStock_info() {
        return stock_info == null ? new GoodsDetailStockObject() : stock_info;
    }

    /**
     * Trace: with replace_info missing, getReplace_info() gives a new empty GoodsDetailPartObejct,
     * and getList() on it returns null. Callers iterating the list must still check for null.
     */
    public GoodsDetailPartObejct getReplace_info() {
        return replace_info == null ? new GoodsDetailPartObejct() : replace_info;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getShowName() {
        return showName;
    }

    public String getSales_price() {
        return sales_price;
    }

    public String getCode() {
        return code;
    }

    public String getFactory_code() {
        return factory_code;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getOe_code() {
        return oe_code;
    }

    public String getParts_unit_name() {
        return parts_unit_name;
    }

    public String getPacking_instruction() {
        return packing_instruction;
    }

    public String getAdaptable_vehicle() {
        return adaptable_vehicle;
    }

    public String getImages() {
        return images;
    }

}
