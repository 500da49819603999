/*
 * Shows a plain list of displacement strings, setting each string unchanged as its row's text,
 * with no formatting and no child click views.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

import java.util.List;

public class PartsMallCarDisplacementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PartsMallCarDisplacementAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_data_car_displacement,item);
    }
}
