/*
 * Binds one plan follow-up row: a Chinese label for the plan type, the report content, a follow-up
 * time with a "跟进时间: " prefix, and the user name.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomHistoryPlanFollowBean;
import com.dralefen.salesman.utils.DateUtils;

import java.util.List;

public class CustomerHistoryFollowPlanAdapter extends BaseQuickAdapter<CustomHistoryPlanFollowBean.ListBean, BaseViewHolder> {

    public CustomerHistoryFollowPlanAdapter(int layoutResId, @Nullable List<CustomHistoryPlanFollowBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomHistoryPlanFollowBean.ListBean item) {
        // getType() must be non-null for the String switch. Types not listed here set no label.
        switch (item.getType()) {
            case "visit":
                helper.setText(R.id.tv_type, "拜访");
                break;
            case "task":
                helper.setText(R.id.tv_type, "任务");
                break;
            case "meeting":
                helper.setText(R.id.tv_type, "会议");
                break;
            case "train":
                helper.setText(R.id.tv_type, "培训");
                break;
        }

        helper.setText(R.id.tv_title,item.getReport_content());

        // Appending "000" to the decimal string multiplies it by 1000, so "1500000000" becomes
        // "1500000000000" before DateUtils.stampToDate2 formats it.
        helper.setText(R.id.tv_time, "跟进时间: " + DateUtils.stampToDate2(item.getUpdated_at() + "000"));
        helper.setText(R.id.tv_name,item.getUser_name());

    }
}
