/*
 * Holds one pick task row, or one line of a pick task, so one class carries both task-level fields
 * and part-level fields. Only isClick and pda_good_count can be set. All other fields are
 * read-only through this class. Two getters normalise their values, getHead_direct and
 * getPda_good_count; the rest return raw strings that may be null. LaidPickObject holds a list of
 * these, and LaidPickPrinterObject holds one as its data.
 */
package com.dralefen.salesman.bean.pda.main;

import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

public class LaidPickItemObject {

    private String id;
    private String order_sn;
    private String source_code;
    private String consignee_warehouse_name;
    /**
     * Client-side selection flag, false by default. It is not linked to any other field.
     */
    private boolean isClick = false;
    private String sales_org_name;
    private String purchase_org_name;
    private String task_type;
    private String task_status;
    private String warehouse_name;
    private String created_at;
    private String task_statusTxt;
    private String task_typeTxt;
    private String pda_status;
    private String pda_statusTxt;
    /**
     * kind_count and parts_count are the task-level totals. pda_sku_count and pda_good_count sit
     * next to them, and only pda_good_count is normalised when read.
     */
    private String kind_count;
    private String parts_count;
    private String pda_sku_count;
    private String pda_good_count;
    private String remark;
    private String difference_count;
    private String sales_remark;
    private String number;
    private String stock_task_sn;
    private String sales_count;            //物流数量
    private String parts_name;             //商品名称
    private String parts_code;            //件号编码
    private String box_num;            //箱号
    private String print_num;
    private String task_sn;
    private String buy_customer_name;
    private String parts_factory_code;
    private String parts_id;
    private String parts_brand_name;
    private String parts_position;
    private String is_pda;
    private String head_direct;
    private String all_box_num;//总箱号
    private String order_pda_count;            //订单拣货数量
    private String order_pda_sku;            //订单拣货sku

    public String getBuy_customer_name() {
        return buy_customer_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getSales_remark() {
        return sales_remark;
    }

    public String getNumber() {
        return number;
    }

    public String getStock_task_sn() {
        return stock_task_sn;
    }

    public String getAll_box_num() {
        return all_box_num;
    }

    public String getBox_num() {
        return box_num;
    }

    public String getPrint_num() {
        return print_num;
    }

    public String getOrder_pda_sku() {
        return order_pda_sku;
    }

    public String getOrder_pda_count() {
        return order_pda_count;
    }

    /**
     * Reflects only the last setClick call, or false if setClick was never called.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * Gives "0" when StringUtils.isEmpty treats head_direct as empty, so a missing value never
     * reaches callers as null or blank.
     */
    public String getHead_direct() {

        return StringUtils.isEmpty(head_direct) ? "0" : head_direct;
    }

    public String getIs_pda() {
        return is_pda;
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

    public String getSales_count() {
        return sales_count;
    }

    public String getParts_position() {
        return parts_position;
    }

    public String getDifference_count() {
        return difference_count;
    }

    public String getId() {
        return id;
    }

    public String getTask_sn() {
        return task_sn;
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

    public String getPurchase_org_name() {
        return purchase_org_name;
    }

    public String getTask_type() {
        return task_type;
    }

    public String getTask_status() {
        return task_status;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPda_status() {
        return pda_status;
    }

    public String getKind_count() {
        return kind_count;
    }

    public String getParts_count() {
        return parts_count;
    }

    public String getPda_sku_count() {
        return pda_sku_count;
    }

    /**
     * Stores the raw string as given. The value read back goes through CommonUtils.getNumber, so
     * getPda_good_count may differ from what was set.
     */
    public void setPda_good_count(String pda_good_count) {
        this.pda_good_count = pda_good_count;
    }

    /**
     * Returns the result of CommonUtils.getNumber, not the field. Setting a value and reading it
     * back can therefore give a different string.
     */
    public String getPda_good_count() {
        return CommonUtils.getNumber(pda_good_count);
    }

    public String getPda_statusTxt() {
        return pda_statusTxt;
    }

    public String getTask_statusTxt() {
        return task_statusTxt;
    }

    public String getTask_typeTxt() {
        return task_typeTxt;
    }
}
