/*
 * Holds one task's details as strings, covering customer, stock, timing, executor and a linked
 * order. Each member is either a field or a getter that returns that field unchanged, and no shown
 * code assigns the fields. Some fields (type_name, order_type, order_sn, order_amount) are
 * declared after the getters that read them. Java allows this because field position in a class
 * body does not affect access from methods, so moving them changes nothing.
 */
package com.dralefen.salesman.bean.schedule;

public class TaskDetailObject {
    private String id;
    private String customer_name;
    private String sku;
    private String count;
    private String inventory_sku;
    private String inventory_goods;
    /**
     * inventory_status is kept beside inventory_statusTxt, and the class never derives one from
     * the other, so the two can disagree whenever the stored data does.
     */
    private String inventory_status;
    private String inventory_statusTxt;
    private String qz_time;
    private String image;
    private String name;
    private String time;
    private String describe;
    private String execute_user_name;
    private String start_time;
    private String end_time;

    public String getImage() {
        return image;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCount() {
        return count;
    }

    public String getSku() {
        return sku;
    }

    public String getInventory_sku() {
        return inventory_sku;
    }

    public String getInventory_goods() {
        return inventory_goods;
    }

    public String getInventory_status() {
        return inventory_status;
    }

    public String getInventory_statusTxt() {
        return inventory_statusTxt;
    }

    public String getQz_time() {
        return qz_time;
    }

    public String getType_name() {
        return type_name;
    }

    private String type_name;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getDescribe() {
        return describe;
    }

    public String getExecute_user_name() {
        return execute_user_name;
    }

    public String getOrder_type() {
        return order_type;
    }

    private String order_type;

    public String getOrder_sn() {
        return order_sn;
    }

    private String order_sn;

    public String getOrder_amount() {
        return order_amount;
    }

    private String order_amount;
}
