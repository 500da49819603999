/*
 * Fills each row of a customer collection list from a CallBackListObject: a name line plus four
 * money figures. BaseQuickAdapter calls convert once per bound row, and the item is cast without a
 * check, so any other item type in the data throws ClassCastException.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.CallBackListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

/**
 * 客户回款情况
 */

public class CallBackCustomerAdapter extends BaseQuickAdapter {
    public CallBackCustomerAdapter() {
        super(R.layout.item_callback_customer);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CallBackListObject itemObject = (CallBackListObject) item;
        // The name line is the short name followed by the area in brackets; short name A and area
        // B give "A[B]". Used limit, undue, back and dead receivables then fill money1 to money4
        // in that order, each passed through CommonUtils.thousandSeparator.
        helper.setText(R.id.txt_customer,((CallBackListObject) item).getShort_name() + "[" + ((CallBackListObject) item).getArea_name() + "]")
                .setText(R.id.txt_money1,CommonUtils.thousandSeparator(itemObject.getUsed_limit()))
                .setText(R.id.txt_money2,CommonUtils.thousandSeparator(itemObject.getUndue_rec()))
                .setText(R.id.txt_money3,CommonUtils.thousandSeparator(itemObject.getBack_rec()))
                .setText(R.id.txt_money4,CommonUtils.thousandSeparator(itemObject.getDead_rec()));
    }
}
