/*
 * Renders product groups while a contract's group type is being edited, one GroupListBean per row,
 * with its getName value in product_name. It uses the same product_name id as the creation-flow
 * adapter but reads getName, because its bean is a different type.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BusinessContractTypeDetailsBean;

import java.util.List;

/**
 * 编辑合同跳转修改产品分组类型页面
 */
public class BusinessEditContractTypeDetailsAdapter extends BaseQuickAdapter<BusinessContractTypeDetailsBean.GroupListBean, BaseViewHolder> {
    public BusinessEditContractTypeDetailsAdapter(int layoutResId, @Nullable List<BusinessContractTypeDetailsBean.GroupListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessContractTypeDetailsBean.GroupListBean item) {
        helper.setText(R.id.product_name,item.getName());
    }
}
