/*
 * Binds read-only goods lines of an own-warehouse order. Each row shows the part's brand, name and
 * unit, the buy price, the part and factory codes, and the quantity prefixed with "x".
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class OwnWarehouseOrderDetailGoodsAdapter extends BaseQuickAdapter {
    public OwnWarehouseOrderDetailGoodsAdapter() {
        super(R.layout.item_ownwarehouse_order_detail_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OwnWarehouseGoodsObject object = (OwnWarehouseGoodsObject) item;
        // Numeric fields go through CommonUtils.getNumber before display. Codes are joined with
        // "|" and no spaces, for example "A1|F2".
        helper.setText(R.id.txt_name, object.getParts_brand_name() + "  " + object.getParts_name() + "  " + object.getParts_unit_name())
                .setText(R.id.txt_price, "¥ " + CommonUtils.getNumber(object.getBuy_price()))
                .setText(R.id.txt_code, object.getParts_code() + "|" + object.getParts_factory_code())
                .setText(R.id.txt_count, "x" + CommonUtils.getNumber(object.getCount()));
    }
}
