/*
 * Binds stocktaking orders, showing order code, order type, status, warehouse, creation date, a
 * type label, the stock-lock label and a kind progress pair.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;

public class RandomTakeStockAdapter extends BaseQuickAdapter {
    public RandomTakeStockAdapter() {
        super(R.layout.item_take_store);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {

        TakeStockItemObject object = (TakeStockItemObject) o;
        helper.setText(R.id.txt_customer, object.getCode())
                .setText(R.id.txt_type, object.getOrderTypeTxt())
                .setText(R.id.txt_status, object.getStatusTxt())
                .setText(R.id.txt_warehouse, object.getWarehouse_name())
                .setText(R.id.txt_date, object.getCreated_at())
                .setText(R.id.txt_hide, object.getTypeTxt())
                .setText(R.id.txt_lock, object.getIs_lock_stockTxt());

        // txt_count shows the yp_kind and pd_kind values joined by a slash, and txt_num is set to
        // an empty string on each bind, so a recycled row never keeps older text there.
        helper.setText(R.id.txt_count, object.getYp_kind() + "/" + object.getPd_kind())
                .setText(R.id.txt_num, "");
    }
}
