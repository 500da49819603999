/*
 * Holds several lists of advice items and part groups. Part groups nest part items, and each part
 * item holds its own install documents. All nested types are inner (non-static) classes, so an
 * instance can only be created against an enclosing instance, for example outer.new
 * PartListObject(). Apart from the public installDoc field, no setter or constructor here assigns
 * the fields. Two getters shape their results: getParts_list swaps null for a new empty list, and
 * getSales_price routes its value through a helper.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SystemObject{
    /**
     * The top-level list getters return these fields as is, so each may be null.
     */
    private ArrayList<ItemObejct> technicalAdvice;
    private ArrayList<ItemObejct> gearTrainDiagram;
    private ArrayList<ItemObejct> installationPoints;
    private ArrayList<PartListObject> timingPartList;
    private ArrayList<PartListObject> appendPartList;

    public ArrayList<ItemObejct> getTechnicalAdvice() {
        return technicalAdvice;
    }

    public ArrayList<ItemObejct> getGearTrainDiagram() {
        return gearTrainDiagram;
    }

    public ArrayList<ItemObejct> getInstallationPoints() {
        return installationPoints;
    }

    public ArrayList<PartListObject> getTimingPartList() {
        return timingPartList;
    }

    public ArrayList<PartListObject> getAppendPartList() {
        return appendPartList;
    }

    public class PartListObject{
        private String name;
        private ArrayList<PartItemObject> list;
        private ArrayList<PartItemObject> parts_list;

        public ArrayList<PartItemObject> getParts_list() {
            // A null parts_list yields a fresh empty list on every call, so items added to that
            // result are not kept in this object; a non-null list is returned by reference.
            return parts_list==null?new ArrayList<>():parts_list;
        }

        /**
         * Unlike getParts_list, this returns null when list is unset.
         */
        public ArrayList<PartItemObject> getList() {
            return list;
        }

        public String getName() {
            return name;
        }
    }

    public class ItemObejct implements Serializable {
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }

    public class PartItemObject implements Serializable {
        private String remark;
        private String picurl;
        private String parts_top;
        private String store_count;
        private String price;
        private String name;
        private String erpId;
        private String id;
        private String brand;
        private String partsCode;
        private String specificationModel;
        private String modelRemark;
        private String imgs;
        private String sales_price;
        private String is_install;
        /**
         * Public and mutable, so any caller can replace it directly. Its element type resolves to
         * the ItemObejct nested in PartItemObject, not the one declared in SystemObject.
         */
        public List<ItemObejct> installDoc;

        public String getRemark() {
            return remark;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getParts_top() {
            return parts_top;
        }

        public String getStore_count() {
            return store_count;
        }

        public String getSales_price() {
            // The only getter here that filters its value: it passes sales_price through
            // StringUtils.getZeroNullOrString instead of returning the raw field.
            return StringUtils.getZeroNullOrString(sales_price);
        }

        public String getIs_install() {
            return is_install;
        }

        public List<ItemObejct> getInstallDoc() {
            return installDoc;
        }

        public String getImgs() {
            return imgs;
        }

        public String getPartsCode() {
            return partsCode;
        }

        public String getModelRemark() {
            return modelRemark;
        }

        public String getSpecificationModel() {
            return specificationModel;
        }

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getErpId() {
            return erpId;
        }


        public String getId() {
            return id;
        }

        public String getBrand() {
            return brand;
        }

        /**
         * Has the same two fields as SystemObject.ItemObejct but is a distinct type. It shadows
         * that class inside PartItemObject, so the two are not assignable to each other.
         */
        public class ItemObejct implements Serializable{
            private String type;
            private String content;

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
