/*
 * Fills each row of a shop list with the shop's name and nothing else.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DMSShopAddressBean;

import java.util.List;

public class ShopPopupAdapter  extends BaseQuickAdapter<DMSShopAddressBean, BaseViewHolder> {

    /**
     * The layout passed in must contain tv_item_shop_address, since convert writes the name into
     * that view.
     */
    public ShopPopupAdapter(int layoutResId, @Nullable List<DMSShopAddressBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DMSShopAddressBean item) {
        helper.setText(R.id.tv_item_shop_address,item.getName());
    }
}
