/*
 * Holds one packing-task row as strings: task number and id, kind and count, order and source
 * codes, the consignee warehouse, sales and purchase organisation names, task type and status with
 * display text, kind and part counts, the warehouse, the creation time, the PDA packing status
 * with its counts and text, and head_direct. PackObject groups these rows. There are only getters
 * and no constructor, so each field stays null unless set reflectively, and no getter substitutes
 * a default.
 */
package com.dralefen.salesman.bean.pda.main;

public class PackListObject {


    private String task_sn;
    private String id;
    private String kind;
    private String count;
    private String order_sn;
    private String source_code;
    private String consignee_warehouse_name;

    private String sales_org_name;
    private String purchase_org_name;

    /**
     * Each code field here is paired with a Txt field that holds display text. The two are filled
     * independently, and nothing in this class keeps them in step.
     */
    private String task_type;
    private String task_typeTxt;

    private String task_status;
    private String task_statusTxt;

    private String kind_count;
    private String parts_count;
    private String warehouse_name;
    private String created_at;
    private String pda_packing_status;
    private String pda_packing_sku_count;
    private String pda_packing_good_count;


    private String pda_packing_statusTxt;

    
    private String head_direct;

    public String getKind() {
        return kind;
    }

    public String getCount() {
        return count;
    }

    public String getOrder_sn() {
        return order_sn;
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

    public String getKind_count() {
        return kind_count;
    }

    public String getParts_count() {
        return parts_count;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    /**
     * created_at is returned as the raw string, without parsing or formatting.
     */
    public String getCreated_at() {
        return  created_at;
    }

    public String getPda_packing_status() {
        return pda_packing_status;
    }

    public String getPda_packing_sku_count() {
        return pda_packing_sku_count;
    }

    public String getPda_packing_good_count() {
        return pda_packing_good_count;
    }

    public String getPda_packing_statusTxt() {
        return pda_packing_statusTxt;
    }

    public String getTask_statusTxt() {
        return task_statusTxt;
    }

    public String getTask_typeTxt() {
        return task_typeTxt;
    }

    public String getHead_direct() {
        return head_direct;
    }
}
