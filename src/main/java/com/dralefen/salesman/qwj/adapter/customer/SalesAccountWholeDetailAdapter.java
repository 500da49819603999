/*
 * Binds whole-order reconciliation summaries into item_sales_account_whole_detail rows. Each row
 * shows stock time, source number, receivable number, check status name, the credit period, and
 * the total, checked and unchecked amounts.
 */
package com.dralefen.salesman.qwj.adapter.customer;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.SalesAccountWholeObject;

public class SalesAccountWholeDetailAdapter extends BaseQuickAdapter {

    public SalesAccountWholeDetailAdapter() {
        super(R.layout.item_sales_account_whole_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        SalesAccountWholeObject item = (SalesAccountWholeObject)object ;

        // Start and end are joined as start-end behind a fixed prefix. They use the record's
        // credit_start_at and credit_end_at getters, the same ones SalesAccountAdapter reads.
        String startTime = item.getCredit_start_at();
        String endTime = item.getCredit_end_at();

        // All amounts are shown unformatted, unlike AccountsReceiveableAdapter, which passes its
        // amounts through thousandSeparator.
        helper.setText(R.id.txt_createtime,item.getStock_time())
                .setText(R.id.txt_order_sn,item.getSource_sn())
                .setText(R.id.txt_ysk_sn,"应收款单号："+item.getAccount_payment_sn())
                .setText(R.id.txt_hxstatus,item.getCheck_status_name())
                .setText(R.id.txt_time,"信用生效/到期日："+startTime+"-"+endTime)
                .setText(R.id.txt_total,item.getTotal_amount())
                .setText(R.id.txt_money_hx,item.getTotal_check_amount())
                .setText(R.id.txt_money_whx,item.getTotal_uncheck_amount());

    }
}
