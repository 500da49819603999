/*
 * Shows one daily difference record: its number, difference amount, standard flag name, and the
 * difference and non-standard cause names.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.DailyDifferDetailObject;

public class DailyDifferDefiniteAdapter extends BaseQuickAdapter {
    public DailyDifferDefiniteAdapter() {
        super(R.layout.item_daily_differ_definite);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        DailyDifferDetailObject object= (DailyDifferDetailObject) item;
        helper.setText(R.id.txt_sn,"单号："+object.getSn()).
                setText(R.id.txt_money,object.getDiff_amount())
                .setText(R.id.txt_isnorm,object.getIs_standard_name())
                .setText(R.id.txt_differ, StringUtils.isEmpty(object.getDiff_causes_name())?"暂无": object.getDiff_causes_name())
                .setText(R.id.txt_norm,StringUtils.isEmpty(object.getNonstandard_causes_name())?"暂无": object.getNonstandard_causes_name());
    }
}
