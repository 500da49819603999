/*
 * Lists the customers picked for a new conference plan, each row showing "[area]short name" and
 * the contact address. Taps on the delete icon reach the item-child click listener, so the screen
 * removes the entry itself.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomListBean;

import java.util.List;

public class PlanNewConferenceAdapter extends BaseQuickAdapter<CustomListBean.ListBean, BaseViewHolder> {
    public PlanNewConferenceAdapter(int layoutResId, @Nullable List<CustomListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomListBean.ListBean item) {
        helper.setText(R.id.store_name, "["+item.getArea_name()+"]" + item.getShort_name());
        helper.setText(R.id.tv_address,item.getContact_address());
        helper.addOnClickListener(R.id.img_del);
    }
}
