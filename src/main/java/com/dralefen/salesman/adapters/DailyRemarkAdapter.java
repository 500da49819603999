/*
 * Binds remark rows with the author name, the remark content and its update time formatted as
 * "yyyy-MM-dd HH:mm".
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DailyRemarkBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DailyRemarkAdapter extends BaseQuickAdapter<DailyRemarkBean.ListBean, BaseViewHolder> {
    public DailyRemarkAdapter(int layoutResId, @Nullable List<DailyRemarkBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyRemarkBean.ListBean item) {
        holder.setText(R.id.tv_item_remark_name, item.getUser_name());
        // updated_at holds Unix seconds, multiplied by 1000 for Date. For example, "0" shows the
        // epoch start in the device's default zone.
        holder.setText(R.id.tv_item_remark_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(item.getUpdated_at()) * 1000)));
        holder.setText(R.id.tv_item_remark_content, item.getContent());
    }
}
