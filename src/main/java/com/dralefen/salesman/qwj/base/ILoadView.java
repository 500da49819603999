/*
 * Callback contract for a view that receives loaded data with a content string, or a failure code
 * and message.
 */
package com.dralefen.salesman.qwj.base;

public interface ILoadView {

    void loadData(Object object, String content);

    void loadFail(String code, String message);
}
