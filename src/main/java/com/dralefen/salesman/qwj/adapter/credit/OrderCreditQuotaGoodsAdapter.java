/*
 * Renders the goods lines of a credit quota order with the item_order_detail_goods layout. It
 * hides that layout's fh and gift views and shows a tinted price and a count.
 */
package com.dralefen.salesman.qwj.adapter.credit;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class OrderCreditQuotaGoodsAdapter extends BaseQuickAdapter {

    public OrderCreditQuotaGoodsAdapter() {
        super(R.layout.item_order_detail_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        OrderDetailGoodsObject item = (OrderDetailGoodsObject)object ;

        helper.setText(R.id.txt_goods_name,item.getParts_top())
                .setText(R.id.txt_goods_code,item.getParts_bottom());

        TextView txt_fh = helper.getView(R.id.txt_goods_fh);
        TextView txt_gift = helper.getView(R.id.txt_goods_gift);
        // Both views are hidden on every bind, whatever visibility a recycled row carried before.
        txt_gift.setVisibility(View.GONE);
        txt_fh.setVisibility(View.GONE);

        // The price view is tinted color_F19D01 on each bind, before its text is set.
        TextView view = helper.getView(R.id.txt_goods_price);
        view.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));

        // The price gets a "¥ " prefix and the count gets an "x" prefix after
        // CommonUtils.getNumber formats it. For example, a price value of 12.5 shows as "¥ 12.5".
        helper.setText(R.id.txt_goods_price, "¥ "+item.getSales_price())
                .setText(R.id.txt_goods_count,    "x"+ CommonUtils.getNumber(item.getSales_count()));

    }
}
