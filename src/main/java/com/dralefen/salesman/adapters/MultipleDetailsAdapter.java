/*
 * Binds a customer row with a bracketed area, the short name and the contact address.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MultipleDetailsBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class MultipleDetailsAdapter extends BaseQuickAdapter<MultipleDetailsBean.CustomerListBean, BaseViewHolder> {
    public MultipleDetailsAdapter(int layoutResId, @Nullable List<MultipleDetailsBean.CustomerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleDetailsBean.CustomerListBean item) {
        // An empty area writes an empty string instead of skipping the view, so a recycled row
        // doesn't keep the previous customer's "[area]" prefix.
        if (!StringUtils.isEmpty(item.getArea_name())) {
            helper.setText(R.id.tv_item_name_type, "[" + item.getArea_name() + "]");
        } else {
            helper.setText(R.id.tv_item_name_type, "");
        }

        // The name and address are written as the bean gives them, with no empty checks.
        helper.setText(R.id.tv_item_name, item.getShort_name());
        helper.setText(R.id.tv_item_sign_address, item.getContact_address());


    }
}
