/*
 * Wraps parts-list items and section titles as one type, so a list adapter can mix header rows
 * with PartsMallListBean.ListBean item rows.
 */
package com.dralefen.salesman.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PartsListSectionBean extends SectionEntity<PartsMallListBean.ListBean> {
    public PartsListSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PartsListSectionBean(PartsMallListBean.ListBean listBean) {
        super(listBean);
    }

}
