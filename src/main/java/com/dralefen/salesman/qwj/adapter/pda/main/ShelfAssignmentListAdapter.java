/*
 * Turns each shelving-assignment record into one list row. BaseQuickAdapter inflates
 * item_shelf_assignment and calls convert once per bound item, so every item in the list has to be
 * a ShelfAssignmentListObject. Each row shows the customer, creation time, type, two reference
 * numbers, two done/total pairs and a status colored by its text.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentListObject;
import com.dralefen.salesman.utils.StringUtils;

public class ShelfAssignmentListAdapter extends BaseQuickAdapter {

    public ShelfAssignmentListAdapter(){
        super(R.layout.item_shelf_assignment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        ShelfAssignmentListObject bean = (ShelfAssignmentListObject) item;

        // When the out-warehouse name is empty, only the other organization's name is shown;
        // otherwise the row reads "warehouse/organization". The count and quantity cells pair the
        // PDA-side value with the total, so 3 of 5 SKUs reads "3/5".
        helper.setText(R.id.txt_customer, StringUtils.isEmpty(bean.getOut_warehouse_name()) ?
                bean.getOther_org_name() : bean.getOut_warehouse_name() + "/" + bean.getOther_org_name())
                .setText(R.id.txt_time, bean.getCreated_at())
                .setText(R.id.txt_type, bean.getRelate_typeTxt())
                .setText(R.id.txt_relatesn, bean.getRelate_sn() + "/" + bean.getOrder_sn())
                .setText(R.id.txt_count, bean.getPda_sku() + "/" + bean.getSku())
                .setText(R.id.txt_num, bean.getPda_count() + "/" + bean.getCount());

        TextView txt = helper.getView(R.id.txt_status);
        txt.setText(bean.getStatusTxt());
        // Only the exact status text "已上架" (shelved) gets the gray black999 color; every other
        // status gets the orange F19D01 color.
        if (bean.getStatusTxt().equals("已上架")) {
            txt.setTextColor(mContext.getResources().getColor(R.color.black999));
        } else {
            txt.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        }

        // The clear panel is hidden on every bind, so a recycled row never shows it.
        LinearLayout layout_clear = helper.getView(R.id.layout_clear);
        layout_clear.setVisibility(View.GONE);
    }
}
