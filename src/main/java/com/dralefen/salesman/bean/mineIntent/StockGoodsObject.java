/*
 * Holds one stock line as String fields. The part identity appears twice, once as name_cn, code
 * and factory_code and once with the parts_ prefix, alongside brand, quantities and placement.
 * Seven fields have setters and can change after the object is filled. The rest, including id, the
 * brand fields, ontheway and stock_up, are only read. No value is checked or converted, so each
 * getter returns exactly what was stored, null included.
 */
package com.dralefen.salesman.bean.mineIntent;

public class StockGoodsObject {
    /**
     * id : 51419
     * name_cn : 末玉液
     * brand_id : 1
     * brand_name : 林德叉车
     * code : mody
     * factory_code : moyuye
     * count : 40000
     * ontheway : 2
     * replenish_num : 0
     * stock_up : 0
     * location : O12O
     * number : 1
     * partition :
     * parts_id : 2
     * parts_name : 运单
     * parts_code : yundan
     * parts_factory_code : yundan
     * freeze_count : 0
     */

    private String id;
    private String parts_name;
    private String parts_code;
    private String parts_factory_code;
    /**
     * freeze_count is kept beside count as a separate value, and the class never subtracts or
     * combines the two.
     */
    private String freeze_count;
    private String name_cn;
    private String brand_id;
    private String brand_name;
    private String code;
    private String factory_code;
    private String count;
    private String ontheway;
    private String replenish_num;
    private String stock_up;
    private String location;
    private String number;
    private String partition;
    private String parts_id;

    public String getParts_name() {
        return parts_name;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getParts_factory_code() {
        return parts_factory_code;
    }

    public String getFreeze_count() {
        return freeze_count;
    }

    public void setFreeze_count(String freeze_count) {
        this.freeze_count = freeze_count;
    }

    /**
     * setCount replaces only the count text. ontheway, replenish_num and freeze_count are not
     * adjusted with it.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public String getParts_id() {
        return parts_id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public String getPartition() {
        return partition;
    }


    /**
     * Stored as given. Nothing here derives it from count or stock_up.
     */
    public void setReplenish_num(String replenish_num) {
        this.replenish_num = replenish_num;
    }

    public String getNumber() {
        return number;
    }

    /**
     * number, partition and location are independent, so setting one leaves the others unchanged.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public String getId() {
        return id;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCode() {
        return code;
    }

    public String getFactory_code() {
        return factory_code;
    }

    public String getCount() {
        return count;
    }

    public String getLocation() {
        return location;
    }

    public String getStock_up() {
        return stock_up;
    }

    public String getOntheway() {
        return ontheway;
    }

    public String getReplenish_num() {
        return replenish_num;
    }
}
