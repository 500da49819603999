/*
 * Binds a merged logistics put-away row. The logistics code, sales org, carrier, warehouse and
 * logistics order number are shown as plain text, then the order count and SKU count with their
 * own labels. The total part count goes through CommonUtils.getNumber instead of being shown as it
 * comes.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LogisticsMegreLaidItemObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class LogisticsMegreLaidUpAdapter extends BaseQuickAdapter {
    public LogisticsMegreLaidUpAdapter() {
        super(R.layout.item_logistics_laidup);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LogisticsMegreLaidItemObject bean = (LogisticsMegreLaidItemObject) item;
        // Every field is set again on each bind, so no text from a recycled row is left behind.
        helper.setText(R.id.txt_code, bean.getLogistics_code())
                .setText(R.id.txt_customer,bean.getSales_org_name())
                .setText(R.id.txt_logistics,bean.getLogistics_name())
                .setText(R.id.txt_warehouse,bean.getWarehouse_name())
                .setText(R.id.txt_ordersn,bean.getLogistics_order_sn())
                .setText(R.id.txt_number,"单数：" + bean.getOrder_num())
                .setText(R.id.txt_sku,"SKU：" + bean.getKind_count())
                .setText(R.id.txt_total, CommonUtils.getNumber(bean.getParts_count()));
    }
}
