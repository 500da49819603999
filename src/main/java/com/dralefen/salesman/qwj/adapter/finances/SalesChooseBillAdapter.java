/*
 * Binds stock-entry rows for choosing which ones to invoice, showing each entry's totals and the
 * amount to invoice this time. The no-argument constructor gives a checkable list; the boolean
 * constructor gives a read-only one in which the check box is removed. Checked state is read from
 * the item on each bind and is not kept in the adapter.
 */
package com.dralefen.salesman.qwj.adapter.finances;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.finances.SalesBillStockItemObject;

public class SalesChooseBillAdapter extends BaseQuickAdapter {
    /**
     * Fixed at construction: true with the no-argument constructor, false with the boolean one
     * whatever argument it receives.
     */
    private boolean isChoose = true;
    public SalesChooseBillAdapter() {
        super(R.layout.item_sales_choose_bill);
    }

    public SalesChooseBillAdapter(boolean share) {
        super(R.layout.item_sales_choose_bill);
        isChoose = false;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        SalesBillStockItemObject itemObject = (SalesBillStockItemObject) item;
        CheckBox checkBox = (CheckBox) helper.getView(R.id.view_check);
        // Set on every bind because views are recycled; a reused check box would otherwise keep
        // the previous row's state.
        checkBox.setChecked(itemObject.isCheck());
        if (!isChoose) {
            checkBox.setVisibility(View.GONE);
            helper.setGone(R.id.txt_money3, true);
        }
        // Bill status "0" shows not invoiced and any other value shows partially invoiced.
        helper.setText(R.id.txt_sn, itemObject.getOrder_sn())
                .setText(R.id.txt_state, itemObject.getBill_status().equals("0") ? "未开票" : "部分开票")
                .setText(R.id.txt_resn, itemObject.getRelate_sn())
                .setText(R.id.txt_date, itemObject.getStock_time())
                .setText(R.id.txt_kind, "出入库种类：" + itemObject.getKind_final_count())
                .setText(R.id.txt_money1, "出入库金额：" + itemObject.getFinal_total_price_app())
                .setText(R.id.txt_count, "出入库数量：" + itemObject.getParts_final_count_app())
                .setText(R.id.txt_money2, "已开票金额：" + itemObject.getBill_amount())
                .setText(R.id.txt_money3, "本次开票金额：" + itemObject.getAmount());
    }
}
