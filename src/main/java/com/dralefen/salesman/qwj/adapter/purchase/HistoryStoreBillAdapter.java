/*
 * Renders a store bill history row from a BillDetailObject: the organisation name, creation time,
 * the price prefixed with ¥, and the labelled receiving account and operator. Unlike the history
 * bill list, the price is not run through the thousand separator and there is no status badge.
 */
package com.dralefen.salesman.qwj.adapter.purchase;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BillDetailObject;

public class HistoryStoreBillAdapter extends BaseQuickAdapter {
    public HistoryStoreBillAdapter() {
        super(R.layout.item_history_store_bill);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

        BillDetailObject mBillDetailObject = (BillDetailObject) item;
        helper.setText(R.id.txt_customer_name, mBillDetailObject.getOrg_name())
                .setText(R.id.txt_date, mBillDetailObject.getCreated_time())
                .setText(R.id.txt_money, "¥" + mBillDetailObject.getPrice())
                .setText(R.id.txt_name, "收款账户：" + mBillDetailObject.getRelated_account_name())
                .setText(R.id.txt_user, "操作人：" + mBillDetailObject.getCreated_user());
    }
}
