/*
 * Callbacks a list adapter fires for a row click or a change to a row's data.
 */
package com.dralefen.salesman.qwj.interfaces;

public interface IAdapterItemInterface {
    /**
     * 列表点击事件
     */
    void onItemClick(int postion);

    /**
     * 列表信息修改
     */
    void onItemChanged(int postion, Object object);
}
