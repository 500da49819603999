/*
 * Binds goods rows for adding stock to the own warehouse. Each OwnWarehouseGoodsObject supplies a
 * thumbnail, its name, code, purchase price and stock. intentType, set from outside, picks whether
 * the inbound or the outbound action layout is shown. Taps on either cart icon are reported
 * through the library's child-click mechanism.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

public class OwnWarehouseAddGoodsAdapter extends BaseQuickAdapter {
    /**
     * Only the exact value "in" shows layout_in. Any other value shows layout_out, including null
     * when setIntentType was never called.
     */
    private String intentType;//进出货标识
    public OwnWarehouseAddGoodsAdapter() {
        super(R.layout.item_ownwarehouse_add_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        OwnWarehouseGoodsObject object = (OwnWarehouseGoodsObject) item;
        // imgs can hold several URLs joined by commas, and only the first one is shown:
        // "a.jpg,b.jpg" gives "a.jpg". A value with no comma is used whole.
        String image = "";
        if (object.getImgs() != null && !object.getImgs().isEmpty() && object.getImgs().contains(",")) {
            image = object.getImgs().substring(0, object.getImgs().indexOf(","));
        } else {
            image = StringUtils.null2Length0(object.getImgs());
        }
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, image, (ImageView) helper.getView(R.id.item_img_goods_logo));

        helper.setText(R.id.item_tv_goods_brand_goods_unit, object.getShowName())
                .setText(R.id.item_tv_goods_model_code, object.getCode() + "|" + object.getFactory_code())
                .setText(R.id.item_tv_goods_purchase_price, "¥" + CommonUtils.getNumber(object.getBuy_price()))
                .setText(R.id.txt_stock, "库存   " + CommonUtils.getNumber(object.getCount()))
                .setText(R.id.txt_stock1, "库存   " + CommonUtils.getNumber(object.getCount()));
        // Both layouts are hidden before one is shown, because recycled views keep the visibility
        // from the row they last showed.
        LinearLayout inLayout=helper.getView(R.id.layout_in);
        inLayout.setVisibility(View.GONE);
        LinearLayout outLayout=helper.getView(R.id.layout_out);
        outLayout.setVisibility(View.GONE);
        if("in".equals(intentType)){
            inLayout.setVisibility(View.VISIBLE);
        }else{
            outLayout.setVisibility(View.VISIBLE);
        }
        // Two cart ids are registered, likely one per in/out layout, so a tap works whichever
        // layout is visible.
        helper.addOnClickListener(R.id.img_cart);
        helper.addOnClickListener(R.id.img_cart1);
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }
}
