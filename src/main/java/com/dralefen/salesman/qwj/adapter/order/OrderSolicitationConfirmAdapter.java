/*
 * Shows a promotion goods line read-only on the confirmation screen. It displays the first of its
 * comma-separated images, the name, the factory and part code, the price, and the count prefixed
 * with "X", so a count of "2" reads "X2". Nothing here writes back to the goods object or
 * registers a listener.
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

public class OrderSolicitationConfirmAdapter extends BaseQuickAdapter {

    public OrderSolicitationConfirmAdapter() {
        super(R.layout.item_solicitation_confirm_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        SalesPromotionGoodObject object = (SalesPromotionGoodObject) item;
        String images = StringUtils.null2Length0(object.getImages());
        // Only the first URL is used; a value of "," yields no elements, so an empty string is
        // passed instead.
        String[] imgSting = images.split(",");
        GlideRoundImageUtils.setRoundImage(mContext, 3, 75, imgSting.length > 0 ? imgSting[0] : "", (ImageView) helper.getView(R.id.item_img_customer_goods_logo));

        helper.setText(R.id.txt_title, object.getShowName())
                .setText(R.id.txt_code, object.getParts_factory_code() + " | " + object.getParts_code())
                .setText(R.id.txt_price, "¥" + object.getSales_price())
                .setText(R.id.txt_count, "X" + object.getSales_count());
    }
}
