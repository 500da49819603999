/*
 * Shows the goods lines of an order detail, switching price and count fields on a type code. Type
 * "1" shows the return price and return_count. "2" shows the sales price with final_count, and "3"
 * the sales price with sales_count. Any other value, including the default "0", shows the sales
 * price and sales_count plus a shipped line with final_count, and a gift label when is_gift is
 * "1".
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter {
    /**
     * Defaults to "0", the full view with the shipped count and gift label. It is compared with
     * equals on every bind, so it must not be set to null.
     */
    String type = "0";

    public OrderDetailGoodsAdapter() {
        super(R.layout.item_order_detail_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        OrderDetailGoodsObject object = (OrderDetailGoodsObject) o;
        helper.setText(R.id.txt_goods_name, object.getParts_top())
                .setText(R.id.txt_goods_code, object.getParts_bottom());
        TextView txtGoodsFh = helper.getView(R.id.txt_goods_fh);
        TextView txtGoodsGift = helper.getView(R.id.txt_goods_gift);
        // The gift label is hidden first because views are recycled; only the default branch can
        // make it visible again.
        txtGoodsGift.setVisibility(View.GONE);
        if (type.equals("1")) {
            txtGoodsFh.setVisibility(View.GONE);
            helper.setText(R.id.txt_goods_price, "¥ " + object.getReturn_price())
                    .setText(R.id.txt_goods_count, "x" + CommonUtils.getNumber(object.getReturn_count()));
        }else if (type.equals("2")){
            txtGoodsFh.setVisibility(View.GONE);
            helper.setText(R.id.txt_goods_price, "¥ " + object.getSales_price())
                    .setText(R.id.txt_goods_count, "x" + CommonUtils.getNumber(object.getFinal_count()));
        }else if (type.equals("3")){
            txtGoodsFh.setVisibility(View.GONE);
            helper.setText(R.id.txt_goods_price, "¥ " + object.getSales_price())
                    .setText(R.id.txt_goods_count, "x" + CommonUtils.getNumber(object.getSales_count()));
        } else {
            txtGoodsFh.setVisibility(View.VISIBLE);
            if (object.getIs_gift().equals("1")) {
                txtGoodsGift.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.txt_goods_price, "¥ " + object.getSales_price())
                    .setText(R.id.txt_goods_count, "x" + CommonUtils.getNumber(object.getSales_count()))
                    .setText(R.id.txt_goods_fh, "发货 " + CommonUtils.getNumber(object.getFinal_count()));
        }
        ImageView imgGoods = helper.getView(R.id.img);
    }

    public void setType(String type) {
        this.type = type;
    }
}
