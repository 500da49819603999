/*
 * Describes one goods line within a shelving task. It holds part identity and category,
 * specification and position, arrival, shelved, rejected and frozen quantities, and the number of
 * locations involved in freezing and rejection. It is the element type of
 * ShelfAssignmentDetailObject.detailList. Every value is a string returned unchanged with no
 * default, so unset fields read as null.
 */
package com.dralefen.salesman.bean.pda.main;

/**
 * 备注:PDA-上架 - 商品信息
 **/
public class ShelfAssignmentGoodsObject {


    private String parts_code;
    private String parts_factory_code;
    private String parts_id;
    private String parts_brand_name;
    private String parts_category_name;
    private String parts_name;
    private String sales_count;
    private String pda_good_count;
    private String id;
    private String parts_position; //位置
    /**
     * shelf_count and count are both noted as the shelved quantity, but they are separate fields
     * with separate getters, and nothing here copies one into the other.
     */
    private String shelf_count; //上架数量
    private String parts_specifications; //规格
    private String final_count; //到货数量
    private String count; //上架数量
    private String final_out_count; //拒收数量
    /**
     * all_freeze_count is a quantity of goods, while all_location_num and out_location_num count
     * locations.
     */
    private String all_freeze_count; //冻结数量
    private String all_location_num; //冻结库位数
    private String out_location_num; //拒收库位数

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

    public String getPda_good_count() {
        return pda_good_count;
    }

    public String getParts_position() {
        return parts_position;
    }

    public String getParts_specifications() {
        return parts_specifications;
    }

    public String getParts_category_name() {
        return parts_category_name;
    }

    public String getOut_location_num() {
        return out_location_num;
    }

    public String getId() {
        return id;
    }

    public String getFinal_out_count() {
        return final_out_count;
    }

    public String getAll_freeze_count() {
        return all_freeze_count;
    }

    public String getAll_location_num() {
        return all_location_num;
    }

    public String getShelf_count() {
        return shelf_count;
    }

    public String getCount() {
        return count;
    }

    public String getFinal_count() {
        return final_count;
    }
}
