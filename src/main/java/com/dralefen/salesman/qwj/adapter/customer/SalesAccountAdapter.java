/*
 * Binds sales reconciliation entries into item_sales_account rows. Each row has a reconciliation
 * type label, the credit period, the total, checked and unchecked amounts, a selection checkbox
 * and a detail link.
 */
package com.dralefen.salesman.qwj.adapter.customer;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.SalesAccountItemObject;

public class SalesAccountAdapter extends BaseQuickAdapter {

    public SalesAccountAdapter() {
        super(R.layout.item_sales_account);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        SalesAccountItemObject item = (SalesAccountItemObject)object ;

        String startTime = item.getCredit_start_at();
        String endTime = item.getCredit_end_at();

        helper.setText(R.id.txt_createtime,item.getCreated_time())
                .setText(R.id.txt_order_sn,item.getOrder_sn())
                .setText(R.id.txt_ysk_sn,"对账类型："+item.getOrder_type_name())
                .setText(R.id.txt_time,"信用生效/到期日："+startTime+"-"+endTime)
                .setText(R.id.txt_total,item.getOrder_amount())
                .setText(R.id.txt_money_hx,item.getCheck_amount())
                .setText(R.id.txt_money_whx,item.getUncheck_amount());

        // The checkbox is forced visible and set from isCheck() on each bind. No listener is
        // attached here, so the selection lives in the item and is never read back from the view.
        CheckBox view=  helper.getView(R.id.view_check);
        view.setVisibility(View.VISIBLE);
        view.setChecked(item.isCheck());

        // Taps on txt_detail are reported, with the row position, to the host's child click
        // listener.
        helper.addOnClickListener(R.id.txt_detail);

    }
}
