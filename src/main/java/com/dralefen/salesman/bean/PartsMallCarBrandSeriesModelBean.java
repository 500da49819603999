/*
 * Holds the car-selection data used by the parts mall: brands grouped under a 首字母 value, series
 * grouped by manufacturer, displacement strings, and model rows that each carry full vehicle
 * details. The outer bean only carries four independent lists, and each nested class mirrors one
 * element shape, with fields that match the keys in the sample values quoted in its comments.
 * BrandListBean plugs into the indexablerv library, which reads and writes its mpinyin field
 * through the IndexableEntity methods to group and index brands. CarSeriesBean is also the element
 * type that PartsMallCarSeriesSectionBean wraps to show series rows under section headers.
 */
package com.dralefen.salesman.bean;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

public class PartsMallCarBrandSeriesModelBean {


    /**
     * Brands arrive already grouped: each BrandsBean carries one 首字母 value and the BrandListBean
     * entries under it; the list stays null until setBrands is called, so callers must guard
     * before iterating.
     */
    private List<BrandsBean> brands;

    /**
     * Each element pairs one manufactor with its series, held both as plain names and as
     * CarSeriesBean objects; the two forms are separate fields and are not kept in step here.
     */
    private List<CarSeriesListBean> carSeriesList;

    /**
     * Displacements are kept as text, in the same form as the displacement value 2.4 inside
     * CarModelInfoBean, not as numbers.
     */
    private List<String> displacementList;//排量集合

    /**
     * Model rows, each a title/value pair together with a CarModelInfoBean that holds every
     * attribute of that model.
     */
    private List<CarGroupListBean> carGroupList;

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandsBean> brands) {
        this.brands = brands;
    }

    public List<CarSeriesListBean> getCarSeriesList() {
        return carSeriesList;
    }

    public void setCarSeriesList(List<CarSeriesListBean> carSeriesList) {
        this.carSeriesList = carSeriesList;
    }

    public List<String> getDisplacementList() {
        return displacementList;
    }

    public void setDisplacementList(List<String> displacementList) {
        this.displacementList = displacementList;
    }

    public List<CarGroupListBean> getCarGroupList() {
        return carGroupList;
    }

    public void setCarGroupList(List<CarGroupListBean> carGroupList) {
        this.carGroupList = carGroupList;
    }

    /**
     * One manufacturer's series. carSeries and carSeriesUse are independent fields, so filling one
     * leaves the other at its default of null.
     */
    public static class CarSeriesListBean {
        //"manufactor": "三菱",
        //          "carSeries": [
        //                  "赛气"
        //          ]
        private String manufactor;

        /**
         * Structured counterpart of carSeries: each entry repeats the manufacturer as carFactor
         * beside one series name, which lets a row stand alone once it leaves this parent, as it
         * does when wrapped by PartsMallCarSeriesSectionBean.
         */
        private List<CarSeriesBean> carSeriesUse;

        public List<CarSeriesBean> getCarSeriesUse() {
            return carSeriesUse;
        }

        public void setCarSeriesUse(List<CarSeriesBean> carSeriesUse) {
            this.carSeriesUse = carSeriesUse;
        }

        public String getManufactor() {
            return manufactor;
        }

        public void setManufactor(String manufactor) {
            this.manufactor = manufactor;
        }

        /**
         * Plain series names for this manufactor, matching the sample above. The field is declared
         * after the accessors, but it is an ordinary field like the others.
         */
        private List<String> carSeries;


        public List<String> getCarSeries() {
            return carSeries;
        }

        public void setCarSeries(List<String> carSeries) {
            this.carSeries = carSeries;
        }

        /**
         * A flat manufacturer-and-series pair that needs no reference back to its parent
         * CarSeriesListBean, so a single series row carries everything it shows.
         */
        public static class CarSeriesBean {
            /**
             * carFactor : 奔驰
             * carSeries : AMG A级
             */

            private String carFactor;
            private String carSeries;

            public String getCarFactor() {
                return carFactor;
            }

            public void setCarFactor(String carFactor) {
                this.carFactor = carFactor;
            }

            public String getCarSeries() {
                return carSeries;
            }

            public void setCarSeries(String carSeries) {
                this.carSeries = carSeries;
            }
        }


    }

    /**
     * One letter group of brands. The Chinese field names match the keys in the sample above, so
     * keep them in step with that data if either side changes.
     */
    public static class BrandsBean {
        /**
         * 品牌列表 : []
         * 首字母 : A
         */

        private String 首字母;
        private List<BrandListBean> 品牌列表;

        public String get首字母() {
            return 首字母;
        }

        public void set首字母(String 首字母) {
            this.首字母 = 首字母;
        }

        public List<BrandListBean> get品牌列表() {
            return 品牌列表;
        }

        public void set品牌列表(List<BrandListBean> 品牌列表) {
            this.品牌列表 = 品牌列表;
        }

        /**
         * A brand row for an indexablerv list. Through IndexableEntity the library reads the index
         * text from getFieldIndexBy and writes it back through setFieldIndexBy, and both of these
         * use mpinyin.
         */
        public static class BrandListBean implements IndexableEntity {
            /**
             * brand : 阿斯顿马丁
             */

            private String brand;
            private String logo;

            /**
             * Doubles as the index key: setMpinyin and setFieldIndexBy both write this one field,
             * so whichever call comes last decides the value.
             */
            private String mpinyin;//拼音

            public String getMpinyin() {
                return mpinyin;
            }

            public void setMpinyin(String mpinyin) {
                this.mpinyin = mpinyin;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }


            @Override
            public String getFieldIndexBy() {
                // Returns mpinyin, so the value last stored by setMpinyin or setFieldIndexBy
                // decides where the brand is placed in the index.
                return mpinyin;
            }

            @Override
            public void setFieldIndexBy(String s) {
                // Overwrites any pinyin stored earlier through setMpinyin.
                mpinyin = s;
            }

            /**
             * The body changes no field; only mpinyin feeds the index text.
             */
            @Override
            public void setFieldPinyinIndexBy(String s) {

            }
        }
    }

    /**
     * One model row: title names an attribute and value holds that attribute's value for the
     * model. In the sample, title 年款 with value 2009 matches modelYear 2009 inside carModelInfo.
     */
    public static class CarGroupListBean {
        /**
         * carModelInfo : {"discontinuationYear":null,"engineModel":"","cylinderNum":"L4","manufactor":"一汽轿车","productionYear":"2010","chassisNum":"","modelYear":"2009","nLevelID":"84818","salesName":"","guidePrice":"","logo":"","displacement":"2.4","transmissionType":"自动","brand":"丰田","carSeries":"亚洲龙","drivingForm":"前驱","carModel":""}
         * id : 2
         * title : 年款
         * value : 2009
         */

        private CarModelInfoBean carModelInfo;
        private String id;
        private String title;
        private String value;

        public CarModelInfoBean getCarModelInfo() {
            return carModelInfo;
        }

        public void setCarModelInfo(CarModelInfoBean carModelInfo) {
            this.carModelInfo = carModelInfo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Every attribute is a String, including number-like ones such as displacement 2.4 and
         * productionYear 2010, so callers must parse them themselves. discontinuationYear stays
         * null when the data holds null, as the sample does, so check it before use.
         */
        public static class CarModelInfoBean {
            /**
             * discontinuationYear : null
             * engineModel :
             * cylinderNum : L4
             * manufactor : 一汽轿车
             * productionYear : 2010
             * chassisNum :
             * modelYear : 2009
             * nLevelID : 84818
             * salesName :
             * guidePrice :
             * logo :
             * displacement : 2.4
             * transmissionType : 自动
             * brand : 丰田
             * carSeries : 亚洲龙
             * drivingForm : 前驱
             * carModel :
             */

            private String discontinuationYear;
            private String engineModel;
            private String cylinderNum;
            private String manufactor;
            private String productionYear;
            private String chassisNum;
            private String modelYear;
            private String nLevelID;
            private String salesName;
            private String guidePrice;
            private String logo;
            /**
             * Kept as text such as 2.4, the same form as the entries in the outer
             * displacementList.
             */
            private String displacement;
            private String transmissionType;
            private String brand;
            private String carSeries;
            private String drivingForm;
            private String carModel;

            public String getDiscontinuationYear() {
                return discontinuationYear;
            }

            public void setDiscontinuationYear(String discontinuationYear) {
                this.discontinuationYear = discontinuationYear;
            }

            public String getEngineModel() {
                return engineModel;
            }

            public void setEngineModel(String engineModel) {
                this.engineModel = engineModel;
            }

            public String getCylinderNum() {
                return cylinderNum;
            }

            public void setCylinderNum(String cylinderNum) {
                this.cylinderNum = cylinderNum;
            }

            public String getManufactor() {
                return manufactor;
            }

            public void setManufactor(String manufactor) {
                this.manufactor = manufactor;
            }

            public String getProductionYear() {
                return productionYear;
            }

            public void setProductionYear(String productionYear) {
                this.productionYear = productionYear;
            }

            public String getChassisNum() {
                return chassisNum;
            }

            public void setChassisNum(String chassisNum) {
                this.chassisNum = chassisNum;
            }

            public String getModelYear() {
                return modelYear;
            }

            public void setModelYear(String modelYear) {
                this.modelYear = modelYear;
            }

            public String getNLevelID() {
                return nLevelID;
            }

            public void setNLevelID(String nLevelID) {
                this.nLevelID = nLevelID;
            }

            public String getSalesName() {
                return salesName;
            }

            public void setSalesName(String salesName) {
                this.salesName = salesName;
            }

            public String getGuidePrice() {
                return guidePrice;
            }

            public void setGuidePrice(String guidePrice) {
                this.guidePrice = guidePrice;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getDisplacement() {
                return displacement;
            }

            public void setDisplacement(String displacement) {
                this.displacement = displacement;
            }

            public String getTransmissionType() {
                return transmissionType;
            }

            public void setTransmissionType(String transmissionType) {
                this.transmissionType = transmissionType;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getCarSeries() {
                return carSeries;
            }

            public void setCarSeries(String carSeries) {
                this.carSeries = carSeries;
            }

            public String getDrivingForm() {
                return drivingForm;
            }

            public void setDrivingForm(String drivingForm) {
                this.drivingForm = drivingForm;
            }

            public String getCarModel() {
                return carModel;
            }

            public void setCarModel(String carModel) {
                this.carModel = carModel;
            }
        }
    }
}
