/*
 * Binds contract history entries as a vertical timeline showing order number, amount and creation
 * date. The top connector is hidden on the first row and the bottom connector on the last, so a
 * one-item list shows neither.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ContractHistoryBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FinishContractHistoryAdapter extends BaseQuickAdapter<ContractHistoryBean.ListBean , BaseViewHolder> {


    public FinishContractHistoryAdapter(int layoutResId, @Nullable List<ContractHistoryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractHistoryBean.ListBean item) {
        // A new formatter is made on each bind and formats in the device's default time zone as
        // year-month-day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Both branches set visibility because rows are recycled; a connector hidden for row 0
        // would otherwise stay hidden when that view shows a later entry.
        if (helper.getLayoutPosition() == 0){
            helper.setVisible(R.id.tv_view_top,false);

        }else {
            helper.setVisible(R.id.tv_view_top,true);

        }

        // Compared with the last index of the data list, so after items are added the former last
        // row keeps its hidden bottom line until it is bound again.
        if (helper.getLayoutPosition() == getData().size()-1){
            helper.setVisible(R.id.tv_view_bottom,false);
        }else {
            helper.setVisible(R.id.tv_view_bottom,true);
        }

        helper.setText(R.id.tv_item_history_number,item.getOrder_sn());
        helper.setText(R.id.tv_item_history_amount,item.getAmount());
        // created_at is in seconds
        helper.setText(R.id.tv_item_history_time,TimeUtils.date2String(new Date(Long.parseLong(item.getCreated_at()) * 1000), simpleDateFormat));

        AutoUtils.autoSize(helper.itemView);
    }
}
