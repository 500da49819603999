/*
 * Binds one stock row per item into the item_stock_query layout, showing position, name, code and
 * two stock counts. The type field picks which of two item models the list holds, so setType must
 * match the data given to the adapter.
 */
package com.dralefen.salesman.qwj.adapter.sell;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PdaGoodListObject;
import com.dralefen.salesman.bean.sell.StockInfoListObject;
import com.dralefen.salesman.utils.StringUtils;

public class StockQueryAdapter extends BaseQuickAdapter {

    /**
     * Empty string means the list holds StockInfoListObject items; any non-empty value means
     * PdaGoodListObject.PdaGoodItemObject items.
     */
    private String type = "";

    public StockQueryAdapter() {
        super(R.layout.item_stock_query);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // The cast is decided only by type, so an item of the other model throws
        // ClassCastException here.
        if (StringUtils.isEmpty(type)) {
            StockInfoListObject data = (StockInfoListObject) item;
            // The row number is the layout position plus one, so the first row reads "1".
            helper.setText(R.id.txt_number, "" + (helper.getLayoutPosition() + 1))
                    .setText(R.id.txt_name, data.getBrand_name() + " " + data.getParts_name() + " " + data.getUnit_name())
                    .setText(R.id.txt_code, data.getParts_code() + "|" + data.getParts_factory_code())
                    .setText(R.id.txt_unuse, data.getCount())
                    .setText(R.id.txt_use, data.getStock_available());
        } else {
            PdaGoodListObject.PdaGoodItemObject data = (PdaGoodListObject.PdaGoodItemObject) item;
            helper.setText(R.id.txt_number, "" + (helper.getLayoutPosition() + 1))
                    .setText(R.id.txt_name, data.getTitle_one())
                    .setText(R.id.txt_code, data.getTitle_two())
                    .setText(R.id.txt_unuse, data.getStore_stock())
                    .setText(R.id.txt_use, data.getStore_stock_all());
        }
    }

    /**
     * Only stores the value; rows already bound keep their old text until they are bound again.
     */
    public void setType(String type) {
        this.type = type;
    }
}
