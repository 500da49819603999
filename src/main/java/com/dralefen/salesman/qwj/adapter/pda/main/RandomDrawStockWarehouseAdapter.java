/*
 * Binds a list of warehouses to choose from: each row shows the warehouse name, and taps on its
 * txt_choose button are reported through BaseQuickAdapter's item-child click listener rather than
 * handled here.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShareWarehouseBean;

public class RandomDrawStockWarehouseAdapter extends BaseQuickAdapter {
    public RandomDrawStockWarehouseAdapter() {
        super(R.layout.item_stock_warehouse);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        ShareWarehouseBean object = (ShareWarehouseBean) o;
        helper.setText(R.id.txt_warehouse, object.getName());
        helper.addOnClickListener(R.id.txt_choose);
    }
}
