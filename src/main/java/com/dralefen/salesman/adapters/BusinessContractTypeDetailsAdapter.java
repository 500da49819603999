/*
 * Renders product group choices while a contract is being created, putting each ListBean's
 * group_name into product_name. Rows carry no other data and no click wiring, so picking a group
 * is handled outside this adapter.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ProductGroupBean;

import java.util.List;

/**
 * 新建合同跳转产品分组类型时页面
 */
public class BusinessContractTypeDetailsAdapter extends BaseQuickAdapter<ProductGroupBean.ListBean, BaseViewHolder> {
    public BusinessContractTypeDetailsAdapter(int layoutResId, @Nullable List<ProductGroupBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductGroupBean.ListBean item) {
        helper.setText(R.id.product_name,item.getGroup_name());
    }
}
