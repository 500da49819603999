package com.dralefen.salesman.qwj.interfaces;

/**
 * The tag lets one host tell apart results from several dialogs.
 */
public interface IDialogInterface {
    /**
     * DialogFragment 数据传回
     *
     * @param object 传递数据
     * @param tag    标签
     */
    void onConfirm(Object object, String tag);
}
