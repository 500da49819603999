/*
 * Binds detailed reconciliation lines into item_sales_account_definite_detail rows. Each field's
 * text is a fixed prefix followed by the record's raw value.
 */
package com.dralefen.salesman.qwj.adapter.customer;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.SalesAccountDefiniteDetailObject;

public class SalesAccountDefiniteDetailAdapter extends BaseQuickAdapter {

    public SalesAccountDefiniteDetailAdapter(){
        super(R.layout.item_sales_account_definite_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        SalesAccountDefiniteDetailObject item = (SalesAccountDefiniteDetailObject)object;

        // The goods line joins the parts name and code with a slash; for example, name A and code
        // B give A/B after the prefix. txt_count2 and txt_count3 take the check and uncheck
        // amounts, not counts.
        helper.setText(R.id.txt_createtime,item.getStock_time())
                .setText(R.id.txt_order_sn,item.getSource_sn())
                .setText(R.id.txt_ysk_sn,"应收款单号："+item.getOrder_sn())
                .setText(R.id.txt_dzje,"对账金额："+item.getAmount())
                .setText(R.id.txt_goods,"商品名称："+item.getParts_name()+"/"+item.getParts_code())
                .setText(R.id.txt_count1,"对账数量："+item.getCount())
                .setText(R.id.txt_count2,"已核销："+item.getCheck_amount())
                .setText(R.id.txt_count3,"未核销："+item.getUncheck_amount());

    }
}
