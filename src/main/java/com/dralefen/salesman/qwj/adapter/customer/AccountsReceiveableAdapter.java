/*
 * Lists customer receivable summaries in item_account_receiable rows, each with a running row
 * number and three money columns formatted by CommonUtils.thousandSeparator.
 */
package com.dralefen.salesman.qwj.adapter.customer;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.AccountsListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class AccountsReceiveableAdapter extends BaseQuickAdapter {

    public AccountsReceiveableAdapter() {
        super(R.layout.item_account_receiable);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        AccountsListObject item = (AccountsListObject)object ;
        // The row number is the layout position plus one, so the first row reads "1"; any header
        // views would shift this count as well. Receivable, balance and pure receivable all pass
        // through thousandSeparator before they are shown.
        helper
                .setText(R.id.txt_number, ""+(helper.getLayoutPosition()+1))
                .setText(R.id.txt_customer, item.getShort_name())
                .setText(R.id.txt_ysmoney, CommonUtils.thousandSeparator(item.getReceivable()))
                .setText(R.id.txt_ye, CommonUtils.thousandSeparator(item.getBalance()))
                .setText(R.id.txt_jysmoney,CommonUtils.thousandSeparator(item.getPure_receivable()));

    }
}
