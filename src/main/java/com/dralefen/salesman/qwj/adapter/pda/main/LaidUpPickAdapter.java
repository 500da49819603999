/*
 * Binds picking-task rows with the customer, task number, type, date, source code, both
 * warehouses, and two progress pairs in "done/total" form. The status text is grey when it is
 * "已拣货" and orange otherwise. A long press opens the clear panel only when the item's own pda
 * status text is "拣货中", read at the moment of the press. The panel closes when tapped, and
 * txt_clear is forwarded to the adapter's child-click listener.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;

public class LaidUpPickAdapter extends BaseQuickAdapter {

    public LaidUpPickAdapter() {
        super(R.layout.item_laid_up_pick);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LaidPickItemObject object = (LaidPickItemObject) item;
        helper.setText(R.id.txt_customer,object.getSales_org_name())
                .setText(R.id.txt_laidupsn,object.getTask_sn())
                .setText(R.id.txt_type,object.getTask_typeTxt())
                .setText(R.id.txt_date,object.getCreated_at())
                .setText(R.id.txt_ordersn,object.getSource_code())
                .setText(R.id.txt_store,object.getWarehouse_name())
                .setText(R.id.txt_take_warehouse,object.getConsignee_warehouse_name());
        // Each pair is written as progress over total. For example, pda_sku_count 3 with
        // kind_count 5 shows "3/5".
        helper.setText(R.id.txt_sku_count,object.getPda_sku_count()+"/"+object.getKind_count())
                .setText(R.id.txt_goods_count,object.getPda_good_count()+"/"+object.getParts_count());

        TextView txt_status = helper.getView(R.id.txt_status);

        String text = object.getPda_statusTxt();
        txt_status.setText(text);
        // "已拣货" is the only status shown in grey; every other status is orange.
        if (text.equals("已拣货")) {
            txt_status.setTextColor(mContext.getResources().getColor(R.color.black999));
        } else {
            txt_status.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        }
        LinearLayout layout_clear = helper.getView(R.id.layout_clear);
        // Hidden on every bind so a recycled row starts without the panel.
        layout_clear.setVisibility(View.GONE);
        FrameLayout layout_item = helper.getView(R.id.layout_item);
        layout_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The check uses this row's item, not an adapter-wide status.
                if (object.getPda_statusTxt().equals("拣货中")){
                    layout_clear.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        layout_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_clear.setVisibility(View.GONE);
            }
        });
        helper.addOnClickListener(R.id.txt_clear);
    }
}
