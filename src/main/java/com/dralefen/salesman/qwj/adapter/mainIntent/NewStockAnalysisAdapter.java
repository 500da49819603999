/*
 * Binds each StockAnalysisItemObject into an item_new_stock_analysis row, with the first column
 * switched by intentType. The owner sets intentType through setIntentType. convert reads it on
 * every bind, so a change shows only on rows bound after it.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class NewStockAnalysisAdapter extends BaseQuickAdapter {
    /**
     * Zero selects the item's name for the first column and any other value selects its brand
     * name. It stays 0 until setIntentType is called.
     */
    private int intentType;

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    public NewStockAnalysisAdapter() {
        super(R.layout.item_new_stock_analysis);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        StockAnalysisObject.StockAnalysisItemObject stockAnalysisItemObject = (StockAnalysisObject.StockAnalysisItemObject) item;
        // Sku and count pass through CommonUtils.getNumber and the price through
        // thousandSeparator. The same formatted price fills both txt_profit and txt_profit1.
        helper.setText(R.id.txt_name, intentType == 0 ? stockAnalysisItemObject.getName() : stockAnalysisItemObject.getBrand_name())
                .setText(R.id.txt_sales, CommonUtils.getNumber(stockAnalysisItemObject.getSku()))
                .setText(R.id.txt_sku, CommonUtils.getNumber(stockAnalysisItemObject.getCount()))
                .setText(R.id.txt_profit, CommonUtils.thousandSeparator(stockAnalysisItemObject.getPrice()))
                .setText(R.id.txt_profit1, CommonUtils.thousandSeparator(stockAnalysisItemObject.getPrice()));
    }
}
