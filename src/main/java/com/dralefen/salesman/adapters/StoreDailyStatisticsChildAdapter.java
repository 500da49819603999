/*
 * Binds one area row inside a salesman's daily statistics: area name, target, achieved amount and
 * completion percentage, worked out the same way as in the parent rows.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.StoreDailyStatisticsBean;

import java.math.BigDecimal;
import java.util.List;

public class StoreDailyStatisticsChildAdapter extends BaseQuickAdapter<StoreDailyStatisticsBean.ListBeanX.ListBean, BaseViewHolder> {
    public StoreDailyStatisticsChildAdapter(int layoutResId, @Nullable List<StoreDailyStatisticsBean.ListBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDailyStatisticsBean.ListBeanX.ListBean item) {
        helper.setText(R.id.tv_user_name, item.getArea_name());
        helper.setText(R.id.tv_all_index, item.getKpi_amount());
        helper.setText(R.id.tv_complete_index, item.getSale_amount());
        //计算完成比例
        if (Double.parseDouble(item.getKpi_amount()) > 0) {
            // Only reached for a positive target; e.g. sale 2 against a kpi of 3 gives 66.666...,
            // rounded half up to "66.67%".
            double percent = Double.parseDouble(item.getSale_amount()) / Double.parseDouble(item.getKpi_amount()) * 100;
            //保留2位小数
            BigDecimal bd = new BigDecimal(percent);
            String format = bd.setScale(2, BigDecimal.ROUND_HALF_UP) + "%";
            helper.setText(R.id.tv_complete_percent, format);
        } else {
            // Zero or negative targets show "0%".
            helper.setText(R.id.tv_complete_percent, "0%");
        }

    }
}
