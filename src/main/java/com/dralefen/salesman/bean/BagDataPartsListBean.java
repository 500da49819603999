/*
 * Wraps the part list. Each PartListBean row holds two Strings that nothing here validates, so
 * null or empty erpId values pass through unchanged.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Parts list answer of the parts mall; each part carries its ERP id and remarks.
 */
public class BagDataPartsListBean {

    /**
     * Null until set; the getter returns the stored list itself, so changes a caller makes to that
     * list show in this bean.
     */
    private List<PartListBean> partList;

    public List<PartListBean> getPartList() {
        return partList;
    }

    public void setPartList(List<PartListBean> partList) {
        this.partList = partList;
    }

    public static class PartListBean {

        private String erpId;
        private String remarks;

        public String getErpId() {
            return erpId;
        }

        public void setErpId(String erpId) {
            this.erpId = erpId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
