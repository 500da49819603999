/*
 * Binds each StockAmountItemObject into a per-warehouse row: the warehouse name, the price
 * formatted with thousands separators, and the SKU count through CommonUtils.getNumber.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.StockAmountObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class StockAmountAdapter extends BaseQuickAdapter {
    public StockAmountAdapter(){
        super(R.layout.item_stock_amount);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        StockAmountObject.StockAmountItemObject stockAmountItemObject = (StockAmountObject.StockAmountItemObject) item;
        // The price is shown in txt_sales and the SKU in txt_sku. Nothing is derived here beyond
        // the two CommonUtils formatters.
        helper.setText(R.id.txt_name, stockAmountItemObject.getWarehouse_name())
                .setText(R.id.txt_sales, CommonUtils.thousandSeparator(stockAmountItemObject.getPrice()))
                .setText(R.id.txt_sku, CommonUtils.getNumber(stockAmountItemObject.getSku()));
    }
}
