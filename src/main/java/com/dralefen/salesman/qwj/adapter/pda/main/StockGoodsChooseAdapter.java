/*
 * Renders each RandomStockGoodsDetailObject as one selectable row. The row shows name, category
 * and unit joined by "|", then code and factory code, and a checked state taken from the bean.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.RandomStockGoodsDetailObject;

public class StockGoodsChooseAdapter extends BaseQuickAdapter {

    public StockGoodsChooseAdapter(){
        super(R.layout.item_stock_goods_choose);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        RandomStockGoodsDetailObject bean = (RandomStockGoodsDetailObject) item;

        helper.setText(R.id.txt_name, bean.getName_cn() + "|" + bean.getCategory_name() + "|" + bean.getUnit_name())
                .setText(R.id.txt_code, bean.getCode() + "|" + bean.getFactory_code());

        // The check view mirrors bean.isCheck, so a change of selection shows only after the
        // bean's flag changes and the row is bound again.
        helper.setChecked(R.id.view_check, bean.isCheck());
    }
}
