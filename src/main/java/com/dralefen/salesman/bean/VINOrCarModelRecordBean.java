/*
 * Wraps a list of ListBean rows, each holding carText, vin, cardmodelInfo, groupIds and liyangId
 * as strings. The bean does no parsing: each value comes back exactly as stored, or null if unset.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class VINOrCarModelRecordBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String carText;
        private String vin;
        /**
         * cardmodelInfo is kept as opaque text; any structure inside it is left for the caller to
         * read.
         */
        private String cardmodelInfo;
        /**
         * groupIds is one String despite the plural name; nothing here splits it.
         */
        private String groupIds;
        private String liyangId;

        public String getCarText() {
            return carText;
        }

        public void setCarText(String carText) {
            this.carText = carText;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getCardmodelInfo() {
            return cardmodelInfo;
        }

        public void setCardmodelInfo(String cardmodelInfo) {
            this.cardmodelInfo = cardmodelInfo;
        }

        public String getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(String groupIds) {
            this.groupIds = groupIds;
        }

        public String getLiyangId() {
            return liyangId;
        }

        public void setLiyangId(String liyangId) {
            this.liyangId = liyangId;
        }
    }
}
