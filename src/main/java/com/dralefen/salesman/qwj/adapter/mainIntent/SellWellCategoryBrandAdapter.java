/*
 * Binds each StockAnalysisGoodsItemObject into an item_sell_well_catebrand row showing its name,
 * formatted price and SKU count.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisGoodsObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class SellWellCategoryBrandAdapter extends BaseQuickAdapter {
    public SellWellCategoryBrandAdapter() {
        super(R.layout.item_sell_well_catebrand);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        StockAnalysisGoodsObject.StockAnalysisGoodsItemObject stockAnalysisGoodsItemObject = (StockAnalysisGoodsObject.StockAnalysisGoodsItemObject) item;
        // The price goes through CommonUtils.thousandSeparator into txt_sales. The SKU value goes
        // through CommonUtils.getNumber into txt_sku.
        helper.setText(R.id.txt_name, stockAnalysisGoodsItemObject.getName())
                .setText(R.id.txt_sales, CommonUtils.thousandSeparator(stockAnalysisGoodsItemObject.getPrice()))
                .setText(R.id.txt_sku, CommonUtils.getNumber(stockAnalysisGoodsItemObject.getSku()));
    }
}
