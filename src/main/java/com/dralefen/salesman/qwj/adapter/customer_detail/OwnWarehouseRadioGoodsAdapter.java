/*
 * Binds selectable goods rows. Each row shows the part's name and codes, the stock count, the
 * agency price, the last update date as 出库日期 and the stock order number. A checkbox mirrors the
 * item's check flag.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class OwnWarehouseRadioGoodsAdapter extends BaseQuickAdapter {
    public OwnWarehouseRadioGoodsAdapter() {
        super(R.layout.item_radio_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        OwnWarehouseGoodsObject object = (OwnWarehouseGoodsObject) item;
        // txt_goods_return_count is cleared to blank on every bind. txt_goods_count shows
        // stock_count, and txt_goods_total shows the agency price rather than a product.
        helper.setText(R.id.txt_goods_name, object.getParts_brand_name() + " " + object.getParts_name() + " " + object.getParts_unit_name())
                .setText(R.id.txt_goods_code, object.getParts_code() + " | " + object.getParts_factory_code())
                .setText(R.id.txt_goods_return_count, "")
                .setText(R.id.txt_goods_count, "x" + CommonUtils.getNumber(object.getStock_count()))
                .setText(R.id.txt_goods_total, CommonUtils.getNumber(object.getAgency_price()))
                .setText(R.id.txt_buy_time, "出库日期：" + object.getUpdated_at())
                .setText(R.id.txt_ordersn, "单号：" + object.getStock_order_sn());

        // The box only reflects object.isCheck() when the row is bound; this adapter sets no
        // listener on it, so the state shown changes only on a rebind.
        CheckBox checkBox = (CheckBox) helper.getView(R.id.view_check);
        checkBox.setChecked(object.isCheck());
    }
}
