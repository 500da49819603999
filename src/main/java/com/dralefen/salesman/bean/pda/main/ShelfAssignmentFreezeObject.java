/*
 * Records one part's quantities at one storage location during shelving: the location, the total
 * to shelve, how much is shelved, how much went out and how much is in stock. All counts stay as
 * strings exactly as received. Any comparison between them, such as shelved against total, needs
 * parsing by the caller.
 */
package com.dralefen.salesman.bean.pda.main;

public class ShelfAssignmentFreezeObject {
    private String id;
    private String parts_id;
    private String parts_code;
    private String parts_factory_code;
    private String parts_name;
    private String location_id;
    private String location_num;
    /**
     * The four quantity fields are independent; none is computed from the others here.
     */
    private String all_count; //上架总数
    private String count; //上架数
    private String out_count; //出库数量
    private String k_count; //库存数量
    private String brand_name; //品牌

    public String getK_count() {
        return k_count;
    }

    public String getOut_count() {
        return out_count;
    }

    public String getId() {
        return id;
    }

    public String getParts_id() {
        return parts_id;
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

    public String getLocation_id() {
        return location_id;
    }

    public String getLocation_num() {
        return location_num;
    }

    public String getAll_count() {
        return all_count;
    }

    public String getCount() {
        return count;
    }

    public String getBrand_name() {
        return brand_name;
    }
}
