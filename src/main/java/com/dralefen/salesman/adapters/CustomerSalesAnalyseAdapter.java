/*
 * Binds one row of the customer sales analysis table: area with customer, income, refunds and net
 * income, on alternating white and light grey backgrounds.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerSalesAnalyseBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class CustomerSalesAnalyseAdapter extends BaseQuickAdapter<CustomerSalesAnalyseBean.ListBean, BaseViewHolder> {
    public CustomerSalesAnalyseAdapter(int layoutResId, @Nullable List<CustomerSalesAnalyseBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerSalesAnalyseBean.ListBean item) {
        // A row whose area name is "合计" is the totals row and shows only that text. Other rows
        // show the area and customer joined by "/".
        if (!StringUtils.isEquals(item.getArea_name(), "合计")) {
            helper.setText(R.id.item_tv_customer_analyse_area_customer, item.getArea_name() + "/" + item.getCustomer_name());
        } else {
            helper.setText(R.id.item_tv_customer_analyse_area_customer, item.getArea_name());
        }

        helper.setText(R.id.item_tv_customer_analyse_income, item.getSale_amount());
        helper.setText(R.id.item_tv_customer_analyse_refund, item.getReturn_amount());
        helper.setText(R.id.item_tv_customer_analyse_net_income, item.getAmount());


        // Even positions are white and odd ones color_F8F8F8, so position 0 is white and position
        // 1 grey. Both branches set the colour because holders are recycled.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.layout_item_customer_analyse_bg, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundColor(R.id.layout_item_customer_analyse_bg, mContext.getResources().getColor(R.color.color_F8F8F8));
        }
    }
}
