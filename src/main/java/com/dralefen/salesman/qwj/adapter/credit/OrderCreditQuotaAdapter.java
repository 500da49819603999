/*
 * Binds order credit quota applications into item_order_credit_quota rows. The status code chooses
 * the status text color, and the holder then fills the customer, order number, creating org, date,
 * user, and the labelled amount and period fields.
 */
package com.dralefen.salesman.qwj.adapter.credit;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.creidt.OrderCreditQuotaListObject;

public class OrderCreditQuotaAdapter extends BaseQuickAdapter {

    public OrderCreditQuotaAdapter() {
        super(R.layout.item_order_credit_quota);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        OrderCreditQuotaListObject item = (OrderCreditQuotaListObject)object ;

        TextView view = helper.getView(R.id.txt_status);
        // Status "3" maps to app and "4" maps to color_FF4F00, while "2" and any other code fall
        // back to color_F19D01. For example, status "4" gives color_FF4F00 and status "7" gives
        // color_F19D01. getStatus() must be non-null, since equals is called on it.
        int colorRes;

        String status = item.getStatus();
        if (status.equals("2")) {
            colorRes = R.color.color_F19D01;
        }else if (status.equals("3")){
            colorRes = R.color.app;
        }else if (status.equals("4")){
            colorRes = R.color.color_FF4F00;
        }else {
            colorRes = R.color.color_F19D01;
        }
        @SuppressLint("ResourceType") int color = mContext.getResources().getColor(colorRes);
        view.setTextColor(color);

        // The quota and period views get fixed prefixes joined to the raw values. A null value
        // shows as the text null, because string concatenation converts null that way.
        helper
                .setText(R.id.txt_customer, item.getOrg_name())
                .setText(R.id.txt_status, item.getStatus_name())
                .setText(R.id.txt_ordersn, item.getOrder_sn())
                .setText(R.id.txt_org, item.getCreated_org_namd())
                .setText(R.id.txt_date, item.getCreated_time())
                .setText(R.id.txt_user, item.getCreated_user_name())
                .setText(R.id.txt_quota,"申请额度："+item.getApply_amount())
                .setText(R.id.txt_period,"申请账期："+item.getDays());

    }
}
