/*
 * Holds one part row of a stock count, pairing a book quantity (stock_quantity) with counted
 * quantities (actual_num, check_quantity) and a profit_loss_quantity, all kept as strings. No
 * arithmetic is done here, so profit_loss_quantity is read as stored, not worked out from the
 * other two. Only parts_code, parts_factory_code, brand_name, category_name and parts_name go
 * through StringUtils.getNullOrString, and the rest return the raw field.
 */
package com.dralefen.salesman.bean.customer_detail;

import com.dralefen.salesman.utils.StringUtils;

public class OwnWarehouseStockGoodsDetailObject {
    /**
     * actual_num and check_quantity are separate fields with separate getters, and nothing here
     * keeps them equal.
     */
    private String actual_num;//零配件实际数量
    private String parts_id;//零配件id
    private String parts_code;//零配件编码
    private String parts_factory_code;//零配件厂商编码
    private String parts_name;//零配件名称
    private String brand_name;//品牌名字
    private String category_name;//分类名字
    private String unit_name;//计量单位名字
    private String partition;//库区
    private String location;//库位
    private String updated_id;//库存盘点操作人
    private String stock_count_at;//库存盘点时间
    private String stock_updated_at;//库存更新时间
    private String stock_quantity;//零配件账面数量
    private String check_quantity;//零配件实际数量
    private String profit_loss_quantity;

    public String getProfit_loss_quantity() {
        return profit_loss_quantity;
    }

    public String getUpdated_id() {
        return updated_id;
    }

    public String getActual_num() {
        return actual_num;
    }

    public String getParts_code() {
        return StringUtils.getNullOrString(parts_code);
    }

    public String getParts_factory_code() {
        return StringUtils.getNullOrString(parts_factory_code);
    }

    public String getBrand_name() {
        return StringUtils.getNullOrString(brand_name);
    }

    public String getCategory_name() {
        return StringUtils.getNullOrString(category_name);
    }

    public String getUnit_name() {
        return unit_name;
    }

    /**
     * partition and location are returned raw, so a missing value reads as null, unlike the code
     * and name getters.
     */
    public String getPartition() {
        return partition;
    }

    public String getLocation() {
        return location;
    }

    public String getStock_count_at() {
        return stock_count_at;
    }

    public String getStock_updated_at() {
        return stock_updated_at;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getParts_name() {
        return StringUtils.getNullOrString(parts_name);
    }

    public String getStock_quantity() {
        return stock_quantity;
    }

    public String getCheck_quantity() {
        return check_quantity;
    }
}
