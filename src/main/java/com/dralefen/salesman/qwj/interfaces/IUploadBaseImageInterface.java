/*
 * Callback handed one uploaded image result after a successful upload.
 */
package com.dralefen.salesman.qwj.interfaces;

import com.dralefen.salesman.bean.CrmUploadImageBean;

public interface IUploadBaseImageInterface {
    void loadSuccess(CrmUploadImageBean imageBean);
}
