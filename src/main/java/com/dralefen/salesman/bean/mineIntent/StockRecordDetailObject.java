/*
 * Holds one checked item as String fields: stock, check and profit-loss quantities, a separate
 * quantity, and the item's brand, name and codes. There are no setters and no arithmetic.
 */
package com.dralefen.salesman.bean.mineIntent;

public class StockRecordDetailObject {
    /**
     * stock_quantity : 200
     * check_quantity : 0
     * profit_loss_quantity : -200
     * id : 659
     * type : null
     * quantity : 1000
     * brand_name : 布奥捷
     * name_cn : ?120 充气阀
     * code : ?120
     * factory_code : ?120chongqi
     */

    private String stock_quantity;
    private String check_quantity;
    /**
     * Can be negative. In the sample above, stock 200 with check 0 comes with -200, but
     * getProfit_loss_quantity just returns the stored text rather than computing it.
     */
    private String profit_loss_quantity;
    private String id;
    private String quantity;
    private String brand_name;
    private String name_cn;
    private String code;
    private String factory_code;

    public String getStock_quantity() {
        return stock_quantity;
    }

    public String getCheck_quantity() {
        return check_quantity;
    }

    public String getProfit_loss_quantity() {
        return profit_loss_quantity;
    }

    public String getId() {
        return id;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getCode() {
        return code;
    }

    public String getFactory_code() {
        return factory_code;
    }
}
