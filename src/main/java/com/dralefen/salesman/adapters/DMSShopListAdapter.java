/*
 * Binds shop selection rows. Each row shows the shop name, the contact as "name / phone", and an
 * address built from province, city, area and street joined by spaces.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DMSShopListBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class DMSShopListAdapter extends BaseQuickAdapter<DMSShopListBean.ItemsBean, BaseViewHolder> {
    public DMSShopListAdapter(int layoutResId, @Nullable List<DMSShopListBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DMSShopListBean.ItemsBean item) {
        helper.setText(R.id.item_tv_select_shop_list_name, item.getShopName());
        helper.setText(R.id.item_tv_select_shop_list_manager, item.getContactor() + " / " + item.getContactorPhone());
        // Only the street part goes through StringUtils.getNullOrString. The region parts are
        // concatenated directly, so Java renders a null one as the text "null".
        helper.setText(R.id.item_tv_select_shop_list_address, item.getProvinceName() + " " + item.getCityName() + " " + item.getAreaName() + " " + StringUtils.getNullOrString(item.getAddress()));
    }
}
