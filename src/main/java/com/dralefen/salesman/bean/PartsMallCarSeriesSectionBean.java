/*
 * Wraps a CarSeriesBean for a BaseRecyclerViewAdapterHelper sectioned list: one constructor builds
 * a header row from a title, the other builds an item row.
 */
package com.dralefen.salesman.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PartsMallCarSeriesSectionBean extends SectionEntity<PartsMallCarBrandSeriesModelBean.CarSeriesListBean.CarSeriesBean> {
    public PartsMallCarSeriesSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PartsMallCarSeriesSectionBean(PartsMallCarBrandSeriesModelBean.CarSeriesListBean.CarSeriesBean carSeriesListBean) {
        super(carSeriesListBean);
    }
}
