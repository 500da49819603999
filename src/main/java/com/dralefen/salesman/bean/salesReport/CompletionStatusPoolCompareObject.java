/*
 * Pairs a title with an int count. The only constructor requires both, and the setters can change
 * them afterwards.
 */
package com.dralefen.salesman.bean.salesReport;

public class CompletionStatusPoolCompareObject {
    private String title;
    /**
     * count is an int, so unlike the text counts in the other beans it needs no parsing before
     * arithmetic.
     */
    private int count;

    public CompletionStatusPoolCompareObject(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
