/*
 * Lists POS collection records. Each row shows the payer, amount, order number, business type,
 * scan type with status, creation time with creator, gateway, pay code and a collapsible block
 * with the terminal number and trade serial. Tapping the show bar opens or closes that block
 * inside the row, while the print button is passed on to the screen's child-click listener.
 */
package com.dralefen.salesman.qwj.adapter.pos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pos.PosCollectRecordObject;

public class PosCollectionRecordAdapter extends BaseQuickAdapter {
    public PosCollectionRecordAdapter() {
        super(R.layout.item_pos_collect_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        PosCollectRecordObject.PosCollectRecordItemObject itemObject = (PosCollectRecordObject.PosCollectRecordItemObject) item;

        helper.setText(R.id.txt_name, itemObject.getOther_org_name())
                .setText(R.id.txt_money, itemObject.getAmount())
                .setText(R.id.txt_ordersn, itemObject.getBz_order())
                .setText(R.id.txt_type, itemObject.getReciever_business_type_name())
                .setText(R.id.txt_status, itemObject.getScan_type() + "(" + itemObject.getStatus_name() + ")")
                .setText(R.id.txt_date, itemObject.getCreated_at() + "  " + itemObject.getCreated_user())
                .setText(R.id.txt_paymethod, itemObject.getGateway_name())
                .setText(R.id.txt_pay, itemObject.getPaycode_name())
                .setText(R.id.txt_terid, "POS机终端号：" + itemObject.getVsp_termid())
                .setText(R.id.txt_origno, "交易流水号：" + itemObject.getTrade_no());

        //如果是1 表示可以打印
        helper.setGone(R.id.txt_print, itemObject.getStatus().equals("1"));

        TextView showTxt = helper.getView(R.id.txt_show);
        ImageView showImg = helper.getView(R.id.img_show);
        LinearLayout view = helper.getView(R.id.layout_show);
        LinearLayout posLayout = helper.getView(R.id.layout_pos);
        // A new listener is set on every bind, replacing the one from the row's previous item, and
        // it captures this row's views.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the current visibility. When the block is open it hides it,
                // turns the arrow to 180 and shows the expand label, and when closed it does the
                // reverse. The open state lives only in the row's views and convert does not reset
                // it.
                if (posLayout.getVisibility() == View.VISIBLE) {
                    showImg.setRotation(180);
                    showTxt.setText("展开");
                    posLayout.setVisibility(View.GONE);
                } else {
                    showImg.setRotation(0);
                    showTxt.setText("收起");
                    posLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Registered on every bind, but a gone print button cannot be tapped, so clicks only
        // arrive for status "1" rows.
        helper.addOnClickListener(R.id.txt_print);
    }
}
