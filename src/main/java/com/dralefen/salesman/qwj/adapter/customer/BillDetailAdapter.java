/*
 * Binds bill detail records into item_bill_detail rows, showing creation time, sales order number,
 * receivable number, the credit period and three amounts.
 */
package com.dralefen.salesman.qwj.adapter.customer;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BillDetailObject;

public class BillDetailAdapter extends BaseQuickAdapter {

    public BillDetailAdapter() {
        super(R.layout.item_bill_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        BillDetailObject item = (BillDetailObject)object ;

        // The two credit dates are joined as start-end behind a fixed prefix. A null date shows as
        // the text null, since string concatenation converts null that way.
        String startTime = item.getCredit_start_time();
        String endTime = item.getCredit_end_time();

        // Here the receivable number comes from getAccount_payment_sn, and txt_money_bcys shows
        // getCurrent_amount.
        helper.setText(R.id.txt_createtime,item.getCreated_time())
                .setText(R.id.txt_order_sn,item.getSales_order_sn())
                .setText(R.id.txt_ysk_sn,"应收款单号："+item.getAccount_payment_sn())
                .setText(R.id.txt_time,"信用生效/到期日："+startTime+"-"+endTime)
                .setText(R.id.txt_total,item.getOrder_amount())
                .setText(R.id.txt_money_bcys,item.getCurrent_amount())
                .setText(R.id.txt_money_whx,item.getUnsubmit_amountd());


    }
}
