/*
 * Binds each StockAnalysisGoodsItemObject into a numbered goods row showing a combined part label,
 * the part count and the price.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisGoodsObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class SellWellCategoryBrandGoodsAdapter extends BaseQuickAdapter {
    public SellWellCategoryBrandGoodsAdapter() {
        super(R.layout.item_sell_well_catebrand_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        StockAnalysisGoodsObject.StockAnalysisGoodsItemObject liquidationGoodsObject = (StockAnalysisGoodsObject.StockAnalysisGoodsItemObject) item;
        // The label order is part name / part code / factory code / brand.
        // StockAnalysisGoodsAdapter builds the same label, so a format change belongs in both.
        String currentShopPart = liquidationGoodsObject.getParts_name() + "/" + liquidationGoodsObject.getParts_code() + "/" + liquidationGoodsObject.getParts_factory_code() + "/" + liquidationGoodsObject.getBrand_name();
        // The number and label share one text, separated by three spaces. For example, position 0
        // gives "1   " followed by the label. The part count uses getNumber and the price uses
        // thousandSeparator.
        helper.setText(R.id.txt_name, (helper.getLayoutPosition() + 1) + "   " + currentShopPart)
                .setText(R.id.txt_count, CommonUtils.getNumber(liquidationGoodsObject.getParts_count()))
                .setText(R.id.txt_price, CommonUtils.thousandSeparator(liquidationGoodsObject.getPrice()));
    }
}
