/*
 * Describes one goods entry offered for spot-check selection. Name, brand, category, codes and
 * unit are read-only, and a mutable isCheck flag records whether the entry is picked.
 */
package com.dralefen.salesman.bean.pda.main;

public class RandomStockGoodsDetailObject {

    private String id;
    private String name_cn;
    private String brand_name;
    private String category_name;
    private String code;
    private String factory_code;
    private String unit_name;

    /**
     * Starts false and changes only through setCheck, so a newly built entry is unselected.
     */
    private boolean isCheck = false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getId() {
        return id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCode() {
        return code;
    }

    public String getFactory_code() {
        return factory_code;
    }

    public String getUnit_name() {
        return unit_name;
    }
}
