/*
 * Holds one name, value and order_num triple as Strings with plain accessors; nothing parses or
 * relates the three, and each stays null until set.
 */
package com.dralefen.salesman.bean;

public class SalesOrdersCountBean {
    private String name;
    private String value;
    private String order_num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }
}
