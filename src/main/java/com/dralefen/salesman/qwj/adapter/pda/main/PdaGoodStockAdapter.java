/*
 * Binds per-warehouse stock entries, the nested PdaGoodWarehouseInfo type, putting the store name,
 * its stock count and the overall stock count into three text views.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;

public class PdaGoodStockAdapter extends BaseQuickAdapter {

    public PdaGoodStockAdapter() {
        super(R.layout.item_good_detail_stock);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        // Every item must be a PdaGoodWarehouseInfo; any other type fails this cast with a
        // ClassCastException.
        PdaGoodDetailObject.PdaGoodWarehouseInfo object = (PdaGoodDetailObject.PdaGoodWarehouseInfo) o;
        helper.setText(R.id.txt_name, object.getStore_name())
                .setText(R.id.txt_stock, object.getStore_count())
                .setText(R.id.txt_stock_all, object.getStore_count_all());
    }
}
