/*
 * Binds shipping addresses to two lines. The first joins contact and phone number with four
 * spaces; the second joins region and street address with one space, so region "R" and address "A"
 * give "R A".
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShippingAddressBean;

import java.util.List;

public class CustomShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressBean.ListBean, BaseViewHolder> {

    public CustomShippingAddressAdapter(int layoutResId, @Nullable List<ShippingAddressBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingAddressBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getContact() + "    " + item.getContact_number());
        helper.setText(R.id.tv_address, item.getRegion_address() + " " + item.getAddress());
    }
}
