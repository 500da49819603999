/*
 * Carries one pending-review task for the PDA. It combines task header data (numbers, source,
 * warehouse and organisation names, type and status codes with their display texts, review times
 * and picked counts) with part-level fields used when the object stands for a detail row. All
 * values are strings read through getters. Nothing here converts or defaults them, so any field
 * that is not filled stays null. Code that branches on task_type, task_status or
 * out_reviewe_status compares against the string codes noted beside those fields, while the
 * matching Txt fields hold ready-made labels.
 */
package com.dralefen.salesman.bean.pda.main;

/**
 * 备注:PDA-待审核
 **/
public class PendingReviewItemObject {
    /**
     * Unlike the other fields, id is public, so it can be read or written directly as well as
     * through getId.
     */
    public String id;  //id
    private String order_sn;  //单号
    private String task_sn;  //任务单号
    private String source_code;  //来源
    private String warehouse_name;  //仓库名称--发货网点
    private String sales_org_name;  //销售网点
    private String purchase_org_name;  //采购网点
    private String task_type;  //任务类型 1.审核出库 2.审核入库 3.损益入库单审核 4.损益出库单审核
    private String task_status;  //任务状态 1待完成 2已完成
    private String kind_count;  //商品种类数量
    private String parts_count;  //商品数量
    private String created_at;  //创建时间
    private String out_reviewe_status;  //审核出库任务操作状态 1待审核 2审核中 3审核完成
    private String out_reviewe_sku;  //审核出库:捡货种类数
    private String out_reviewe_goods;  //审核出库:捡货商品数
    private String out_reviewe_good;  //审核出库:捡货数量
    private String out_reviewe_stime;  //审核开始时间
    private String out_reviewe_etime;  //出库出库:审核完成时间
    private String out_reviewe_statusTxt; //状态描述
    /**
     * task_statusTxt and task_typeTxt are labels for the task_status and task_type codes; they are
     * returned as stored and are not derived from the codes here.
     */
    private String task_statusTxt; //状态描述
    private String task_typeTxt; //状态描述

    /**
     * From here on, the fields describe a single part line (codes, brand, name, position, counts,
     * barcode) rather than the task header.
     */
    private String parts_code;
    private String parts_factory_code;
    private String parts_id;
    private String parts_brand_name;

    private String parts_name;
    private String parts_position;
    private String count;
    private String difference_count;
    private String bar_code;
    private String kind;

    public String getOrder_sn() {
        return order_sn;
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

    public String getOut_reviewe_good() {
        return out_reviewe_good;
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

    public String getCount() {
        return count;
    }

    public String getKind() {
        return kind;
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

    public String getWarehouse_name() {
        return warehouse_name;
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

    public String getCreated_at() {
        return created_at;
    }

    public String getOut_reviewe_status() {
        return out_reviewe_status;
    }

    public String getOut_reviewe_sku() {
        return out_reviewe_sku;
    }

    public String getOut_reviewe_goods() {
        return out_reviewe_goods;
    }

    public String getOut_reviewe_stime() {
        return out_reviewe_stime;
    }

    public String getOut_reviewe_etime() {
        return out_reviewe_etime;
    }

    public String getOut_reviewe_statusTxt() {
        return out_reviewe_statusTxt;
    }

    public String getTask_statusTxt() {
        return task_statusTxt;
    }

    public String getTask_typeTxt() {
        return task_typeTxt;
    }
}
