/*
 * Binds one receivables row from the item's nested credit account: area with customer, salesman,
 * amount, last repayment day and usable balance, with alternating row colours.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerSalesReceivablesBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class CustomerSalesReceivablesAdapter extends BaseQuickAdapter<CustomerSalesReceivablesBean.ListBean, BaseViewHolder> {
    public CustomerSalesReceivablesAdapter(int layoutResId, @Nullable List<CustomerSalesReceivablesBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerSalesReceivablesBean.ListBean item) {
        // The "合计" totals row shows its area name alone; other rows join the area and short name
        // with "/".
        helper.setText(R.id.item_tv_area_customer, StringUtils.isEquals(item.getArea_name(), "合计") ? item.getArea_name() : item.getArea_name() + "/" + item.getShort_name());
        helper.setText(R.id.item_tv_salesman, item.getUser_name());
        // get_credit_account() is read several times for each row and must be non-null.
        helper.setText(R.id.item_tv_sales_amount, item.get_credit_account().getAmount());
        String last_repay = item.get_credit_account().getLast_repay();
        if (!StringUtils.isEmpty(item.get_credit_account().getLast_repay())) {
            // Shows the text from index 5 on, so a non-empty last_repay needs at least five
            // characters. An empty value shows "-" instead.
            helper.setText(R.id.item_tv_sales_settling_day, last_repay.substring(5));
        } else {
            helper.setText(R.id.item_tv_sales_settling_day, "-");
        }

        helper.setText(R.id.item_tv_sales_usable_balance, item.get_credit_account().getBalance());


        // Even positions get white and odd ones color_F8F8F8. The colour is set on every bind
        // because holders are recycled.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.layout_item_customer_receivables_bg, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundColor(R.id.layout_item_customer_receivables_bg, mContext.getResources().getColor(R.color.color_F8F8F8));
        }
    }
}
