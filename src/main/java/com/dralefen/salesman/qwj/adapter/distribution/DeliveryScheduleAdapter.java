/*
 * Binds each delivery-schedule row in a list. convert casts the untyped item to
 * DeliveryScheduleListObject, fills the text fields and hides optional fields that have no value.
 * It then attaches two click handlers that open other screens with the row's id. The adapter keeps
 * no state of its own; every value comes from the item passed to convert.
 */
package com.dralefen.salesman.qwj.adapter.distribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.DiliverymanOrderDetailsActivityActivity;
import com.dralefen.salesman.bean.order.DeliveryScheduleListObject;
import com.dralefen.salesman.qwj.ui.order.DeliveryDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

public class DeliveryScheduleAdapter extends BaseQuickAdapter {

    public DeliveryScheduleAdapter() {
        super(R.layout.item_delivery_schedule);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // The adapter is untyped, so every item must be a DeliveryScheduleListObject or this cast
        // throws ClassCastException.
        DeliveryScheduleListObject itemObject = (DeliveryScheduleListObject) item;
        // Creator and creation time share one field, joined by two spaces. The total shows a yen
        // sign, the formatted amount and then the clearing method in parentheses.
        helper.setText(R.id.txt_name, itemObject.getBuy_customer_short_name())
        .setText(R.id.txt_area, itemObject.getArea_name())
        .setText(R.id.txt_type, itemObject.getSign_other())
        .setText(R.id.txt_sn, itemObject.getSales_order_sn())
        .setText(R.id.txt_mode, itemObject.getDistribution_methodTxt())
        .setText(R.id.txt_carrier, itemObject.getLogistics_name())
        .setText(R.id.txt_distance, itemObject.getCw_distance())
        .setText(R.id.txt_customer, itemObject.getCreated_name() + "  " + itemObject.getCreated_at())
        .setText(R.id.txt_sku, CommonUtils.getNumber(itemObject.getFinal_kind()))
        .setText(R.id.txt_count, CommonUtils.getNumber(itemObject.getFinal_count()))
        .setText(R.id.txt_total, "¥" + CommonUtils.getNumber(itemObject.getFinal_total_amount()) + "(" + itemObject.getClearing_methodTxt() + ")");
        ((TextView)helper.getView(R.id.txt_status)).setText(itemObject.getStatusTxt());

        // setGone shows the view when its flag is true and removes it otherwise. Mode and carrier
        // appear only when they hold text other than the placeholder "-"; distance only needs to
        // be non-empty.
        helper.setGone(R.id.txt_mode, !StringUtils.isEmpty(itemObject.getDistribution_methodTxt()) && !itemObject.getDistribution_methodTxt().equals("-"));
        helper.setGone(R.id.txt_carrier, !StringUtils.isEmpty(itemObject.getLogistics_name()) && !itemObject.getLogistics_name().equals("-"));
        helper.setGone(R.id.txt_distance, !StringUtils.isEmpty(itemObject.getCw_distance()));
        // The schedule link is hidden for status "1" (awaiting shipment: no delivery yet). Status
        // must not be null, or equals throws.
        helper.setGone(R.id.txt_schedule, !itemObject.getStatus().equals("1"));
        // Listeners are set again on every bind, so a recycled row always opens the item it now
        // shows rather than the one it showed before.
        helper.getView(R.id.txt_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order id, an empty "Aging" extra and the consignee's phone number.
                Intent intent = new Intent(mContext, DiliverymanOrderDetailsActivityActivity.class);
                intent.putExtra("id", itemObject.getId());
                intent.putExtra("Aging","");
                intent.putExtra("consignee_mobile",itemObject.getConsignee_mobile());
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.txt_schedule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The schedule screen gets only the order id, passed through a Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("id", itemObject.getId());
                Intent intent = new Intent(mContext, DeliveryDetailActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
