/*
 * Draws a single goods line (title and "x" quantity) inside an order card, for several order kinds
 * that share one layout. The type string set through setType picks both the class each item is
 * cast to and which count field is shown. The list items must match the chosen type, or the cast
 * throws ClassCastException.
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderListItemObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class MineOrderListGoodsAdapter extends BaseQuickAdapter {
    /**
     * Type values: unset or empty shows OrderDetailGoodsObject parts_top with sales_count. "sales"
     * and "own" use SalesPromotionOrderListItemObject, with sales_count and count respectively.
     * Any other value uses OrderDetailGoodsObject with a brand, name and unit title.
     */
    private String type;

    public MineOrderListGoodsAdapter(@Nullable List data) {
        super(R.layout.item_mine_order_list_goods, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        if (StringUtils.isEmpty(type)) {
            OrderDetailGoodsObject object = (OrderDetailGoodsObject) o;
            helper.setText(R.id.txt_goods_title, object.getParts_top())
                    .setText(R.id.txt_goods_number, "x" + CommonUtils.getNumber(object.getSales_count()));
        } else if (type.equals("sales")) {
            SalesPromotionOrderListItemObject object = (SalesPromotionOrderListItemObject) o;
            // The title reads brand, two spaces, name, then the unit in brackets, for example
            // "Brand  Filter (box)".
            helper.setText(R.id.txt_goods_title, object.getParts_brand_name() + "  " + object.getParts_name() + " (" + object.getParts_unit_name() + ")")
                    .setText(R.id.txt_goods_number, "x" + CommonUtils.getNumber(object.getSales_count()));
        } else if (type.equals("own")) {
            SalesPromotionOrderListItemObject object = (SalesPromotionOrderListItemObject) o;
            helper.setText(R.id.txt_goods_title, object.getParts_brand_name() + "  " + object.getParts_name() + " (" + object.getParts_unit_name() + ")")
                    .setText(R.id.txt_goods_number, "x" + CommonUtils.getNumber(object.getCount()));
        } else {
            OrderDetailGoodsObject object = (OrderDetailGoodsObject) o;
            // Only "purchase" shows buy_count; every other type that reaches this branch shows
            // order_count.
            String countStr = CommonUtils.getNumber(type.equals("purchase") ? object.getBuy_count() : object.getOrder_count());
            helper.setText(R.id.txt_goods_title, object.getParts_brand_name() + "  " + object.getParts_name() + " (" + object.getParts_unit_name() + ")")
                    .setText(R.id.txt_goods_number, "x" + countStr);
        }
    }

    /**
     * type is read during binding, so set it before the list is shown or call a notify afterward.
     */
    public void setType(String type) {
        this.type = type;
    }


}
