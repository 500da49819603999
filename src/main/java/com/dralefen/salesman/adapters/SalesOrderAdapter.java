/*
 * Binds a sales order row with customer area and short name, status, creation time with order
 * number, pay and delivery text, and kind, count and total. Which action buttons appear depends on
 * the status text. The button bar shows only for the two statuses checked below, and the update
 * button only for the first of them.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SalesOrdersBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class SalesOrderAdapter extends BaseQuickAdapter<SalesOrdersBean.ListBean, BaseViewHolder> {
    public SalesOrderAdapter(int layoutResId, @Nullable List<SalesOrdersBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesOrdersBean.ListBean item) {
        helper.setText(R.id.custom_name, "[" + item.getCustomer_area_idTxt() + "]" + item.getBuy_short_name());
        helper.setText(R.id.order_state, item.getStatusTxt());
        helper.setText(R.id.order_number, item.getCreated_at() + " " + item.getOrder_sn());
        helper.setText(R.id.order_pay, item.getPay_statusTxt() + "|" + item.getDistribution_methodTxt());

        helper.setText(R.id.tv_sales_order_type, item.getKind());
        helper.setText(R.id.tv_sales_order_count, item.getCount());
        helper.setText(R.id.tv_sales_order_total_amount, item.getTotal_amount());

        helper.addOnClickListener(R.id.layout_sales_order_top);

        // Starts with the bar visible and the update button hidden; the status checks then adjust
        // both.
        helper.setGone(R.id.layout_button, true);
        helper.setGone(R.id.tv_item_update_order, false);
        // Pending confirmation also shows the update button; pending payment keeps the bar with
        // update hidden; any other status hides the whole bar.
        if (StringUtils.isEquals(item.getStatusTxt(), "待确认")) {
            helper.setGone(R.id.tv_item_update_order, true);
        } else if (!StringUtils.isEquals(item.getStatusTxt(), "待付款")) {
            helper.setGone(R.id.layout_button, false);
        }

        helper.addOnClickListener(R.id.tv_item_add_order);
        helper.addOnClickListener(R.id.tv_item_update_order);
        helper.addOnClickListener(R.id.tv_item_order_pay);
    }
}
