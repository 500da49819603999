/*
 * Binds VIN query results, showing each result's title and registering three child views for taps.
 * The owning screen handles the title, error and details actions through the item-child click
 * listener.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallVINBean;

import java.util.List;

public class PartsMallVINQueryAdapter extends BaseQuickAdapter<PartsMallVINBean, BaseViewHolder> {

    public PartsMallVINQueryAdapter(int layoutResId, @Nullable List<PartsMallVINBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsMallVINBean item) {
        helper.setText(R.id.tv_vin_content1, item.getTitle());
        // The listener tells these three ids apart by view id, so each id must exist in the row
        // layout.
        helper.addOnClickListener(R.id.linear_vin_title);
        helper.addOnClickListener(R.id.tv_vin_error);
        helper.addOnClickListener(R.id.tv_vin_details);

    }
}
