/*
 * Binds stock-check record rows. Each row shows date and creator, order number, status text and
 * the number of kinds counted.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

/**
 * 库存盘点
 */
public class OwnwarehouseStockAdapter extends BaseQuickAdapter {
    public OwnwarehouseStockAdapter() {
        super(R.layout.item_stock_check_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OwnWarehouseOrderListObject object = (OwnWarehouseOrderListObject) item;

        // Date and creator share one line separated by three spaces. kind_count is formatted
        // through CommonUtils.getNumber and suffixed with 种.
        helper.setText(R.id.txt_date, object.getCreated_at() + "   " + object.getCreated_name())
                .setText(R.id.txt_number, object.getOrder_sn())
                .setText(R.id.txt_state, object.getStatusTxt())
                .setText(R.id.txt_total, "共选数量 " + CommonUtils.getNumber(object.getKind_count()) + "种");
    }
}
