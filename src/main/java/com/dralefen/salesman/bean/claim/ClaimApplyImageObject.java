/*
 * Pairs an int request code with a list of CrmUploadImageBean, so a batch of image beans travels
 * together with the code it belongs to.
 */
package com.dralefen.salesman.bean.claim;

import com.dralefen.salesman.bean.CrmUploadImageBean;

import java.util.List;

public class ClaimApplyImageObject {
    /**
     * reqCode is a primitive int and reads 0 until setReqCode is called.
     */
    private int reqCode;
    private List<CrmUploadImageBean> imageBeans;

    public int getReqCode() {
        return reqCode;
    }

    public void setReqCode(int reqCode) {
        this.reqCode = reqCode;
    }

    public List<CrmUploadImageBean> getImageBeans() {
        return imageBeans;
    }

    public void setImageBeans(List<CrmUploadImageBean> imageBeans) {
        this.imageBeans = imageBeans;
    }
}
