/*
 * Holds one part row of a packing list as strings: identity and position, the part count, the
 * quantity packed into the current box, the assigned pack total, a packed flag, a difference count
 * and a bar code. pack_detail can hold more PackGoodsListObject entries, so a row can nest detail
 * rows of the same shape. Every field except count has a setter, so callers can build or edit rows
 * themselves. PackGoodsObject carries lists of these rows.
 */
package com.dralefen.salesman.bean.pda.main;

import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;

public class PackGoodsListObject {

    private String parts_code;
    private String parts_factory_code;
    private String parts_id;
    private String parts_brand_name;
    private String parts_name;
    private String parts_position;

    private String parts_count;
    private String pda_packing_count; //当前箱打包数量
    private String serial_number; //序列号
    private String pack_count; //分配的打包总数
    private String is_pda_packing; //	是否已打包
    private String difference_count;
    private String bar_code;

    private String count;

    /**
     * Holds nested rows of this same type. setPack_detail keeps the list reference as given, so it
     * may be null, and later changes to that list show through getPack_detail.
     */
    private ArrayList<PackGoodsListObject> pack_detail;


    /**
     * count has no setter and no fallback, so it stays null unless something other than these
     * methods fills it.
     */
    public String getCount() {
        return count;
    }

    public void setParts_code(String parts_code) {
        this.parts_code = parts_code;
    }

    public void setParts_factory_code(String parts_factory_code) {
        this.parts_factory_code = parts_factory_code;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public void setParts_brand_name(String parts_brand_name) {
        this.parts_brand_name = parts_brand_name;
    }

    public void setParts_name(String parts_name) {
        this.parts_name = parts_name;
    }

    public void setParts_count(String parts_count) {
        this.parts_count = parts_count;
    }

    public void setPda_packing_count(String pda_packing_count) {
        this.pda_packing_count = pda_packing_count;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setPack_count(String pack_count) {
        this.pack_count = pack_count;
    }

    public void setIs_pda_packing(String is_pda_packing) {
        this.is_pda_packing = is_pda_packing;
    }

    public void setParts_position(String parts_position) {
        this.parts_position = parts_position;
    }

    public void setDifference_count(String difference_count) {
        this.difference_count = difference_count;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setPack_detail(ArrayList<PackGoodsListObject> pack_detail) {
        this.pack_detail = pack_detail;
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

    /**
     * Only the part count and the current-box packing count pass through
     * StringUtils.getZeroNullOrString. pack_count, difference_count and the other fields come back
     * raw, so code that compares the packed total with the assigned total may get null there.
     */
    public String getParts_count() {
        return StringUtils.getZeroNullOrString(parts_count);
    }

    public String getPda_packing_count() {
        return StringUtils.getZeroNullOrString(pda_packing_count);
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getPack_count() {
        return pack_count;
    }

    public String getIs_pda_packing() {
        return is_pda_packing;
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

    public ArrayList<PackGoodsListObject> getPack_detail() {
        return pack_detail;
    }
}
