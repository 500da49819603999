/*
 * Binds team log rows with the author's name, the creation time as month, day and time, and an
 * unread marker shown until read_at is true.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.TeamLogBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TeamLogAdapter extends BaseQuickAdapter<TeamLogBean.ListBean, BaseViewHolder> {
    public TeamLogAdapter(int layoutResId, @Nullable List<TeamLogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamLogBean.ListBean item) {
        SimpleDateFormat df = new SimpleDateFormat("MM月dd日 HH:mm");
        helper.setText(R.id.tv_item_log_name, item.getUser_name());
        // created_at is seconds text; multiplying by 1000 gives milliseconds for Date.
        helper.setText(R.id.tv_item_log_time, df.format(new Date(Long.parseLong(item.getCreated_at()) * 1000)));
        // setVisible uses INVISIBLE when hiding, so the marker's space stays reserved in the row.
        if (item.isRead_at())
            helper.setVisible(R.id.view_item_log_read,false);
        else
            helper.setVisible(R.id.view_item_log_read,true);
        AutoUtils.autoSize(helper.itemView);
    }
}
