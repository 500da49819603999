/*
 * Binds one salesman's daily totals: name, target, achieved amount, completion percentage and a
 * collapsible nested list of per-area rows. The item's visible flag decides whether the child list
 * is shown and which arrow is drawn, so toggling that flag and rebinding expands or collapses the
 * row. The header is registered as a child click for the hosting screen.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.StoreDailyStatisticsBean;

import java.math.BigDecimal;
import java.util.List;

public class StoreDailyStatisticsAdapter extends BaseQuickAdapter<StoreDailyStatisticsBean.ListBeanX, BaseViewHolder> {
    public StoreDailyStatisticsAdapter(int layoutResId, @Nullable List<StoreDailyStatisticsBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDailyStatisticsBean.ListBeanX item) {
        helper.addOnClickListener(R.id.layout_look_list);
        helper.setText(R.id.tv_user_name, item.getUser().getOwner_name());
        helper.setText(R.id.tv_all_index, item.getUser().getKpi_amount());
        helper.setText(R.id.tv_complete_index, item.getUser().getSale_amount());
        //计算完成比例
        if (Double.parseDouble(item.getUser().getKpi_amount()) > 0) {
            // Example: a sale of 50 against a kpi of 200 gives 25, shown as "25.00%".
            double percent = Double.parseDouble(item.getUser().getSale_amount()) / Double.parseDouble(item.getUser().getKpi_amount()) * 100;
            //保留2位小数
            BigDecimal bd = new BigDecimal(percent);
            // setScale rounds half up to two places: 1 of 3 gives 33.333..., shown as "33.33%".
            String format = bd.setScale(2, BigDecimal.ROUND_HALF_UP) + "%";
            helper.setText(R.id.tv_complete_percent, format);
        } else {
            // A target of zero or less shows "0%" instead of dividing.
            helper.setText(R.id.tv_complete_percent, "0%");
        }
        if (item.isVisible()) {
            helper.setGone(R.id.recyclerView, true);
            helper.setImageResource(R.id.img_look_list, R.mipmap.goods_icon_arrowtop);
        } else {
            helper.setGone(R.id.recyclerView, false);
            helper.setImageResource(R.id.img_look_list, R.mipmap.goods_icon_arrowbottom);
        }

        // Gets a new layout manager and adapter on every bind, built from this item's own list, so
        // a recycled row never keeps another person's areas.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, scroll gestures are left to the outer list.
        recyclerView.setNestedScrollingEnabled(false);//禁止嵌套滑动
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);//不获取焦点
        StoreDailyStatisticsChildAdapter workInfoAdapter = new StoreDailyStatisticsChildAdapter(R.layout.item_store_daily_statistics_child, item.getList());
        recyclerView.setAdapter(workInfoAdapter);
    }
}
