/*
 * Carries a customer_grade_open value and a pinyin string; pinyin has a getter and a setter,
 * customer_grade_open has only a getter.
 */
package com.dralefen.salesman.bean;

public class HelperCodeBean {

    private String customer_grade_open;
    private String pinyin;

    public String getCustomer_grade_open() {
        return customer_grade_open;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
