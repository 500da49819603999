/*
 * Bundles three int values (src, per and back) with a title and a count String. The only
 * constructor takes all five, so there is no empty form to fill in later, although each setter can
 * still change a value.
 */
package com.dralefen.salesman.bean.pda.main;

public class PdaMainDataObject {
    private int src;
    private String title;
    /**
     * count is a String while per is an int, so count is never used in arithmetic here without
     * parsing.
     */
    private String count;
    private int per;
    private int back;

    public PdaMainDataObject(int src, String title, String count, int per, int back) {
        this.src = src;
        this.title = title;
        this.count = count;
        this.per = per;
        this.back = back;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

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

    public int getPer() {
        return per;
    }

    public void setPer(int per) {
        this.per = per;
    }

    public int getBack() {
        return back;
    }

    public void setBack(int back) {
        this.back = back;
    }
}
