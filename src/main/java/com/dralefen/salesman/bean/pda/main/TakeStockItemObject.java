/*
 * Represents a stock-count entry that serves two roles. As a count document in lists, it holds
 * type, lock mode, status, warehouse and totals. As a per-part line in count details, it holds
 * part identity, position, difference, barcode and PDA counts such as loss, gain and second-round
 * figures. Nothing ties a field to a role, so any field that is not filled reads as null, except
 * is_pda, which starts as "0". Codes such as type, is_lock_stock, status and sc_type are strings
 * compared against the values noted beside them, while the Txt fields carry display labels. Only
 * getYd_count transforms its value; every other getter returns the stored string.
 */
package com.dralefen.salesman.bean.pda.main;

import com.dralefen.salesman.utils.StringUtils;

/**
 * 备注:PDA-门店盘点
 **/
public class TakeStockItemObject {
    private String id;  //id
    private String code;  //盘点单号
    private String type;  //盘点单类型  1盘点 2抽盘
    private String is_lock_stock;  //盘点任务类型:0:无 1锁库 2半锁库
    private String created_at;  //创建时间
    private String status;  //:盘点单状态 1待开始 2盘点中 3盘点完成 4抽盘中 5抽盘完成
    private String warehouse_name;  //盘点仓库
    private String typeTxt;  //文本类型
    private String is_lock_stockTxt;  //文本的 盘点任务类型
    private String statusTxt;  //文本的盘点单状态
    private String kind_count;  //商品种类数量
    /**
     * count, sales_count and parts_count are three separate quantity fields with their own
     * getters; none is derived from another here.
     */
    private String count; //商品数量
    private String sales_count; //商品总数量
    private String pda_good_count; //商品种类数量 (PDA)
    private String pda_sku_count; //商品总数量 (PDA)
    private String pda_statusTxt; //盘点状态--文本

    /**
     * orderType, orderTypeTxt and the toreview start and end times are returned exactly as stored,
     * with no parsing of the time strings.
     */
    private String orderType;
    private String orderTypeTxt;
    private String toreview_stime;
    private String toreview_etime;

    private String is_auto;
    private String warehouse_id;


    //盘点详情

    private String parts_count;

    private String production_date;  //日期

    private String parts_code;
    private String parts_factory_code;
    private String parts_id;
    private String parts_brand_name;

    private String parts_name;
    private String parts_position;
    private String difference_count;
    private String bar_code;

    /**
     * Defaults to "0", so getIs_pda returns "0" rather than null when no value is set; per the
     * note, "1" marks a PDA count.
     */
    private String is_pda = "0";  //是否PDA盘点 1
    private String inventory_count;  //PDA盘点:商品数量
    private String brand_name;  //PDA:品牌
    private String pd_kind;  //PDA  盘亏种类数
    private String pd_count;  //PDA  盘亏商品数
    private String yp_kind;  //PDA  盘盈种类数
    private String yp_count;  //PDA  盘盈商品数
    private String sc_type;  //PDA  盘点类型 1一次盘点 2二次盘点
    private String yd_count;  //PDA  异动商品数量


    /**
     * Passes yd_count through StringUtils.getZeroNullOrString, the same helper
     * PdaSalesPickupItemObject uses for parts_count, instead of returning it raw.
     */
    public String getYd_count() {
        return StringUtils.getZeroNullOrString(yd_count);
    }

    public String getYp_kind() {
        return yp_kind;
    }

    public String getYp_count() {
        return yp_count;
    }

    public String getPd_kind() {
        return pd_kind;
    }

    public String getPd_count() {
        return pd_count;
    }

    public String getCount() {
        return count;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getInventory_count() {
        return inventory_count;
    }

    public String getIs_pda() {
        return is_pda;
    }

    public String getParts_count() {
        return parts_count;
    }

    public String getProduction_date() {
        return production_date;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getParts_factory_code() {
        return parts_factory_code;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getParts_brand_name() {
        return parts_brand_name;
    }

    public String getParts_name() {
        return parts_name;
    }

    public String getParts_position() {
        return parts_position;
    }

    public String getDifference_count() {
        return difference_count;
    }

    public String getBar_code() {
        return bar_code;
    }

    public String getPda_statusTxt() {
        return pda_statusTxt;
    }

    public String getId() {
        return id;
    }

    public String getSc_type() {
        return sc_type;
    }

    public String getIs_auto() {
        return is_auto;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getIs_lock_stock() {
        return is_lock_stock;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStatus() {
        return status;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getTypeTxt() {
        return typeTxt;
    }

    public String getIs_lock_stockTxt() {
        return is_lock_stockTxt;
    }

    public String getKind_count() {
        return kind_count;
    }

    public String getSales_count() {
        return sales_count;
    }

    public String getPda_sku_count() {
        return pda_sku_count;
    }

    public String getPda_good_count() {
        return pda_good_count;
    }

    public String getStatusTxt() {
        return statusTxt;
    }
    public String getOrderType() {
        return orderType;
    }
    public String getOrderTypeTxt() {
        return orderTypeTxt;
    }
    public String getToreview_stime() {
        return toreview_stime;
    }
    public String getToreview_etime() {
        return toreview_etime;
    }
}
