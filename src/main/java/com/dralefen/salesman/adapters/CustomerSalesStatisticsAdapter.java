/*
 * Binds rows of a customer sales statistics list. Each row shows area and customer, salesperson,
 * sales income and gross profit, plus a profit rate computed from the income and profit strings.
 * Rows alternate between two background colours by their position in the list.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerSalesStatisticsBean;
import com.dralefen.salesman.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class CustomerSalesStatisticsAdapter extends BaseQuickAdapter<CustomerSalesStatisticsBean.ListBean, BaseViewHolder> {
    public CustomerSalesStatisticsAdapter(int layoutResId, @Nullable List<CustomerSalesStatisticsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerSalesStatisticsBean.ListBean item) {
        // A row whose area name is exactly "合计" shows only that name. Every other row joins area
        // and customer with a slash, for example area "A" and customer "B" give "A/B".
        helper.setText(R.id.item_tv_area_customer, StringUtils.isEquals("合计", item.getArea_name()) ? item.getArea_name() : item.getArea_name() + "/" + item.getCustomer_name());
        helper.setText(R.id.item_tv_salesman, item.getArea_user_name());
        helper.setText(R.id.item_tv_sales_income, item.getAmount());
        helper.setText(R.id.item_tv_sales_profit, item.getGross_profit());

        // An empty string parses as 0. Zero income shows a rate of 0.00% instead of dividing.
        double profit = Double.parseDouble(StringUtils.isEmpty(item.getGross_profit()) ? "0.00" : item.getGross_profit());
        double income = Double.parseDouble(StringUtils.isEmpty(item.getAmount()) ? "0.00" : item.getAmount());

        DecimalFormat df = new DecimalFormat("0.00");
        // Profit is divided by income and scaled to a percentage with two decimals, for example
        // profit 25 and income 200 give 25/200*100 = "12.50%".
        String rate = (income == 0 ? df.format(0) : df.format(profit / income * 100)) + "%";

        helper.setText(R.id.item_tv_sales_profit_rate, rate);

        // Even layout positions get a white background and odd ones the light grey colour. Both
        // branches set a colour so a recycled row never keeps its previous stripe.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.layout_item_customer_statistics_bg, mContext.getResources().getColor(com.dralefen.salesman.R.color.white));
        } else {
            helper.setBackgroundColor(R.id.layout_item_customer_statistics_bg, mContext.getResources().getColor(com.dralefen.salesman.R.color.color_F8F8F8));
        }
    }
}
