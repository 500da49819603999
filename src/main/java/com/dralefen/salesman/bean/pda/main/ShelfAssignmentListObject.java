/*
 * Summarises one shelving task, both for list screens and as the putTask header of a shelving
 * detail. It holds order and related document numbers with the relation type, sku and quantity
 * totals alongside their pda_ counterparts, a status code with its label, and the organisations
 * and warehouses involved. All values are read-only strings.
 */
package com.dralefen.salesman.bean.pda.main;

/**
 * 备注:PDA-上架
 **/
public class ShelfAssignmentListObject {
    private String id;  //id
    private String order_sn;
    private String relate_type;
    private String relate_typeTxt;
    private String relate_sn;
    private String sku;
    private String pda_sku;
    private String count;  //上架数量
    private String pda_count;
    /**
     * status is the raw code (1 or 2, per the note) and statusTxt is its label; neither is derived
     * from the other here.
     */
    private String status;  //可领取状态 1是可领取 2是未完成
    private String remark;
    private String created_at;
    private String statusTxt;
    private String other_org_name;
    /**
     * Which of out_warehouse_name and warehouse_name applies depends on the receive status noted
     * beside each; both are stored and returned regardless.
     */
    private String out_warehouse_name;  //调出网点--领取状态:14
    private String warehouse_name;  //调入网点--领取状态:4

    public String getOut_warehouse_name() {
        return out_warehouse_name;
    }

    public String getRelate_typeTxt() {
        return relate_typeTxt;
    }

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getRelate_type() {
        return relate_type;
    }

    public String getRelate_sn() {
        return relate_sn;
    }

    public String getSku() {
        return sku;
    }

    public String getPda_sku() {
        return pda_sku;
    }

    public String getCount() {
        return count;
    }

    public String getPda_count() {
        return pda_count;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getOther_org_name() {
        return other_org_name;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }
}
