/*
 * Holds a name, a money value and two Strings in the fields F and M, each with a getter and
 * setter. All of them are text, so sums or comparisons need parsing by the caller.
 */
package com.dralefen.salesman.bean.schedule;

public class TendencyHeaderObject {
    private String name;
    /**
     * The accessor names getF, setF, getM and setM keep the single-letter field names unchanged.
     */
    private String F;
    private String M;
    private String money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getF() {
        return F;
    }

    public void setF(String F) {
        this.F = F;
    }

    public String getM() {
        return M;
    }

    public void setM(String M) {
        this.M = M;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
