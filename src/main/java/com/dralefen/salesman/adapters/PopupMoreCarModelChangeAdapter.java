/*
 * Lists car model choices for a popup, one row per model, each row showing only the model's title.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallVINMoreCarModelBean;

import java.util.List;

public class PopupMoreCarModelChangeAdapter extends BaseQuickAdapter<PartsMallVINMoreCarModelBean, BaseViewHolder> {


    /**
     * The caller supplies the row layout, and the data list may be null.
     */
    public PopupMoreCarModelChangeAdapter(int layoutResId, @Nullable List<PartsMallVINMoreCarModelBean> data) {
        super(layoutResId, data);
    }






    @Override
    protected void convert(@NonNull BaseViewHolder helper, PartsMallVINMoreCarModelBean item) {
        // No click handling is wired here, so row taps go only to whatever listener the caller
        // registers on the adapter.
        helper.setText(R.id.tv_item_vin_more_car_model_title,item.getTitle());
    }

}
