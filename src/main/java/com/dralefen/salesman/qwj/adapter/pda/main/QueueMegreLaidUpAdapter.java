/*
 * Binds picking queues, showing the queue number, business areas, customer count, picked over
 * total SKU, and picked over total sales count, each with a fixed label prefix.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.QueueMegreLaidItemObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class QueueMegreLaidUpAdapter extends BaseQuickAdapter {
    public QueueMegreLaidUpAdapter() {
        super(R.layout.item_queue_laidup);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        QueueMegreLaidItemObject object = (QueueMegreLaidItemObject) o;
        helper.setText(R.id.txt_code, object.getQueue_sn())
                .setText(R.id.txt_area, "业务区域：" + object.getCustomer_area_names())
                .setText(R.id.txt_number, "客户数：" + object.getCustomer_num())
                .setText(R.id.txt_sku, "SKU数：" + object.getPicking_sku() + "/" + object.getSku())
                .setText(R.id.txt_total, object.getPicking_count() + "/" + CommonUtils.getNumber(object.getSales_count()));
    }
}
