/*
 * Holds one goods entry of the backlogged mall listing: category names at three levels, brand,
 * part codes and name, stock and pricing strings, shelf state, seller organisation and a picture
 * list. Every getter returns its field unchanged, with no null or empty defaulting, unlike
 * GoodsLimitObject or SalesBillStockItemObject. Numeric strings such as stock_count, price or
 * sales_price may therefore be null and must be checked before parsing. The class has no setters,
 * so values are only read here.
 */
package com.dralefen.salesman.bean.goods;

import java.util.ArrayList;

public class BackLoggedMallGoodObject {
    private String id;
    private String first_category_name;
    private String second_category_name;
    private String third_category_name;
    private String brand_name;
    private String parts_code;
    private String parts_factory_code;
    private String parts_name;
    private String stock_count;
    private String put_num;
    private String price;
    private String free_shippingTxt;
    /**
     * shelf_status and shelf_statusTxt are separate fields with separate getters, so setting one
     * never updates the other.
     */
    private String shelf_status;
    private String shelf_statusTxt;
    private String org_name;
    private String left_count;
    private String sales_price;
    private String manufacture_time;//生产日期
    private String remark;//备注
    private String packing_instruction;//包装说明
    private String unit_name;

    /**
     * Pictures for the good, held as BackloggedMallImgObject entries; this stays null rather than
     * empty when never assigned.
     */
    private ArrayList<BackloggedMallImgObject> picList;

    public String getShelf_status() {
        return shelf_status;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getPacking_instruction() {
        return packing_instruction;
    }

    public String getManufacture_time() {
        return manufacture_time;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object.
     */
    public ArrayList<BackloggedMallImgObject> getPicList() {
        return picList;
    }

    public String getId() {
        return id;
    }

    public String getFirst_category_name() {
        return first_category_name;
    }

    public String getSecond_category_name() {
        return second_category_name;
    }

    public String getThird_category_name() {
        return third_category_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getParts_factory_code() {
        return parts_factory_code;
    }

    public String getParts_name() {
        return parts_name;
    }

    public String getStock_count() {
        return stock_count;
    }

    public String getPut_num() {
        return put_num;
    }

    public String getPrice() {
        return price;
    }

    public String getFree_shippingTxt() {
        return free_shippingTxt;
    }

    public String getShelf_statusTxt() {
        return shelf_statusTxt;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getLeft_count() {
        return left_count;
    }

    public String getSales_price() {
        return sales_price;
    }
}
