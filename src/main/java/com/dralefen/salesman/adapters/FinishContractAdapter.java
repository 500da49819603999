/*
 * Shows each finished contract's type, completed and total amounts, start and end dates, and a
 * progress bar for the completed share.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.FinishContractsBean;

import java.util.List;

public class FinishContractAdapter extends BaseQuickAdapter<FinishContractsBean.ListBean , BaseViewHolder> {


    public FinishContractAdapter(int layoutResId, @Nullable List<FinishContractsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinishContractsBean.ListBean item) {
        helper.setText(R.id.tv_finish_contracts_name,item.getType_name() + "合同");
        helper.setText(R.id.tv_finish_contracts_money_finish,"已完成：" + item.getSales_amount() +"元");
        helper.setText(R.id.tv_finish_contracts_amount_total,"合同金额：" + item.getAmount() + "元");
        helper.setText(R.id.tv_finish_contracts_time,"合同起止日期：" + item.getStar_date() + " 至" +item.getEnd_date() );
        ProgressBar progressBar = helper.getView(R.id.tv_finish_contracts_progressBar);
        // The share is completed amount over contract amount times 100, truncated by the int cast:
        // "3000" of "12000" gives 25, and 1 of 3 gives 33.
        double percent = Double.parseDouble(item.getSales_amount()) / Double.parseDouble(item.getAmount()) * 100;
        progressBar.setProgress((int) percent );
        progressBar.setMax(100);

    }
}
