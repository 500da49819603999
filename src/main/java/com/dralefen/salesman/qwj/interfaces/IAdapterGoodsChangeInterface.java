package com.dralefen.salesman.qwj.interfaces;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

/**
 * Adapter-to-host callbacks for removing a goods row or changing its count.
 */
public interface IAdapterGoodsChangeInterface {
    /**
     * 商品移除
     *
     * @param index
     */
    void setGoodsRemoveListener(int index, EasySwipeMenuLayout menuLayout);

    /**
     * 商品数量动态改变
     *
     * @param index
     * @param count
     */
    void setGoodsCountListener(int index, int count);
}
