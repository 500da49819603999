/*
 * Holds a title, an ids string, an nLevelIDs string and a car model info object whose type is
 * nested inside PartsMallCarBrandSeriesModelBean, so this class depends on that type's shape. The
 * ids and nLevelIDs values are each kept as a single string, and nothing here splits them into
 * parts.
 */
package com.dralefen.salesman.bean;

public class PartsMallVINBean {
    private String title;
    private String ids;
    private String nLevelIDs;
    private PartsMallCarBrandSeriesModelBean.CarGroupListBean.CarModelInfoBean carModelInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getNLevelIDs() {
        return nLevelIDs;
    }

    public void setNLevelIDs(String nLevelIDs) {
        this.nLevelIDs = nLevelIDs;
    }

    public PartsMallCarBrandSeriesModelBean.CarGroupListBean.CarModelInfoBean getCarModelInfo() {
        return carModelInfo;
    }

    public void setCarModelInfo(PartsMallCarBrandSeriesModelBean.CarGroupListBean.CarModelInfoBean carModelInfo) {
        this.carModelInfo = carModelInfo;
    }

    public static class CarModelListBean {
    }
}
