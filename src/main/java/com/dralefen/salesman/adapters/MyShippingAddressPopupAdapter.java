/*
 * Fills the tv_content view of each row with the item name of a ShippingAddressRegionBean, leaving
 * inflation, holder reuse and the data list to BaseQuickAdapter.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShippingAddressRegionBean;

import java.util.List;

public class MyShippingAddressPopupAdapter extends BaseQuickAdapter<ShippingAddressRegionBean, BaseViewHolder> {


    public MyShippingAddressPopupAdapter(int layoutResId, @Nullable List<ShippingAddressRegionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingAddressRegionBean item) {
        helper.setText(R.id.tv_content, item.getItemName());
    }
}
