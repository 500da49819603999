/*
 * Wraps a list of PopupListBean entries, read-only and null until assigned.
 */
package com.dralefen.salesman.bean.purchase;

import com.dralefen.salesman.bean.PopupListBean;

import java.util.List;

//区域列表
public class IouAreaObject {
    private List<PopupListBean> list;

    public List<PopupListBean> getList() {
        return list;
    }
}
