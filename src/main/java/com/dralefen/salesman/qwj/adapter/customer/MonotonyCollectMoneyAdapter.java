/*
 * Binds receivable bill records into item_monotony_collect_money rows. Each row shows written-off
 * and outstanding amounts and a checkbox that mirrors the record's check flag.
 */
package com.dralefen.salesman.qwj.adapter.customer;

import android.support.annotation.NonNull;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BillDetailObject;

public class MonotonyCollectMoneyAdapter extends BaseQuickAdapter {

    public MonotonyCollectMoneyAdapter() {
        super(R.layout.item_monotony_collect_money);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        BillDetailObject item = (BillDetailObject)object ;

        // The credit dates are shown as start-end behind a fixed prefix.
        String startTime = item.getCredit_start_time();
        String endTime = item.getCredit_end_time();

        helper.setText(R.id.txt_createtime,item.getCreated_time())
                .setText(R.id.txt_order_sn,item.getSales_order_sn())
                .setText(R.id.txt_ysk_sn,"应收款单号："+item.getOrder_sn())
                .setText(R.id.txt_time,"信用生效/到期日："+startTime+"-"+endTime)
                .setText(R.id.txt_total,item.getOrder_amount())
                .setText(R.id.txt_money_hx, item.getSubmit_amount())
                .setText(R.id.txt_money_whx,item.getUnsubmit_amountd());

        // The box is set from the model on every bind, but no listener is attached here, so
        // nothing in this adapter writes a tap back to the item. To change the box, the item's
        // flag must be changed and the row rebound.
        CheckBox checkBox = helper.getView(R.id.view_check);
        checkBox.setChecked(item.isCheck());

    }
}
