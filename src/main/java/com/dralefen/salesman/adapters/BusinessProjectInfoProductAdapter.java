/*
 * Lists an opportunity's product groups with their expected amounts, one SaleGroupsAmountBean per
 * row: the group name goes into product_name and the amount goes into money.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ProjectDetailsBean;

import java.util.List;

/**
 * 商机信息
 */
public class BusinessProjectInfoProductAdapter extends BaseQuickAdapter<ProjectDetailsBean.SaleGroupsAmountBean, BaseViewHolder> {
    public BusinessProjectInfoProductAdapter(int layoutResId, @Nullable List<ProjectDetailsBean.SaleGroupsAmountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailsBean.SaleGroupsAmountBean item) {
        helper.setText(R.id.product_name,item.getGroup_name());
        // The amount is concatenated between the 预计达成： label and the 元 unit without formatting, so
        // an amount of 1500 reads 预计达成：1500元.
        helper.setText(R.id.money,"预计达成："+item.getAmount()+"元");
    }
}
