/*
 * Binds one gearbox part row: part name, sales price with a "¥ " prefix, and stock formatted by
 * CommonUtils.getNumber. The image label is coloured green when the part has a picture URL and
 * grey when it does not. The image area and the name are registered as child clicks, so the
 * hosting screen's child-click listener handles taps on them.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.GearBoxBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

class ItemGearBoxAdapter extends BaseQuickAdapter<GearBoxBean.PartsBean.ListBean, BaseViewHolder> {

    public ItemGearBoxAdapter(int layoutResId, @Nullable List<GearBoxBean.PartsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GearBoxBean.PartsBean.ListBean item) {
        // The colour is set in both branches on every bind, so a recycled row never keeps the
        // previous part's colour.
        if (!StringUtils.isEmpty(item.getPicurl()))
            helper.setTextColor(R.id.tv_item_gearbox_img, mContext.getResources().getColor(R.color.green));
        else
            helper.setTextColor(R.id.tv_item_gearbox_img, mContext.getResources().getColor(R.color.black999));
        helper.addOnClickListener(R.id.layout_item_gearbox_image);
        helper.addOnClickListener(R.id.tv_item_gearbox_name);
        helper.setText(R.id.tv_item_gearbox_name, item.getParts_top())
                .setText(R.id.tv_item_gearbox_money, "¥ " + item.getSales_price())
                .setText(R.id.txt_qty,"库存：" + CommonUtils.getNumber(item.getStore_count()));
    }
}
