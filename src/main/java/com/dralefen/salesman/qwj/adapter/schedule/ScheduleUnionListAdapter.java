/*
 * Binds a contact row with the customer's short name and contact, and makes the phone icon call
 * the customer's mobile through CommonUtils.tel.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class ScheduleUnionListAdapter extends BaseQuickAdapter {

    public ScheduleUnionListAdapter() {
        super(R.layout.item_schedule_union);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        final ScheduleDetailObject data = (ScheduleDetailObject) item;

        helper.setText(R.id.txt_name, data.getCustomer_short_name())
                .setText(R.id.txt_contact, data.getCustomer_contact());

        // The listener captures this row's data and is replaced on each bind, so a recycled row
        // always dials the customer it currently shows.
        helper.getView(R.id.img_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.tel(mContext, data.getCustomer_mobile());
            }
        });

    }
}
