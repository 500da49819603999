/*
 * Binds each sale group's amount to a list row, writing the group name and a label of the form
 * 预计达成：<amount>元 built from the item's amount.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ProjectDetailsBean;

import java.util.List;

public class FinishContractProductAdapter extends BaseQuickAdapter<ProjectDetailsBean.SaleGroupsAmountBean, BaseViewHolder> {
    public FinishContractProductAdapter(int layoutResId, @Nullable List<ProjectDetailsBean.SaleGroupsAmountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailsBean.SaleGroupsAmountBean item) {
        helper.setText(R.id.tv_item_product_name, item.getGroup_name());
        // The amount is concatenated as given, with no formatting, so a value 1200 shows as
        // 预计达成：1200元.
        helper.setText(R.id.tv_item_product_amount, "预计达成：" + item.getAmount() + "元");
    }
}
