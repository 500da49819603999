/*
 * Binds customers for a single-choice list. It keeps no selection state and shows only the
 * bracketed area with the short name, plus the contact address.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class CustomListSingleChoseAdapter extends BaseQuickAdapter<CustomListBean.ListBean, BaseViewHolder> {

    public CustomListSingleChoseAdapter(int layoutResId, @Nullable List<CustomListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomListBean.ListBean item) {

        helper.setText(R.id.shopName, "[" + item.getArea_name() + "]" + item.getShort_name());
        // An empty address shows the placeholder 暂无地址 instead of a blank line, so the second line
        // never looks missing.
        helper.setText(R.id.shopAddress, StringUtils.isEmpty(item.getContact_address()) ? "暂无地址" : item.getContact_address());

    }
}
