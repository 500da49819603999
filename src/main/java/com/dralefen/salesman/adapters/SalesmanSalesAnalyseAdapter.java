/*
 * Binds a per-area sales analysis row showing area, manager, income, cost, gross profit and a
 * derived gross margin, with alternating row backgrounds.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SalesmanSalesAnalyseBean;
import com.dralefen.salesman.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class SalesmanSalesAnalyseAdapter extends BaseQuickAdapter<SalesmanSalesAnalyseBean.ListBean, BaseViewHolder> {
    public SalesmanSalesAnalyseAdapter(int layoutResId, @Nullable List<SalesmanSalesAnalyseBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesmanSalesAnalyseBean.ListBean item) {
        helper.setText(R.id.item_tv_sales_analyse_area, item.getArea_name());
        helper.setText(R.id.item_tv_sales_analyse_area_manager, item.getArea_user_name());

        helper.setText(R.id.item_tv_sales_analyse_income, item.getAmount());
        helper.setText(R.id.item_tv_sales_analyse_cost, item.getAgency_price());
        helper.setText(R.id.item_tv_sales_analyse_profit, item.getGross_profit());
        // Empty profit or amount counts as "0.00" for the rate only; the profit and income cells
        // above show the raw text.
        String grossprofit = StringUtils.isEmpty(item.getGross_profit()) ? "0.00" : item.getGross_profit();
        String amount = StringUtils.isEmpty(item.getAmount()) ? "0.00" : item.getAmount();
        // Margin is profit over amount times 100, and a zero amount gives 0 instead of dividing;
        // amount "200" and profit "50" give 25.00%.
        double grossRate = Double.parseDouble(amount) == 0 ? 0 : Double.parseDouble(grossprofit) / Double.parseDouble(amount) * 100;
        // The "0.00" pattern always keeps two decimals, so a zero margin prints as 0.00%.
        helper.setText(R.id.item_tv_sales_analyse_profit_rate, new DecimalFormat("0.00").format(grossRate) + "%");

        // Even layout positions are white and odd ones light gray, starting with white at position
        // 0.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.layout_salesman_salesAnalyse_bg, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundColor(R.id.layout_salesman_salesAnalyse_bg, mContext.getResources().getColor(R.color.color_F8F8F8));
        }
    }
}
