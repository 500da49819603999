/*
 * Holds an id, a name and a boolean check flag with getters and setters. The flag starts false
 * until setCheck changes it.
 */
package com.dralefen.salesman.bean.customer;

public class CustomerSurveyFormObject {
    private String id;
    private String name;
    /**
     * check is a primitive boolean, so it is never null and reads false for a new object.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
