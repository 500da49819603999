/*
 * Renders the stores on a visit route being edited: each row shows the store's short name prefixed
 * by its area in brackets, so area "A" and name "B" give "[A]B", plus the contact address, and
 * registers img_del as a child click so the host screen can remove that store.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.VisitCircuitDetailsBean;

import java.util.List;

public class CircuitEditDetailsAdapter extends BaseQuickAdapter<VisitCircuitDetailsBean.CustomerListBean, BaseViewHolder> {

    public CircuitEditDetailsAdapter(int layoutResId, @Nullable List<VisitCircuitDetailsBean.CustomerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitCircuitDetailsBean.CustomerListBean item) {
        helper.setText(R.id.store_name, "[" + item.getArea_name() + "]" + item.getShort_name());
        helper.setText(R.id.tv_address, item.getContact_address());
        helper.addOnClickListener(R.id.img_del);
    }
}
