/*
 * Callback handed two lists of any element type after a successful upload.
 */
package com.dralefen.salesman.qwj.interfaces;

import java.util.List;

public interface IUploadImageInterface {
    void loadSuccess(List<?> list, List<?> files);
}
