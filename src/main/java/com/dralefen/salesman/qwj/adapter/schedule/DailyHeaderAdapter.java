/*
 * Binds key-value summary cells, with the key as title and the value as amount.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.claim.ClaimStatusObject;

public class DailyHeaderAdapter extends BaseQuickAdapter {

    public DailyHeaderAdapter() {
        super(R.layout.item_daily_header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        ClaimStatusObject object = (ClaimStatusObject) item;
        helper.setText(R.id.txt_title, object.getKey())
                .setText(R.id.txt_money, object.getValue());
        // Keys containing 达成率 get their value in the highlight color. All others are reset to the
        // default dark gray, since cells are recycled.
        if (object.getKey().contains("达成率")) {
            helper.setTextColor(R.id.txt_money, mContext.getResources().getColor(R.color.color_FF4F00));
        } else {
            helper.setTextColor(R.id.txt_money, mContext.getResources().getColor(R.color.color_3C3C3C));
        }
    }
}
