/*
 * Binds invoice info entries to a two-line row, putting the title in the name view and the code in
 * the address view, with no state beyond the base adapter's data list.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomInvoiceInfoBean;

import java.util.List;

public class CustomInvoiceInfoAdapter extends BaseQuickAdapter<CustomInvoiceInfoBean.ListBean, BaseViewHolder> {

    public CustomInvoiceInfoAdapter(int layoutResId, @Nullable List<CustomInvoiceInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomInvoiceInfoBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_address, item.getCode());
    }
}
