/*
 * Binds finished projects to list rows: the project name with a 项目 suffix, the completed and total
 * amounts, and a progress bar filled to the share of the total already sold. The time view is
 * hidden on every row.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.FinishProjectBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class FinishProjectAdapter extends BaseQuickAdapter<FinishProjectBean.ListBean, BaseViewHolder> {

    public FinishProjectAdapter(int layoutResId, @Nullable List<FinishProjectBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinishProjectBean.ListBean item) {
        helper.setText(R.id.tv_finish_contracts_name,
                StringUtils.getNullOrString(item.getItem().getName()) + "项目");
        helper.setText(R.id.tv_finish_contracts_money_finish,
                "已完成：" + item.getSales_amount() + "元");
        helper.setText(R.id.tv_finish_contracts_amount_total,
                "项目金额：" + item.getAmount() + "元");
        helper.setGone(R.id.tv_finish_contracts_time, false);
        ProgressBar mProgressBar = helper.getView(R.id.tv_finish_contracts_progressBar);
        // Both amounts are strings parsed as doubles, so a null or non-numeric value throws here.
        // Example: sales 2500 over amount 10000 gives 0.25, shown as progress 25 out of 100.
        double ratio = Double.parseDouble(item.getSales_amount()) / Double.parseDouble(item.getAmount());
        mProgressBar.setProgress((int) (ratio * 100));
        mProgressBar.setMax(100);
    }
}
