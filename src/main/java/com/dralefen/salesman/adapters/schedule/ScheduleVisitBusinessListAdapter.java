/*
 * Lists selectable businesses by name only, one row per `ScheduleVisitSelectBusinessBean`. It
 * registers no child clicks, so row taps can only reach the base adapter's item-click listener.
 */
package com.dralefen.salesman.adapters.schedule;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.ScheduleVisitSelectBusinessBean;

import java.util.List;

public class ScheduleVisitBusinessListAdapter extends BaseQuickAdapter<ScheduleVisitSelectBusinessBean, BaseViewHolder> {

    public ScheduleVisitBusinessListAdapter(int layoutResId, @Nullable List<ScheduleVisitSelectBusinessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleVisitSelectBusinessBean bean) {
        helper.setText(R.id.tv_item_visit_business_name, bean.getName());
    }

}
