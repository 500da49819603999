/*
 * Holds a parts brand's name and id, readable only through its two getters.
 */
package com.dralefen.salesman.qwj.ui.pda.sales;

public class PdaGoodBrandObject {

    private String parts_brand_name;
    private String parts_brand_id;

    public String getParts_brand_name() {
        return parts_brand_name;
    }

    public String getParts_brand_id() {
        return parts_brand_id;
    }
}
