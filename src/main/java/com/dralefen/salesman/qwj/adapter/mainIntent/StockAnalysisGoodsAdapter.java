/*
 * Binds each StockAnalysisGoodsItemObject into a numbered goods row with a combined part label,
 * age in days, quantity and price. It follows SellWellCategoryBrandGoodsAdapter but adds the age
 * column and reads getCount rather than getParts_count.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisGoodsObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class StockAnalysisGoodsAdapter extends BaseQuickAdapter {
    public StockAnalysisGoodsAdapter() {
        super(R.layout.item_stock_analysis_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        StockAnalysisGoodsObject.StockAnalysisGoodsItemObject liquidationGoodsObject = (StockAnalysisGoodsObject.StockAnalysisGoodsItemObject) item;
        String currentShopPart = liquidationGoodsObject.getParts_name() + "/" + liquidationGoodsObject.getParts_code() + "/" + liquidationGoodsObject.getParts_factory_code() + "/" + liquidationGoodsObject.getBrand_name();
        // The row number is the layout position plus one, joined to the label with three spaces.
        // Age and quantity pass through getNumber and the price through thousandSeparator.
        helper.setText(R.id.txt_name, (helper.getLayoutPosition() + 1) + "   " + currentShopPart)
                .setText(R.id.txt_age, CommonUtils.getNumber(liquidationGoodsObject.getAge_day()))
                .setText(R.id.txt_qty, CommonUtils.getNumber(liquidationGoodsObject.getCount()))
                .setText(R.id.txt_price, CommonUtils.thousandSeparator(liquidationGoodsObject.getPrice()));
    }
}
