/*
 * Fills each row of the receivables-warning list from a CallBackListObject, using the
 * item_callback_warn_customer layout. It shows the name line, two separator-formatted amounts and
 * a value taken from the end time.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.CallBackListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

/**
 * 应收账款预警
 */

public class CallBackWarnCustomerAdapter extends BaseQuickAdapter {
    public CallBackWarnCustomerAdapter() {
        super(R.layout.item_callback_warn_customer);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CallBackListObject itemObject = (CallBackListObject) item;
        // The name line uses the same "short[area]" form as the collection list. money1 is the
        // used limit and money2 the due receivable. money3 is not an amount: it is the end time
        // run through CommonUtils.getNumber.
        helper.setText(R.id.txt_customer,itemObject.getShort_name() + "[" + itemObject.getArea_name() + "]")
                .setText(R.id.txt_money1,CommonUtils.thousandSeparator(itemObject.getUsed_limit()))
                .setText(R.id.txt_money2,CommonUtils.thousandSeparator(itemObject.getDue_rec()))
                .setText(R.id.txt_money3,CommonUtils.getNumber(itemObject.getEnd_time()));

    }
}
