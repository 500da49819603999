/*
 * Holds only a title and an nLevelIDs string, the same two text fields PartsMallVINBean has,
 * without its ids or car model info.
 */
package com.dralefen.salesman.bean;

public class PartsMallVINMoreCarModelBean {
    private String title;
    private String nLevelIDs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNLevelIDs() {
        return nLevelIDs;
    }

    public void setNLevelIDs(String nLevelIDs) {
        this.nLevelIDs = nLevelIDs;
    }
}
