/*
 * Renders each goods line of a PDA sales order from a PdaGoodDetailObject. Parts code and factory
 * code are joined with a slash, as are brand and part name, the price is prefixed with ¥ and the
 * count with x.
 */
package com.dralefen.salesman.qwj.adapter.pda.sales;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;

public class PdaSalesGoodsAdapter extends BaseQuickAdapter {
    public PdaSalesGoodsAdapter() {
        super(R.layout.item_pda_sales_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

        PdaGoodDetailObject object = (PdaGoodDetailObject) item;
        helper.setText(R.id.txt_code, object.getParts_code() + "/" + object.getParts_factory_code())
                .setText(R.id.txt_brand, object.getParts_brand_name() + "/" + object.getParts_name())
                .setText(R.id.txt_money, "¥" + object.getSales_price())
                .setText(R.id.txt_count, "x" + object.getSales_count());

        // Registers the edit area, the count and the delete button so taps reach the owning
        // screen's child-click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.layout_write);
        helper.addOnClickListener(R.id.txt_count);
        helper.addOnClickListener(R.id.txt_goods_delete);
    }
}
