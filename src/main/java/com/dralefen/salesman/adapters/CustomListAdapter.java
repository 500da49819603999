/*
 * Renders a multi-select customer list. Each row's check icon shows whether the customer's id is
 * in a selected-id list held by the caller, and setSelect swaps that list and redraws every row.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomListBean;

import java.util.List;

public class CustomListAdapter extends BaseQuickAdapter<CustomListBean.ListBean, BaseViewHolder> {


    private List<String> selectCustomId;

    public CustomListAdapter(int layoutResId, @Nullable List<CustomListBean.ListBean> data, List<String> id) {
        super(layoutResId, data);
        this.selectCustomId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomListBean.ListBean item) {

        // The match is by String equality on the id, so repeated ids in the selection list change
        // nothing.
        if (selectCustomId.contains(item.getId())) {
            helper.setImageResource(R.id.img_state, R.mipmap.select_icon_pre);
        } else {
            helper.setImageResource(R.id.img_state, R.mipmap.select_icon_default);
        }
        // The label is the area in brackets followed by the short name, so area "East" and name
        // "Shop" give "[East]Shop".
        helper.setText(R.id.shopName, "[" + item.getArea_name() + "]" + item.getShort_name());
        helper.setText(R.id.shopAddress, item.getContact_address());
    }

    public void setSelect(List<String> id) {
        this.selectCustomId = id;
        // Every row is rebound because any row's check state may differ under the new list.
        notifyDataSetChanged();
    }
}
