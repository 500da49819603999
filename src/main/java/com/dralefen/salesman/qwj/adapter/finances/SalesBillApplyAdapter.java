/*
 * Binds rows of stock entries chosen for an invoice request, and lets the user set per row how
 * much to invoice now or remove the row. Changes are reported through an IAdapterItemInterface
 * listener set by setOnItemClickListener. onItemChanged fires after an accepted amount is stored
 * on the item, and onItemClick fires when delete is tapped. With no listener set, the amount is
 * still stored on the item but nothing is told of it.
 */
package com.dralefen.salesman.qwj.adapter.finances;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.finances.SalesBillStockItemObject;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;

import java.math.BigDecimal;

public class SalesBillApplyAdapter extends BaseQuickAdapter {
    /**
     * Null until setOnItemClickListener is called; both handlers check for null before use.
     */
    private IAdapterItemInterface iAdapterItemInterface;
    public SalesBillApplyAdapter() {
        super(R.layout.item_sales_bill_apply);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        final SalesBillStockItemObject itemObject = (SalesBillStockItemObject) item;
        // A bill status of "0" shows not invoiced and any other value shows partially invoiced; a
        // null status throws.
        helper.setText(R.id.txt_sn, itemObject.getOrder_sn())
                .setText(R.id.txt_state, itemObject.getBill_status().equals("0") ? "未开票" : "部分开票")
                .setText(R.id.txt_resn, itemObject.getRelate_sn())
                .setText(R.id.txt_date, itemObject.getStock_time())
                .setText(R.id.txt_kind, "出入库种类：" + itemObject.getKind_final_count())
                .setText(R.id.txt_money1, "出入库金额：" + itemObject.getFinal_total_price_app())
                .setText(R.id.txt_count, "出入库数量：" + itemObject.getParts_final_count_app())
                .setText(R.id.txt_money2, "已开票金额：" + itemObject.getBill_amount())
                .setText(R.id.edt_money, itemObject.getAmount());
        helper.getView(R.id.edt_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AmountDialog(mContext, itemObject.getAmount(), 1).setAmount(new AmountDialog.AmountInterface() {
                    @Override
                    public void setAmount(String amount) {
                        // The amount is accepted only if it does not exceed the unbilled part,
                        // which is total minus already billed. With total 100 and billed 30, an
                        // amount of 70 is accepted and 80 is rejected with a toast. Each string
                        // must parse as a number, or BigDecimal throws NumberFormatException.
                        if (new BigDecimal(itemObject.getFinal_total_price_app()).subtract(new BigDecimal(itemObject.getBill_amount())).compareTo(new BigDecimal(amount)) < 0) {
                            ToastUtils.show("开票金额不能大于未开票金额");
                        } else {
                            // The view is not updated here; the new amount appears once the row is
                            // bound again.
                            itemObject.setAmount(amount);
                            if (iAdapterItemInterface != null) {
                                // The position is read at click time, not bind time, so it matches
                                // the row's current place in the list.
                                iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), itemObject);
                            }
                        }
                    }
                });
            }
        });
        helper.getView(R.id.txt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterItemInterface != null) {
                    iAdapterItemInterface.onItemClick(helper.getLayoutPosition());
                }
            }
        });
    }
    /**
     * Overloads the base class's setOnItemClickListener with a different parameter type, so it
     * does not replace the base listener.
     */
    public void setOnItemClickListener(IAdapterItemInterface onItemClickListener){
        this.iAdapterItemInterface = onItemClickListener;
    }
}
