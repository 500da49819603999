/*
 * Binds one row per person's daily store report into one of three display states. An id of "0"
 * shows as not submitted, with a submit button. A force_user_id of "0" shows as a normal
 * submission with its time. Anything else shows as a forced submission with a collapsible cause
 * panel. setVisible sets which forced rows have the panel open and redraws the list.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.StoreDailyVisitInfoBean;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreDailyVisitInfoAdapter extends BaseQuickAdapter<StoreDailyVisitInfoBean, BaseViewHolder> {
    /**
     * Ids of forced rows whose cause panel is open; an empty list keeps every panel closed.
     */
    private List<String> ids = new ArrayList<>();

    public StoreDailyVisitInfoAdapter(int layoutResId, @Nullable List<StoreDailyVisitInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDailyVisitInfoBean item) {
        helper.addOnClickListener(R.id.tv_look_cause);
        helper.addOnClickListener(R.id.tv_submit);
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_visit, item.getVisit_plan() + "/" + item.getVisit_num() + "/" + item.getVisit_temporary());
        // The unary plus needs a numeric getter, and adding "" yields a String, so setText takes
        // its CharSequence form rather than the int form that reads a string resource id.
        helper.setText(R.id.tv_meeting, +item.getMeeting() + "");
        helper.setText(R.id.tv_task, +item.getTask() + "");
        helper.setText(R.id.tv_train, +item.getTrain() + "");
        if (StringUtils.isEquals(item.getId(), "0")) {
            helper.setImageResource(R.id.img_store_daily_state, R.mipmap.store_icon_danger);
            helper.setText(R.id.tv_store_daily_state, "未提交");
            helper.setTextColor(R.id.tv_store_daily_state, mContext.getResources().getColor(R.color.color_DB1A00));
            // Each branch sets all four toggled views because a recycled holder still carries the
            // previous row's visibility.
            helper.setGone(R.id.tv_time,false);
            helper.setGone(R.id.tv_submit, true);
            helper.setGone(R.id.tv_look_cause, false);
            helper.setGone(R.id.layout_cause, false);
        } else if (StringUtils.isEquals(item.getForce_user_id(), "0")) {
            helper.setImageResource(R.id.img_store_daily_state, R.mipmap.store_icon_normal);
            helper.setText(R.id.tv_store_daily_state, "正常提交");
            helper.setTextColor(R.id.tv_store_daily_state, mContext.getResources().getColor(R.color.black));
            helper.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.black));
            // Appending "000" scales the seconds text by 1000, e.g. "1700" becomes "1700000",
            // before formatting.
            helper.setText(R.id.tv_time, DateUtils.stampToDate3(item.getCreated_at() + "000", "HH:mm:ss"));
            helper.setGone(R.id.tv_time,true);
            helper.setGone(R.id.tv_submit, false);
            helper.setGone(R.id.tv_look_cause, false);
            helper.setGone(R.id.layout_cause, false);
        } else {
            helper.setImageResource(R.id.img_store_daily_state, R.mipmap.store_icon_warning);
            helper.setText(R.id.tv_store_daily_state, "强制提交");
            helper.setTextColor(R.id.tv_store_daily_state, mContext.getResources().getColor(R.color.color_F88A35));
            helper.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.color_F88A35));
            helper.setGone(R.id.tv_time,true);
            helper.setText(R.id.tv_time, DateUtils.stampToDate3(item.getCreated_at() + "000", "HH:mm:ss"));
            helper.setGone(R.id.tv_submit, false);
            helper.setGone(R.id.tv_look_cause, true);
            // The limit of 2 splits only at the first comma, so "A,B,C" gives cause "A" and
            // explanation "B,C"; a remark with no comma yields one part and both labels keep empty
            // values.
            String[] remarkParts = item.getForce_remark().split(",", 2);
            if (remarkParts.length >= 2) {
                helper.setText(R.id.tv_cause, "原因: " + remarkParts[0]);
                helper.setText(R.id.tv_explain, "说明: " + remarkParts[1]);
            } else {
                helper.setText(R.id.tv_cause, "原因: ");
                helper.setText(R.id.tv_explain, "说明: ");
            }
            if (ids.contains(item.getId())) {
                helper.setGone(R.id.layout_cause, true);
            } else {
                helper.setGone(R.id.layout_cause, false);
            }
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and rebinds every row so the open panels match
     * it.
     */
    public void setVisible(List<String> ids) {
        this.ids = ids;
        notifyDataSetChanged();
    }
}
