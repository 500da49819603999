/*
 * Binds shipping address rows: recipient, phone, and the region joined to the street address, plus
 * a default-address icon. Edit and whole-row taps are reported as separate child clicks, so the
 * screen can tell editing from choosing.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShippingAddressBean;

import java.util.List;

public class ShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressBean.ListBean, BaseViewHolder> {


    public ShippingAddressAdapter(int layoutResId, @Nullable List<ShippingAddressBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingAddressBean.ListBean item) {
        helper.setText(R.id.txt_address_user,item.getContact());//收货人名字
        helper.setText(R.id.txt_address_tel,item.getContact_number());//收货人电话
        // The two parts are joined with no separator, so any spacing must already be in the data.
        helper.setText(R.id.txt_address_detail,item.getRegion_address()+item.getAddress());//收货人详细地址
        ImageView imgDef = helper.getView(R.id.img_address_def);
        // Only the exact string "1" marks the default. Every other value hides the icon with GONE,
        // so it takes no space.
        if (item.getIs_default().equals("1")){//默认地址
            imgDef.setVisibility(View.VISIBLE);
        }else {
            imgDef.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.layout_address_write);
        helper.addOnClickListener(R.id.layout_item_address);
    }
}
