/*
 * Binds customer entries into a list of planned visits, one row per entry, showing a store label
 * and the contact address and exposing a delete icon.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomListBean;

import java.util.List;

public class PlanNewVisitAdapter extends BaseQuickAdapter<CustomListBean.ListBean,BaseViewHolder> {

    public PlanNewVisitAdapter(int layoutResId, @Nullable List<CustomListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CustomListBean.ListBean item) {
        // The area goes in brackets before the short name, so area "East" with short name "Shop1"
        // gives "[East]Shop1".
        helper.setText(R.id.store_name, "["+item.getArea_name()+"]"+item.getShort_name());
        helper.setText(R.id.tv_address,item.getContact_address());
        // Taps on img_del go to the adapter's item-child click listener, not to the row click.
        helper.addOnClickListener(R.id.img_del);
    }


}
