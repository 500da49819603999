/*
 * Binds message rows: title, notice body, a time stamp, and a marker that stays visible until the
 * message has a read time.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MessageDetailsBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class MessageDetailsAdapter extends BaseQuickAdapter<MessageDetailsBean.ListBean, BaseViewHolder> {
    public void setChildClick(ChildClick childClick) {
        this.childClick = childClick;
    }

    private ChildClick childClick;

    public MessageDetailsAdapter(int layoutResId, @Nullable List<MessageDetailsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDetailsBean.ListBean item) {
        // Starts with created_at as given. When updated_at exists, it is read as seconds since the
        // epoch, multiplied by 1000 to get milliseconds, and formatted as year-month-day
        // hour:minute in the default time zone.
        String time = item.getCreated_at();
        if (item.getUpdated_at() != null) {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.parseLong(item.getUpdated_at()) * 1000);
        }
        helper.addOnClickListener(R.id.recyclerView);
        helper.setText(R.id.tv_time, time)
                .setText(R.id.tv_message_title, item.getTitle())
                .setText(R.id.tv_message_content, item.getNotice());
        // The marker is shown first and hidden only when read_at is set, so a recycled row never
        // carries the previous message's read state.
        helper.setGone(R.id.layout_message_read, true);
        if (item.getRead_at() != null) {
            helper.setGone(R.id.layout_message_read, false);

        }
    }

    public interface ChildClick {
        void onChildClick(int pos, int position);
    }
}
