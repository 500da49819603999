/*
 * Binds a flat list of promotion-detail parts using the detail child layout. Each row shows the
 * name, codes, sales price, an "x" quantity and the first image. A gift label is shown only when
 * the part's is_gift flag is "1".
 */
package com.dralefen.salesman.qwj.adapter.sell;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

public class SalesPromotionDetailGiftAdapter extends BaseQuickAdapter {

    public SalesPromotionDetailGiftAdapter() {
        super(R.layout.item_sales_promotion_detail_child);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        SalesPromotionGoodObject goodsObject = (SalesPromotionGoodObject) item;
        helper.setText(R.id.txt_goods_name, goodsObject.getParts_brand_name() + " " + goodsObject.getParts_name() + " " + goodsObject.getParts_unit_name())
                .setText(R.id.txt_goods_code, goodsObject.getParts_code() + "|" + goodsObject.getParts_factory_code())
                .setText(R.id.txt_goods_price, "¥" + goodsObject.getSales_price())
                .setText(R.id.txt_goods_count, "x" + CommonUtils.getNumber(goodsObject.getSales_count()));
        ImageView imgGoods = helper.getView(R.id.img_goods);
        String[] urls = StringUtils.null2Length0(goodsObject.getImg()).split(",");
        // Only the first comma-separated image URL is loaded.
        GlideRoundImageUtils.setRoundImage(mContext, 3, 61, urls.length > 0 ? urls[0] : "", imgGoods);
        TextView txtGift= helper.getView(R.id.txt_goods_gift);
        // Both branches set the visibility, because a recycled row could otherwise keep the label
        // of a gift it showed earlier. is_gift must not be null.
        if (goodsObject.getIs_gift().equals("1")){
            txtGift.setVisibility(View.VISIBLE);
        }else {
            txtGift.setVisibility(View.GONE);
        }
    }
}
