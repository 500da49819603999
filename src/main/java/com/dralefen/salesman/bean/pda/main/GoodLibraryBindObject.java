/*
 * Holds a warehouse binding result that links goods to storage locations. It has one location with
 * one good, plus a list of each kind. Only location and good have setters; ware, info and list can
 * be read here but not assigned. It is Serializable, so every non-transient field type it holds
 * must be serializable too, or serialization fails at runtime.
 */
package com.dralefen.salesman.bean.pda.main;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodLibraryBindObject implements Serializable {

    private String ware;
    private ArrayList<PdaGoodDetailObject> info;
    private GoodLocationObject location;
    private PdaGoodDetailObject good;
    private ArrayList<GoodLocationObject> list;

    public GoodLocationObject getLocation() {
        return location;
    }

    public void setLocation(GoodLocationObject location) {
        this.location = location;
    }

    public PdaGoodDetailObject getGood() {
        return good;
    }

    public void setGood(PdaGoodDetailObject good) {
        this.good = good;
    }

    /**
     * Has no setter, so it stays null on a new instance; callers should check for null before
     * iterating.
     */
    public ArrayList<PdaGoodDetailObject> getInfo() {
        return info;
    }

    public ArrayList<GoodLocationObject> getList() {
        return list;
    }

    public String getWare() {
        return ware;
    }
}
