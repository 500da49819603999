/*
 * Carries one message entry: a type string, a classifi string, text in mes and a questionFlag
 * boolean, through plain getters and setters with no checks; the boolean starts false on a fresh
 * instance.
 */
package com.dralefen.salesman.bean;

public class NewsBigBean {

    private String type;
    private String classifi;
    private boolean questionFlag;
    private String mes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClassifi() {
        return classifi;
    }

    public void setClassifi(String classifi) {
        this.classifi = classifi;
    }

    public boolean isQuestionFlag() {
        return questionFlag;
    }

    public void setQuestionFlag(boolean questionFlag) {
        this.questionFlag = questionFlag;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }
}
