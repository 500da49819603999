/*
 * Renders stock-mall goods rows. It loads the first picture as a rounded image, fills name, codes,
 * stock, purchase and sales prices, shop and shelf status text, then styles the status badge by
 * the shelf status code. Taps on the picture go to the owning screen's child-click listener.
 */
package com.dralefen.salesman.qwj.adapter.purchase;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.goods.BackLoggedMallGoodObject;
import com.dralefen.salesman.bean.goods.BackloggedMallImgObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;
import com.dralefen.salesman.views.BorderTextView;

import java.util.ArrayList;

public class BackloggedMallAdapter extends BaseQuickAdapter {
    public BackloggedMallAdapter() {
        super(R.layout.item_backlogged_mall);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        BackLoggedMallGoodObject object = (BackLoggedMallGoodObject) item;

        // Only the first picture is used. When the list is empty, an empty url is passed to the
        // image loader so the list is never indexed past its end.
        ArrayList<BackloggedMallImgObject> imgs = object.getPicList();
        //加载商品图片
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, imgs.size() > 0 ? imgs.get(0).getUrl() : "", (ImageView) helper.getView(R.id.img_goods));

        helper.setText(R.id.txt_goods_name, object.getBrand_name() + "  " + object.getParts_name())
                .setText(R.id.txt_goods_code, object.getParts_code() + "|" + object.getParts_factory_code())
                .setText(R.id.txt_goods_stock, CommonUtils.getNumber(object.getLeft_count()))
                .setText(R.id.txt_price, "¥" + object.getPrice())
                .setText(R.id.txt_shop, object.getOrg_name())
                .setText(R.id.txt_status, object.getShelf_statusTxt())
                .setText(R.id.txt_sales_price, "¥" + object.getSales_price());
        BorderTextView content = helper.getView(R.id.txt_status);
        // Codes 1 to 4 each set their own text, stroke and fill colors. Any other code changes
        // nothing here, so the badge keeps whatever styling the recycled view last had.
        switch (object.getShelf_status()) {
            case "1":
                content.setTextColor(mContext.getResources().getColor(R.color.app));
                content.setStrokeColor(R.color.color_EBFFF3);
                content.setBackgroundColor(mContext.getResources().getColor(R.color.color_EBFFF3));
                break;
            case "2":
                content.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
                // Of the four codes, only code 2 sets a stroke width, which gives the white badge
                // an EEEEEE border.
                content.setStrokeWidth((mContext.getResources().getDimensionPixelOffset(R.dimen.text_05dp)));
                content.setStrokeColor(R.color.color_EEEEEE);
                content.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                break;
            case "3":
                content.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
                content.setStrokeColor(R.color.color_FFF6E7);
                content.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFF6E7));
                break;
            case "4":
                content.setTextColor(mContext.getResources().getColor(R.color.color_FF3B30));
                content.setStrokeColor(R.color.color_FFF3ED);
                content.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFF3ED));
                break;

        }

        // Registers the picture so a tap on it reaches the child-click listener.
        helper.addOnClickListener(R.id.img_goods);
    }
}
