/*
 * Describes one stock order row attached to a sales bill, with string fields for the order, its
 * counts and prices, plus a mutable isCheck flag. It implements Serializable, and isCheck is not
 * transient, so the selection state is written along with the data. Getters for amount, counts and
 * prices go through StringUtils.getZeroNullOrString, while ids, numbers, times and statuses are
 * returned raw.
 */
package com.dralefen.salesman.bean.finances;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;

public class SalesBillStockItemObject implements Serializable{
    private String stock_order_id;
    private String order_sn;
    private String relate_sn;
    private String stock_time;
    private String kind_final_count;
    private String parts_final_count_app;
    private String final_total_price_app;
    private String bill_amount;
    private String bill_status;
    private String order_type;

    /**
     * Unlike the fields above, stock_id, amount and type have setters, so code can fill a row
     * locally.
     */
    private String stock_id;
    private String amount;
    private String type;

    /**
     * Selection state kept on the row itself; it starts false and changes only through setCheck.
     */
    private boolean isCheck = false;

    public void setType(String type) {
        this.type = type;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStock_id(String stock_id) {
        this.stock_id = stock_id;
    }

    public String getStock_id() {
        return stock_id;
    }

    /**
     * The stored amount is not returned directly but passed through
     * StringUtils.getZeroNullOrString, as are the count and price getters below.
     */
    public String getAmount() {
        return StringUtils.getZeroNullOrString(amount);
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getStock_order_id() {
        return stock_order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getRelate_sn() {
        return relate_sn;
    }

    public String getStock_time() {
        return stock_time;
    }

    public String getKind_final_count() {
        return StringUtils.getZeroNullOrString(kind_final_count);
    }

    public String getParts_final_count_app() {
        return StringUtils.getZeroNullOrString(parts_final_count_app);
    }

    public String getFinal_total_price_app() {
        return StringUtils.getZeroNullOrString(final_total_price_app);
    }

    public String getBill_amount() {
        return StringUtils.getZeroNullOrString(bill_amount);
    }

    public String getBill_status() {
        return bill_status;
    }
}
