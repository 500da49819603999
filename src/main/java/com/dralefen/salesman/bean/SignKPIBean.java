/*
 * Plain holder of three strings, plan, sale and back, each read and written through its own getter
 * and setter with no checks or conversion.
 */
package com.dralefen.salesman.bean;

public class SignKPIBean {
    private String plan;
    private String sale;
    private String back;

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }
}
