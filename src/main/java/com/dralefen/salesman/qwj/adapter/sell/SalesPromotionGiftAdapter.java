/*
 * Binds gift rows for a promotion in the choose-gift layout, always with a price of "¥0" and the
 * gift label shown. A part whose type is "4" shows a fixed "x" count taken from its same count and
 * hides the quantity controls. Any other type shows the controls with the item's sales count and
 * registers minus, plus and the number as child clicks for the list's child-click listener.
 */
package com.dralefen.salesman.qwj.adapter.sell;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

public class SalesPromotionGiftAdapter extends BaseQuickAdapter {

    private String type;

    public SalesPromotionGiftAdapter() {
        super(R.layout.item_sales_promotion_choose_gift);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        SalesPromotionGoodObject goodsObject = (SalesPromotionGoodObject) item;
        helper.setText(R.id.txt_goods_name, goodsObject.getParts_brand_name() + " " + goodsObject.getParts_name() + " " + goodsObject.getParts_unit_name())
                .setText(R.id.txt_goods_code, goodsObject.getParts_code() + "|" + goodsObject.getParts_factory_code())
                .setText(R.id.txt_goods_price, "¥" + 0);

        ImageView imageView = helper.getView(R.id.img_goods);
        String[] urls = StringUtils.null2Length0(goodsObject.getImg()).split(",");
        // Only the first comma-separated image URL is loaded.
        GlideRoundImageUtils.setRoundImage(mContext, 3, 61, urls.length > 0 ? urls[0] : "", imageView);


        TextView txtGift = helper.getView(R.id.txt_goods_gift);
        txtGift.setVisibility(View.VISIBLE);


        TextView txtCount = helper.getView(R.id.txt_count);


        LinearLayout layoutChange = helper.getView(R.id.layout_change);

        // Both branches set the visibility of the fixed count and of the controls, since a
        // recycled row may have shown the other kind. The type must not be null.
        if (goodsObject.getType().equals("4")) {
            txtCount.setVisibility(View.VISIBLE);
            txtCount.setText("x" + CommonUtils.getNumber(goodsObject.getSameCount()));
            layoutChange.setVisibility(View.GONE);
        } else {
            txtCount.setVisibility(View.GONE);
            layoutChange.setVisibility(View.VISIBLE);

            TextView txtGoodsNumber = helper.getView(R.id.txt_goods_number);
            txtGoodsNumber.setText(goodsObject.getSales_count());

            // Child clicks are registered only in the editable branch.
            helper.addOnClickListener(R.id.img_goods_del);
            helper.addOnClickListener(R.id.img_goods_add);
            helper.addOnClickListener(R.id.txt_goods_number);
        }
    }

    public void setType(String type) {
        this.type = type;
    }
}
