/*
 * Read-only goods row for the sales order detail. It fills code/factory code, brand/name, the ¥
 * price and the x count from a PdaGoodDetailObject, like the editable goods list, but registers no
 * click targets.
 */
package com.dralefen.salesman.qwj.adapter.pda.sales;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;

public class PdaSalesOrderDetailGoodsAdapter extends BaseQuickAdapter {
    public PdaSalesOrderDetailGoodsAdapter() {
        super(R.layout.item_pda_sales_order_goods);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        PdaGoodDetailObject object = (PdaGoodDetailObject) item;
        helper.setText(R.id.txt_code, object.getParts_code() + "/" + object.getParts_factory_code())
                .setText(R.id.txt_brand, object.getParts_brand_name() + "/" + object.getParts_name())
                .setText(R.id.txt_price,  "¥"+object.getSales_price())
                .setText(R.id.txt_count, "x"+object.getSales_count());
    }
}
