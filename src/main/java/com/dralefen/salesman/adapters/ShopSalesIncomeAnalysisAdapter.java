/*
 * Binds one row of a shop's sales-income table: date, sales, returns and net income, each written
 * exactly as supplied, with alternating row backgrounds.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShopSalesIncomeAnalysisBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class ShopSalesIncomeAnalysisAdapter extends BaseQuickAdapter<ShopSalesIncomeAnalysisBean.ListBean, BaseViewHolder> {

    public ShopSalesIncomeAnalysisAdapter(int layoutResId, @Nullable List<ShopSalesIncomeAnalysisBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSalesIncomeAnalysisBean.ListBean item) {
        // An empty or missing date shows the fixed placeholder text instead of a blank cell.
        helper.setText(R.id.item_tv_shop_analyse_date, StringUtils.isEmpty(item.getDate())?"暂无":item.getDate());
        helper.setText(R.id.item_tv_shop_analyse_income,item.getSale_amount());//销售额
        helper.setText(R.id.item_tv_shop_analyse_refund,item.getReturn_amount());//退货额
        helper.setText(R.id.item_tv_shop_analyse_net_income,item.getAmount());//净收入

        // The colour follows the layout position, which also counts any header rows. Position 0 is
        // white, 1 gets color_F8F8F8 and 2 is white again, which gives striped rows.
        if(helper.getLayoutPosition() % 2 == 0 ){
           helper.setBackgroundColor(R.id.layout_item_shop_analyse_bg, mContext.getResources().getColor(R.color.white));
        }else {
            helper.setBackgroundColor(R.id.layout_item_shop_analyse_bg,mContext.getResources().getColor(R.color.color_F8F8F8));
        }
    }
}
