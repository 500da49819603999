/*
 * Binds sales pick orders, showing customer, order number, queue number, date, warehouse, picked
 * over total kinds and picked over total quantity. Each row also has a status text whose colour
 * depends on the status code.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupItemObject;

public class SalesPickupAdapter extends BaseQuickAdapter {
    public SalesPickupAdapter() {
        super(R.layout.item_out_stock__check);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        LinearLayout layout = helper.getView(R.id.layout_clear);
        // The panel is hidden on every bind, and nothing in this adapter shows it again.
        layout.setVisibility(View.GONE);

        PdaSalesPickupItemObject object = (PdaSalesPickupItemObject) o;
        helper.setText(R.id.txt_customer, object.getBuy_customer_name())
                .setText(R.id.txt_ordersn, object.getOrder_sn())
                .setText(R.id.txt_type, object.getQueue_sn())
                .setText(R.id.txt_date, object.getCreated_at())
                .setText(R.id.txt_store, object.getWarehouse_name())
                .setText(R.id.txt_count, object.getPicking_kind() + "/" + object.getKind())
                .setText(R.id.txt_num, object.getPicking_count() + "/" + object.getCount());

        TextView textView = helper.getView(R.id.txt_status);
        // The colour comes from the picking_status code while the words shown come from
        // picking_statusTxt: code "3" gets black999, and any other code gets color_F19D01.
        String stockStatus = object.getPicking_status();
        textView.setText(object.getPicking_statusTxt());
        if (stockStatus.equals("3")) {
            textView.setTextColor(mContext.getResources().getColor(R.color.black999));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        }
    }
}
