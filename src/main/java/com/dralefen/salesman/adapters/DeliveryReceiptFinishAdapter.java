/*
 * Binds each finished delivery receipt row with customer, order numbers and times. It labels the
 * action button by payment status and routes taps on that button and on the details area to the
 * adapter's item-child click listener.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DeliveryReceiptFinishBean;

import java.util.List;

public class DeliveryReceiptFinishAdapter extends BaseQuickAdapter<DeliveryReceiptFinishBean.ListBean, BaseViewHolder> {

    public DeliveryReceiptFinishAdapter(int layoutResId, @Nullable List<DeliveryReceiptFinishBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeliveryReceiptFinishBean.ListBean item) {

        helper.setText(R.id.tv_receipt_customer_name, item.getBuy_customer_short_name())
                .setText(R.id.tv_receipt_business_order_code, item.getSales_order_sn())
                .setText(R.id.tv_receipt_open_order_time, item.getCreated_at())
                .setText(R.id.tv_receipt_send_order_code, item.getLogistics_order_sn())
                .setText(R.id.tv_receipt_time, item.getDelivery_time())
                .setText(R.id.tv_receipt_finish, item.getPay_status().equals("3") ? "结算" : "送达");

        // Both views are registered as child views, so the screen handles their taps in its
        // item-child click listener and tells them apart by view id.
        helper.addOnClickListener(R.id.tv_receipt_finish);
        helper.addOnClickListener(R.id.layout_details);

    }
}
