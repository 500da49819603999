/*
 * Binds one business follow-up row: it turns the chance code into a Chinese label and shows the
 * follow's remark, a date-only update time and the creating user.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomHistoryBusinessFollowBean;
import com.dralefen.salesman.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class CustomerHistoryFollowBusinessAdapter extends BaseQuickAdapter<CustomHistoryBusinessFollowBean.ListBean, BaseViewHolder> {

    public CustomerHistoryFollowBusinessAdapter(int layoutResId, @Nullable List<CustomHistoryBusinessFollowBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomHistoryBusinessFollowBean.ListBean item) {
        // Switching on a String needs getChance() to be non-null. Values other than the five
        // listed set no label.
        switch (item.getChance()) {
            case "contract":
                helper.setText(R.id.tv_type, "合同");
                break;
            case "subject":
                helper.setText(R.id.tv_type, "项目");
                break;
            case "overturn":
                helper.setText(R.id.tv_type, "翻盘");
                break;
            case "expand":
                helper.setText(R.id.tv_type, "拓项");
                break;
            case "opening":
                helper.setText(R.id.tv_type, "开新");
                break;
        }
        // Title and author come from the nested follow object, so getFollow() must be non-null for
        // every item.
        helper.setText(R.id.tv_title, item.getFollow().getRemark());
        try {
            // The timestamp must match "yyyy-MM-dd HH:mm:ss" and is cut down to "yyyy-MM-dd". If
            // parsing fails, tv_time is cleared.
            helper.setText(R.id.tv_time, DateUtils.DateToDate(item.getUpdated_at(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } catch (ParseException e) {
            helper.setText(R.id.tv_time, "");
            e.printStackTrace();
        }
        helper.setText(R.id.tv_name, item.getFollow().getCreated_user());
    }
}
