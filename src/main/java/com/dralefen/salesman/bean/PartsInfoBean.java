/*
 * Groups detail data for one part: a property text wrapped in ComponentPropertyBean, a list of
 * images and a list of OE codes, each list entry wrapping a single String. The outer getters
 * return the stored objects themselves, so callers unwrap each level and must handle null at every
 * one.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class PartsInfoBean {

    private ComponentPropertyBean componentProperty;
    private List<ImgList> listImg;
    private List<ListOeBean> listOe;

    public ComponentPropertyBean getComponentProperty() {
        return componentProperty;
    }

    public void setComponentProperty(ComponentPropertyBean componentProperty) {
        this.componentProperty = componentProperty;
    }

    public List<ImgList> getListImg() {
        return listImg;
    }

    public void setListImg(List<ImgList> listImg) {
        this.listImg = listImg;
    }

    public List<ListOeBean> getListOe() {
        return listOe;
    }

    public void setListOe(List<ListOeBean> listOe) {
        this.listOe = listOe;
    }

    public static class ComponentPropertyBean {

        private String componentProperty;

        public String getComponentProperty() {
            return componentProperty;
        }

        public void setComponentProperty(String componentProperty) {
            this.componentProperty = componentProperty;
        }
    }

    /**
     * Each entry holds one image value; the list imposes no order or count beyond what its setter
     * receives.
     */
    public static class ImgList {

        private String componentImg;

        public String getComponentImg() {
            return componentImg;
        }

        public void setComponentImg(String componentImg) {
            this.componentImg = componentImg;
        }
    }

    public static class ListOeBean {

        private String componentOe;

        public String getComponentOe() {
            return componentOe;
        }

        public void setComponentOe(String componentOe) {
            this.componentOe = componentOe;
        }
    }
}
