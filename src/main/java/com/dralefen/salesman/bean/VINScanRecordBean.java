/*
 * Wraps a list of ListBean rows, each pairing a vin with a createTime and a carGroup, all strings.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class VINScanRecordBean {
    /**
     * Returned by reference from getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String vin;
        /**
         * createTime is text, so ordering rows by it needs parsing unless every value shares one
         * fixed-width format.
         */
        private String createTime;
        private String carGroup;

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCarGroup() {
            return carGroup;
        }

        public void setCarGroup(String carGroup) {
            this.carGroup = carGroup;
        }
    }
}
