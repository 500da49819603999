/*
 * Holds a title, a count and a price as Strings. Nothing is parsed, so a price such as "12.50" is
 * returned exactly as it was set.
 */
package com.dralefen.salesman.bean.operate;

public class ReturnApplyTicketShowObject {
    private String title;
    private String count;
    private String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
