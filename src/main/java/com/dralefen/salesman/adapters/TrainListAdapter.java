/*
 * Binds training rows in one of three modes fixed by type at construction, following
 * TaskListAdapter's modes with training names and a training placeholder. Mode 0 shows the sign
 * time and an orange not-reported badge, hidden once report content exists. Mode 1 adds the end
 * date and registers clicks on the content area, sign button and name. Mode 2 shows the end date
 * and, unlike the task list, keeps the placeholder when the remark is empty. Other types bind
 * nothing.
 */
package com.dralefen.salesman.adapters;

import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.TrainListBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class TrainListAdapter extends BaseQuickAdapter<TrainListBean.ListBean, BaseViewHolder> {
    /**
     * Chooses the convert branch; the layout passed alongside must hold that branch's view ids.
     */
    private int mType;

    public TrainListAdapter(int type, int layoutResId, @Nullable List<TrainListBean.ListBean> data) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainListBean.ListBean item) {
        switch (mType) {
            case 0:
                if (item.getSign_time() != null) {
                    // Drops everything up to the first space and the last three characters, so "D
                    // 14:05:00" becomes "14:05"; without a space the cut starts at index 0.
                    helper.setText(R.id.sign_time, item.getSign_time().substring(item.getSign_time().indexOf(" ") + 1, item.getSign_time().length() - 3));
                } else {
                    helper.setText(R.id.sign_time, "");
                }
                helper.setText(R.id.train_name, item.getName());
                helper.setText(R.id.store_name, item.getCustomer_names());
                // Visibility is set in both cases because recycled rows keep their prior state.
                if (!StringUtils.isEmpty(item.getCustomer_names())) {
                    helper.setGone(R.id.store_name, true);
                } else {
                    helper.setGone(R.id.store_name, false);
                }
                if (!StringUtils.isEmpty(item.getRemark())) {
                    helper.setText(R.id.train_describe, item.getRemark());
                } else {
                    helper.setText(R.id.train_describe, "暂无培训描述");
                }
                // The badge text, colors and background are set on every bind, so a recycled row
                // takes this style whatever it showed before.
                TextView tv_report_type = helper.getView(R.id.tv_report_type);
                tv_report_type.setText("未汇报");
                tv_report_type.setTextColor(mContext.getResources().getColor(R.color.white));
                int color = mContext.getResources().getColor(R.color.color_FFA013);
                // Built fresh per bind: white text on a color_FFA013 fill with 6-pixel corners.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(color);
                drawable.setCornerRadius(6);
                tv_report_type.setBackgroundDrawable(drawable);
                // Any report content counts as reported and hides the badge.
                if (!StringUtils.isEmpty(item.getReport_content()))
                    tv_report_type.setVisibility(View.GONE);
                else
                    tv_report_type.setVisibility(View.VISIBLE);
                break;
            case 1:
                helper.setText(R.id.train_name, item.getName());
                helper.setText(R.id.end_date, "结束日期：" + item.getEnd_date());
                helper.setText(R.id.store_name, item.getCustomer_names());
                // Child clicks reach the host's item-child listener; only mode 1 registers any.
                helper.addOnClickListener(R.id.linear_unSign_content);
                helper.addOnClickListener(R.id.tv_sign);
                if (!StringUtils.isEmpty(item.getCustomer_names())) {
                    helper.setGone(R.id.store_name, true);
                } else {
                    helper.setGone(R.id.store_name, false);
                }
                if (!StringUtils.isEmpty(item.getRemark())) {
                    helper.setText(R.id.train_describe, item.getRemark());
                } else {
                    helper.setText(R.id.train_describe, "暂无培训描述");
                }
                helper.addOnClickListener(R.id.train_name);
                break;
            case 2:
                helper.setText(R.id.train_name, item.getName());
                helper.setText(R.id.end_date, "结束日期：" + item.getEnd_date());
                helper.setText(R.id.store_name, item.getCustomer_names());
                if (!StringUtils.isEmpty(item.getCustomer_names())) {
                    helper.setGone(R.id.store_name, true);
                } else {
                    helper.setGone(R.id.store_name, false);
                }
                // Empty remarks show the training placeholder here, as in modes 0 and 1.
                if (!StringUtils.isEmpty(item.getRemark())) {
                    helper.setText(R.id.train_describe, item.getRemark());
                } else {
                    helper.setText(R.id.train_describe, "暂无培训描述");
                }
                break;

            default:
                break;
        }
    }


}
