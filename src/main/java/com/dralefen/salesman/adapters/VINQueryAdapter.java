/*
 * Binds each VIN lookup result to a two-line row. The first line joins manufacturer, brand, model
 * and model year with the 款 suffix, and the second shows the sales name with its production and
 * discontinuation years in parentheses.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.VINBean;

import java.util.List;

public class VINQueryAdapter extends BaseQuickAdapter<VINBean, BaseViewHolder> {
    public VINQueryAdapter(int layoutResId, @Nullable List<VINBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VINBean item) {
        helper.setText(R.id.tv_vin_content1, item.getManufactor() + " " + item.getBrand() + " " + item.getCarModel() + " " + item.getModelYear() + "款");
        helper.setText(R.id.tv_vin_content2, item.getSalesName() + "(" + item.getProductionYear() + "-" + item.getDiscontinuationYear() + ")");
        // Registering these three ids lets the host's item-child-click listener tell the title,
        // error and details taps apart by view id.
        helper.addOnClickListener(R.id.linear_vin_title);
        helper.addOnClickListener(R.id.tv_vin_error);
        helper.addOnClickListener(R.id.tv_vin_details);
    }
}
