/*
 * Shows a sectioned car series list. BaseSectionQuickAdapter sends header entries to convertHead,
 * which shows the section's header text, and all other entries to convert, which shows the wrapped
 * bean's car series name.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallCarSeriesSectionBean;

import java.util.List;

public class PartsMallCarSeriesAdapter extends BaseSectionQuickAdapter<PartsMallCarSeriesSectionBean, BaseViewHolder> {
    public PartsMallCarSeriesAdapter(int layoutResId, int sectionHeadResId, List<PartsMallCarSeriesSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PartsMallCarSeriesSectionBean item) {
        helper.setText(R.id.tv_data_car_series_header, item.header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PartsMallCarSeriesSectionBean item) {
        // item.t is read only here, for content rows; header rows are routed to convertHead
        // instead.
        helper.setText(R.id.tv_data_car_series_content, item.t.getCarSeries());
    }
}
