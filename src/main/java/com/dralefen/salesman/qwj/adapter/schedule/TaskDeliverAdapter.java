/*
 * Binds a delivery row in one of two modes chosen by the type field. "0" shows clearing method,
 * total amount, send time and count. Any other value shows money and count check status, checked
 * money, stock time and checked count. Stock order number, sales number, deliverer and carrier
 * appear in both modes.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.TaskDeliveryObject;

public class TaskDeliverAdapter extends BaseQuickAdapter {
    /**
     * Mode flag that setType must set before any row binds, because convert calls equals on it for
     * every row.
     */
    private String type;

    public TaskDeliverAdapter() {
        super(R.layout.item_task_deliver);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        TaskDeliveryObject data = (TaskDeliveryObject) item;
        helper.setText(R.id.txt_ordersn, "出库单号：" + data.getStock_order_sn())
                .setText(R.id.txt_status, type.equals("0") ? data.getClearing_methodTxt() : data.getCheck_money_statusTxt() + data.getCheck_count_statusTxt())
                .setText(R.id.txt_deliver_name, data.getLogistics_user_name())
                .setText(R.id.txt_sales_sn, "销售单号：" + data.getOrder_sn())
                .setText(R.id.txt_carrier_name, "承运人：" + data.getLogistics_name());
        // This branch sets the mode's money, date and count, and sets the status again to the same
        // text chosen in the chain above.
        if (type.equals("0")) {
            helper.setText(R.id.txt_status, data.getClearing_methodTxt())
                    .setText(R.id.txt_money, data.getTotal_amount())
                    .setText(R.id.txt_date, data.getSend_order_time())
                    .setText(R.id.txt_count, "数量：" + data.getCount());
        } else {
            helper.setText(R.id.txt_status, data.getCheck_money_statusTxt() + data.getCheck_count_statusTxt())
                    .setText(R.id.txt_money, data.getCheck_money())
                    .setText(R.id.txt_date, data.getStock_time())
                    .setText(R.id.txt_count, "核款数量：" + data.getCheck_count());
        }

    }
}
