/*
 * Binds rows of area target results: each item is cast to TargetsMetListObject, and five of its
 * fields go unformatted into five text views of item_targets_met, one field per view. The fields
 * are area name, receivable KPI, sales KPI, receivable rate and sales amount.
 */
package com.dralefen.salesman.qwj.adapter.salesReport;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.TargetsMetObject;

/**
 * @Comment: 达标情况
 */
public class TargetsMetAdapter extends BaseQuickAdapter {

    public TargetsMetAdapter() {
        super(R.layout.item_targets_met);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // Items must be TargetsMetListObject; any other type fails this cast.
        TargetsMetObject.TargetsMetListObject listObject = (TargetsMetObject.TargetsMetListObject) item;
        helper.setText(R.id.txt_title, listObject.getArea_name())
                .setText(R.id.txt_receive_standard, listObject.getReceivable_kpi())
                .setText(R.id.txt_sales_standard, listObject.getSales_kpi())
                .setText(R.id.txt_receive_pro, listObject.getReceivable_rate())
                .setText(R.id.txt_sales, listObject.getSales_amount());
    }
}
