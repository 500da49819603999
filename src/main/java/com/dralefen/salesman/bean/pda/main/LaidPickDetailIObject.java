/*
 * Holds the header of one pick task: order and source codes, organisation and warehouse names,
 * status and type codes with their text forms, and several counts. Two getters replace missing
 * data with defaults: getBrandArr and getHead_direct. Every other getter returns its raw field,
 * null included. The class has no setters, so its values can only be read through this class.
 */
package com.dralefen.salesman.bean.pda.main;

import com.dralefen.salesman.qwj.ui.pda.sales.PdaGoodBrandObject;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LaidPickDetailIObject {

    private String id;
    private String order_sn;
    private String source_code;
    private String consignee_warehouse_name;
    private String sales_org_name;
    private String purchase_org_name;
    private String task_status;
    private String warehouse_name;
    private String created_at;
    private String count;
    private String pda_good_count;
    private String kind;
    private String pda_sku_count;
    private String pda_statusTxt;
    private String task_typeTxt;
    private String task_type;
    private String pda_status;
    private String head_direct;

    /**
     * Never returns null. When brandArr is null, each call builds a new empty list and does not
     * store it, so items added to that list are lost and two calls return different instances.
     */
    public List<PdaGoodBrandObject> getBrandArr() {
        return brandArr == null ? new ArrayList<>() : brandArr;
    }

    /**
     * Declared below its getter. It may stay null, and getBrandArr covers that case.
     */
    private List<PdaGoodBrandObject> brandArr;

    /**
     * Returns "0" whenever StringUtils.isEmpty reports head_direct as empty, so callers comparing
     * against "0" or "1" never see null. For example, a missing value gives "0", and "1" is
     * returned unchanged.
     */
    public String getHead_direct() {

        return StringUtils.isEmpty(head_direct)?"0":head_direct;
    }

    public String getPurchase_org_name() {
        return purchase_org_name;
    }

    public String getTask_status() {
        return task_status;
    }

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getSource_code() {
        return source_code;
    }

    public String getConsignee_warehouse_name() {
        return consignee_warehouse_name;
    }

    public String getSales_org_name() {
        return sales_org_name;
    }

    public String getTask_type() {
        return task_type;
    }

    public String getTask_typeTxt() {
        return task_typeTxt;
    }

    public String getPda_status() {
        return pda_status;
    }

    public String getPda_statusTxt() {
        return pda_statusTxt;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCount() {
        return count;
    }

    public String getPda_good_count() {
        return pda_good_count;
    }

    public String getKind() {
        return kind;
    }

    public String getPda_sku_count() {
        return pda_sku_count;
    }
}
