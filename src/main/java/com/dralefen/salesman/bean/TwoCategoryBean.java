/*
 * Pairs a categoryCode with a name, both strings left null until set.
 */
package com.dralefen.salesman.bean;

public class TwoCategoryBean {
    /**
     * Kept as a String, so codes compare as text, not as numbers.
     */
    private String categoryCode;
    private String name;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
