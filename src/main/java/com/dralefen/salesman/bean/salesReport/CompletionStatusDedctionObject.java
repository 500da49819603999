/*
 * Holds one type string and three value strings. Each has a public getter and setter, so callers
 * can both fill and read an instance, and nothing links the three values to the type or to each
 * other.
 */
package com.dralefen.salesman.bean.salesReport;

public class CompletionStatusDedctionObject {
    private String type;
    private String vales1;
    private String vales2;
    private String vales3;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVales1() {
        return vales1;
    }

    public void setVales1(String vales1) {
        this.vales1 = vales1;
    }

    public String getVales2() {
        return vales2;
    }

    public void setVales2(String vales2) {
        this.vales2 = vales2;
    }

    public String getVales3() {
        return vales3;
    }

    public void setVales3(String vales3) {
        this.vales3 = vales3;
    }
}
