/*
 * Binds StockAnalysisItemObject rows into item_stock_analysis. It uses the same name switch and
 * formatting as NewStockAnalysisAdapter but fills only one price column.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class StockAnalysisAdapter extends BaseQuickAdapter {
    /**
     * 0 shows the item name and anything else shows the brand name. It is read on each bind, so
     * set it before notifying the adapter of new data.
     */
    private int intentType;

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    public StockAnalysisAdapter(){
        super(R.layout.item_stock_analysis);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        StockAnalysisObject.StockAnalysisItemObject stockAnalysisItemObject = (StockAnalysisObject.StockAnalysisItemObject) item;
        // getSku fills txt_sales and getCount fills txt_sku, both through getNumber. The price,
        // formatted with thousandSeparator, fills txt_profit.
        helper.setText(R.id.txt_name, intentType == 0 ? stockAnalysisItemObject.getName() : stockAnalysisItemObject.getBrand_name())
                .setText(R.id.txt_sales, CommonUtils.getNumber(stockAnalysisItemObject.getSku()))
                .setText(R.id.txt_sku, CommonUtils.getNumber(stockAnalysisItemObject.getCount()))
                .setText(R.id.txt_profit, CommonUtils.thousandSeparator(stockAnalysisItemObject.getPrice()));
    }
}
