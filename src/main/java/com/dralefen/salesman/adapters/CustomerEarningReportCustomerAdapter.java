/*
 * Binds customer entries for the earning report into four text views: name, rate, amount, and a
 * type value with the 天 suffix, so type 7 displays as "7天". The view ids do not follow the field
 * names; the amount goes into tv_customer_name_type_02.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerEarningReportSaleBean;

import java.util.List;

public class CustomerEarningReportCustomerAdapter extends BaseQuickAdapter<CustomerEarningReportSaleBean, BaseViewHolder> {

    public CustomerEarningReportCustomerAdapter(int layoutResId, @Nullable List<CustomerEarningReportSaleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerEarningReportSaleBean item) {
        helper.setText(R.id.tv_customer_name_type_01, item.getName());
        helper.setText(R.id.tv_customer_count_type_01, item.getRate());
        helper.setText(R.id.tv_customer_name_type_02, item.getAmount());
        helper.setText(R.id.tv_customer_count_type_02, item.getType() + "天");

    }
}
