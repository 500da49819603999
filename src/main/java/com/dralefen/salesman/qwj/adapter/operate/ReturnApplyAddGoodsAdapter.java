/*
 * Binds goods rows in the add-goods list of a return application. Each row shows a rounded
 * thumbnail from the first picture URL, the part's two text lines, and the sale and last sale
 * prices with a ¥ prefix. The cart icon is only registered as a child click, so adding an item is
 * handled by the adapter's item-child click listener.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

public class ReturnApplyAddGoodsAdapter extends BaseQuickAdapter {

    public ReturnApplyAddGoodsAdapter(){
        super(R.layout.item_return_apply_add_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object itemObject) {
        ReturnApplyOrderGoodsObject item=(ReturnApplyOrderGoodsObject)itemObject;

        // Only the first picture of a comma-separated list is shown
        String picUrl;
        // "a.jpg,b.jpg" yields "a.jpg", and a list starting with a comma yields an empty URL.
        // Without a comma the whole value is used, and null becomes an empty string.
        if (item.getPicurl() != null && !item.getPicurl().isEmpty() && item.getPicurl().contains(",")) {
            picUrl = item.getPicurl().substring(0, item.getPicurl().indexOf(","));
        } else {
            picUrl = StringUtils.null2Length0(item.getPicurl());
        }
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, picUrl,
                (ImageView) holder.getView(R.id.item_img_goods_logo));
        //商品单位变量
        String goodsUnit = item.getParts_top();
        //商品型号编号变量
        String goodsModelCode = item.getParts_bottom();
        //商品采购价格
        String goodsPurPriceText = item.getSales_price();
        //商品最新售价
        String goodsLastText = item.getLast_sales_price();

        holder.setText(R.id.item_tv_goods_brand_goods_unit, goodsUnit)
                .setText(R.id.item_tv_goods_model_code, goodsModelCode)
                .setText(R.id.item_tv_goods_purchase_price, "¥" + goodsPurPriceText)
                .setText(R.id.item_tv_goods_last, "¥" + goodsLastText);
        holder.addOnClickListener(R.id.img_cart);
    }

}
