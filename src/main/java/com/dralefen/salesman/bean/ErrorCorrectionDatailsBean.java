/*
 * Holds an error report's details in three parts. info holds the submit time, type, description,
 * reply state, use flag and reply text. detail holds the VIN, car model and commodity, and imgs
 * holds one entry per picture path. The parts are plain nested beans with no links between them,
 * filled through setters, and each stays null until set.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Details of an error report: the report (info), the part it is about (detail) and its pictures.
 */
public class ErrorCorrectionDatailsBean {

    private InfoBean info;
    /**
     * The type here is the nested DetailBean, not the top-level
     * com.dralefen.salesman.bean.DetailBean of the same package, because inside this bean a member
     * class shadows the same-named package class.
     */
    private DetailBean detail;
    private List<ImgsBean> imgs;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    /**
     * recoveryState 1 means replied; isuse "1" means the report was used.
     */
    public static class InfoBean {

        private String submitTime;
        private String errorCorrectionType;
        private String errorDescription;
        /**
         * An int, so an unset state reads as 0, which is not the replied value.
         */
        private int recoveryState;
        /**
         * A string, unlike recoveryState, so it must be compared with "1" through equals; it is
         * null when unset.
         */
        private String isuse;
        private String replySituation;

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getErrorCorrectionType() {
            return errorCorrectionType;
        }

        public void setErrorCorrectionType(String errorCorrectionType) {
            this.errorCorrectionType = errorCorrectionType;
        }

        public String getErrorDescription() {
            return errorDescription;
        }

        public void setErrorDescription(String errorDescription) {
            this.errorDescription = errorDescription;
        }

        public int getRecoveryState() {
            return recoveryState;
        }

        public void setRecoveryState(int recoveryState) {
            this.recoveryState = recoveryState;
        }

        public String getIsuse() {
            return isuse;
        }

        public void setIsuse(String isuse) {
            this.isuse = isuse;
        }

        public String getReplySituation() {
            return replySituation;
        }

        public void setReplySituation(String replySituation) {
            this.replySituation = replySituation;
        }
    }

    public static class DetailBean {

        private String vin;
        private String carmodel;
        private String commodity;

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getCarmodel() {
            return carmodel;
        }

        public void setCarmodel(String carmodel) {
            this.carmodel = carmodel;
        }

        public String getCommodity() {
            return commodity;
        }

        public void setCommodity(String commodity) {
            this.commodity = commodity;
        }
    }

    public static class ImgsBean {

        /**
         * One path per image; the order follows the imgs list.
         */
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }
}
