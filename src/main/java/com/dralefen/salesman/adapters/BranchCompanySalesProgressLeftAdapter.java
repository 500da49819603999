/*
 * Binds the left, name-only column of a two-part sales progress table. Each row's text view shows
 * the salesperson name after passing it through StringUtils.getNullOrString. Layout position 0 is
 * the header slot and is always left blank, so whatever bean sits first in the list is never shown
 * here.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BranchCompanySalesProgressBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

class BranchCompanySalesProgressLeftAdapter extends BaseQuickAdapter<BranchCompanySalesProgressBean.ListBeanX.ListBean, BaseViewHolder> {
    public BranchCompanySalesProgressLeftAdapter(int layout, @Nullable List<BranchCompanySalesProgressBean.ListBeanX.ListBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BranchCompanySalesProgressBean.ListBeanX.ListBean item) {
        TextView tv_branch_company_child_left_name = (TextView) helper.getView(R.id.tv_branch_company_child_left_name);

        // Text is set in both branches because views are recycled; a view reused at position 0
        // would otherwise keep an earlier row's name.
        if (helper.getLayoutPosition() == 0) {//头部位置不显示名称
            tv_branch_company_child_left_name.setText("");
        } else {
            tv_branch_company_child_left_name.setText(StringUtils.getNullOrString(item.getSales_name()));
        }
    }
}
