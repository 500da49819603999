/*
 * Binds one row per invoice record, showing party, number, date, a state label and the invoice
 * type. Status "2" shows awaiting registration and any other status shows a blank label. Invoice
 * type "1" shows ordinary VAT invoice and any other value shows special VAT invoice. A null status
 * or type throws.
 */
package com.dralefen.salesman.qwj.adapter.finances;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.finances.SalesBillManagerItemObject;

public class SalesBillManagerAdapter extends BaseQuickAdapter {

    public SalesBillManagerAdapter() {
        super(R.layout.item_sales_bill_manager);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        SalesBillManagerItemObject itemObject = (SalesBillManagerItemObject) item;
        helper.setText(R.id.txt_customer, itemObject.getParty_name())
              .setText(R.id.txt_state, itemObject.getStatus().equals("2") ? "待登记" : "")
              .setText(R.id.txt_sn, itemObject.getSn())
              .setText(R.id.txt_date, itemObject.getCreated_at())
              .setText(R.id.txt_type, itemObject.getI_type().equals("1") ? "增值税普通发票" : "增值税专用发票");
    }
}
