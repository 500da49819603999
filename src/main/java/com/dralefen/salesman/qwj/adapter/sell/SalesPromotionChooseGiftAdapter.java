/*
 * Binds the rows of a gift-choosing list. Each row shows a part with its original price, first
 * image and a quantity. The quantity starts from the item's own sales count and is replaced by the
 * count of any selected entry with the same part id. That count is also written back into the
 * item, so the row and its data agree. Minus, plus and the number are registered as child clicks,
 * so the list's child-click listener makes the count changes.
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
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.ArrayList;

public class SalesPromotionChooseGiftAdapter extends BaseQuickAdapter {

    private ArrayList<SalesPromotionGoodObject> selectObjects = new ArrayList<>();

    public SalesPromotionChooseGiftAdapter() {
        super(R.layout.item_sales_promotion_choose_gift);
    }

    public void setSelectData(ArrayList<SalesPromotionGoodObject> selectObjects) {
        this.selectObjects = selectObjects;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        SalesPromotionGoodObject goodsObject = (SalesPromotionGoodObject) item;
        helper.setText(R.id.txt_goods_name, goodsObject.getParts_brand_name() + " " + goodsObject.getParts_name() + " " + goodsObject.getParts_unit_name())
                .setText(R.id.txt_goods_code, goodsObject.getParts_code() + "|" + goodsObject.getParts_factory_code())
                .setText(R.id.txt_goods_price, "¥" + goodsObject.getSales_price_original());
        ImageView imageView = helper.getView(R.id.img_goods);
        String[] urls = StringUtils.null2Length0(goodsObject.getImg()).split(",");
        // Loads only the first comma-separated image URL.
        GlideRoundImageUtils.setRoundImage(mContext, 3, 61, urls.length > 0 ? urls[0] : "", imageView);

        TextView txtGift = helper.getView(R.id.txt_goods_gift);
        // This list hides the gift label of the shared row layout.
        txtGift.setVisibility(View.GONE);

        TextView txtCount = helper.getView(R.id.txt_goods_number);

        // Set before the loop, so unselected rows, including recycled ones, show their own count.
        txtCount.setText(goodsObject.getSales_count());

        //判断是否是选中
        for (SalesPromotionGoodObject object : selectObjects) {
            if (object.getParts_id().equals(goodsObject.getParts_id())) {
                txtCount.setText(object.getSales_count());
                // Writing the count back means later reads of the list item already carry the
                // chosen quantity. For example, a selected count of "2" sets the item's count to
                // "2".
                goodsObject.setSales_count(object.getSales_count());
            }
        }

        // These child clicks arrive at the adapter's item-child click listener, which must handle
        // minus, plus and direct entry.
        helper.addOnClickListener(R.id.img_goods_del);
        helper.addOnClickListener(R.id.img_goods_add);
        helper.addOnClickListener(R.id.txt_goods_number);
    }
}
