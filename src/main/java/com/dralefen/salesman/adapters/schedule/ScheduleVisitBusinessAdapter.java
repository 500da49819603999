/*
 * Shows the business opportunities followed up in a visit: name, stage, remark, tracking expiry
 * and update date. Each value is passed through `getNullOrString` before display. The update
 * button is shown or removed according to `mCanUpdate`, and taps on it go to the owner's
 * child-click listener.
 */
package com.dralefen.salesman.adapters.schedule;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.ScheduleVisitBusinessBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class ScheduleVisitBusinessAdapter extends BaseQuickAdapter<ScheduleVisitBusinessBean.ListBean, BaseViewHolder> {

    /**
     * A public flag that `convert` reads on every bind. Changing it does not notify the adapter,
     * so rows already drawn keep their old state until they are rebound.
     */
    public boolean mCanUpdate = true;

    public ScheduleVisitBusinessAdapter(int layoutResId, @Nullable List<ScheduleVisitBusinessBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleVisitBusinessBean.ListBean bean) {
        helper.setText(R.id.tv_item_visit_business_name, StringUtils.getNullOrString(bean.getAbout_name()))
                .setText(R.id.tv_item_visit_business_stage, StringUtils.getNullOrString(bean.getItem_name()))
                .setText(R.id.tv_item_visit_business_content, StringUtils.getNullOrString(bean.getRemark()))
                .setText(R.id.tv_item_visit_business_invalid_time, "跟踪失效期:" + StringUtils.getNullOrString(bean.getEnd_txt()))
                .setText(R.id.tv_item_visit_business_update_time, "更新日期:" + StringUtils.getNullOrString(bean.getUpdate_txt()));

        // `true` shows the update button; `false` sets it to GONE.
        helper.setGone(R.id.tv_item_visit_business_update, mCanUpdate);

        helper.addOnClickListener(R.id.tv_item_visit_business_update);
    }

}
