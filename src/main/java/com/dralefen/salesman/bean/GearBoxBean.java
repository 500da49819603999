/*
 * Carries what a gearbox screen needs for one car model group: a nested description of the
 * gearbox, four separate lists of photo URLs and a list of part groups. The description lives in
 * CarmodelGroupGearboxBean, whose eight values are all strings, counts and capacities included. A
 * part group can carry its items in any of three lists, so code that reads a group must check the
 * list its source fills. All getters return the stored references, not copies.
 */
package com.dralefen.salesman.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Gearbox data of a car model group: the gearbox description, its photo lists (URLs) and the
 * part groups that fit it.
 */
public class GearBoxBean {

    /**
     * Null until set, so a screen that reads description values through it must check for null
     * first.
     */
    private CarmodelGroupGearboxBean carmodelGroupGearbox;
    /**
     * Each kind of photo has its own list, so an empty or null list for one kind says nothing
     * about the others.
     */
    private ArrayList<String> oilchangeConnectorPhoto;
    private ArrayList<String> inspectionPhoto;
    private ArrayList<String> guidancePhoto;
    private ArrayList<String> boxPhoto;
    private List<PartsBean> parts;

    public CarmodelGroupGearboxBean getCarmodelGroupGearbox() {
        return carmodelGroupGearbox;
    }

    public void setCarmodelGroupGearbox(CarmodelGroupGearboxBean carmodelGroupGearbox) {
        this.carmodelGroupGearbox = carmodelGroupGearbox;
    }

    public ArrayList<String> getOilchangeConnectorPhoto() {
        return oilchangeConnectorPhoto;
    }

    public void setOilchangeConnectorPhoto(ArrayList<String> oilchangeConnectorPhoto) {
        this.oilchangeConnectorPhoto = oilchangeConnectorPhoto;
    }

    public ArrayList<String> getInspectionPhoto() {
        return inspectionPhoto;
    }

    public void setInspectionPhoto(ArrayList<String> inspectionPhoto) {
        this.inspectionPhoto = inspectionPhoto;
    }

    public ArrayList<String> getGuidancePhoto() {
        return guidancePhoto;
    }

    public void setGuidancePhoto(ArrayList<String> guidancePhoto) {
        this.guidancePhoto = guidancePhoto;
    }

    public ArrayList<String> getBoxPhoto() {
        return boxPhoto;
    }

    public void setBoxPhoto(ArrayList<String> boxPhoto) {
        this.boxPhoto = boxPhoto;
    }

    public List<PartsBean> getParts() {
        return parts;
    }

    public void setParts(List<PartsBean> parts) {
        this.parts = parts;
    }

    /**
     * Plain value holder for the gearbox's technical details with no logic; every field stays null
     * until its setter runs.
     */
    public static class CarmodelGroupGearboxBean {

        private String transmissionDescription;
        /**
         * The gear count is a string, so a caller that wants a number has to parse it and handle a
         * null or non-numeric value.
         */
        private String gearsNum;
        private String model;
        /**
         * Filling capacity and gravity are strings as well, and no unit is fixed here, so show
         * them as given.
         */
        private String fillingcapacity;
        private String gravity;
        private String machine;
        private String oilchangeConnector;
        private String guidance;

        public String getTransmissionDescription() {
            return transmissionDescription;
        }

        public void setTransmissionDescription(String transmissionDescription) {
            this.transmissionDescription = transmissionDescription;
        }

        public String getGearsNum() {
            return gearsNum;
        }

        public void setGearsNum(String gearsNum) {
            this.gearsNum = gearsNum;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getFillingcapacity() {
            return fillingcapacity;
        }

        public void setFillingcapacity(String fillingcapacity) {
            this.fillingcapacity = fillingcapacity;
        }

        public String getGravity() {
            return gravity;
        }

        public void setGravity(String gravity) {
            this.gravity = gravity;
        }

        public String getMachine() {
            return machine;
        }

        public void setMachine(String machine) {
            this.machine = machine;
        }

        public String getOilchangeConnector() {
            return oilchangeConnector;
        }

        public void setOilchangeConnector(String oilchangeConnector) {
            this.oilchangeConnector = oilchangeConnector;
        }

        public String getGuidance() {
            return guidance;
        }

        public void setGuidance(String guidance) {
            this.guidance = guidance;
        }
    }

    /**
     * A group of parts. The gearbox screen fills name and list, and puts the same list in
     * parts_list, which the group's row shows; the goods query answers with parts_list, and for
     * the system screen with cate_list.
     */
    public static class PartsBean {

        private String name;
        /**
         * Because one list object can sit in both list and parts_list, editing an item through one
         * getter changes what the other returns.
         */
        private List<ListBean> list;
        private List<ListBean> parts_list;
        /**
         * cate_list holds a different item type from the other two lists, so code that walks a
         * group cannot treat the three lists alike.
         */
        private ArrayList<SystemObject.PartListObject> cate_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getParts_list() {
            return parts_list;
        }

        public void setParts_list(List<ListBean> parts_list) {
            this.parts_list = parts_list;
        }

        public ArrayList<SystemObject.PartListObject> getCate_list() {
            return cate_list;
        }

        public void setCate_list(ArrayList<SystemObject.PartListObject> cate_list) {
            this.cate_list = cate_list;
        }

        /**
         * imgs is a comma-separated list of picture URLs.
         */
        public static class ListBean {

            /**
             * Every item value is a string, price and store count included, so parse before
             * arithmetic and expect null for any value the source left out.
             */
            private String brand;
            private String parts_top;
            /**
             * picurl is a single picture URL, kept apart from the imgs list.
             */
            private String picurl;
            private String sales_price;
            private String store_count;
            private String imgs;

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getParts_top() {
                return parts_top;
            }

            public void setParts_top(String parts_top) {
                this.parts_top = parts_top;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getSales_price() {
                return sales_price;
            }

            public void setSales_price(String sales_price) {
                this.sales_price = sales_price;
            }

            public String getStore_count() {
                return store_count;
            }

            public void setStore_count(String store_count) {
                this.store_count = store_count;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }
        }
    }
}
