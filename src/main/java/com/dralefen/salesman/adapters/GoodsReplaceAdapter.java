/*
 * Binds each replacement-goods row. The raw item is cast to the nested list bean, and the first of
 * its comma-separated picture URLs goes to the rounded-image helper. The row then gets name, code,
 * three stock counts and a price, and the add button is registered for the library's child-click
 * callback.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MallGoodDetailBean;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

public class GoodsReplaceAdapter extends BaseQuickAdapter {

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public GoodsReplaceAdapter() {
        super(R.layout.item_mall_goods_replace);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        // The adapter is raw-typed, so every item must be this nested ListBean; any other type
        // fails with a ClassCastException here.
        MallGoodDetailBean.ReplaceInfoBean.ListBean bean = (MallGoodDetailBean.ReplaceInfoBean.ListBean) item;
        // A null picture string becomes empty, so split never runs on null.
        String url = StringUtils.null2Length0(bean.getPicurl());
        String urls[] = url.split(",");
        // split drops trailing empty strings, so "," yields an empty array and the guard passes
        // ""; "a.jpg,b.jpg" yields "a.jpg".
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, urls.length > 0 ? urls[0] : "", (ImageView) baseViewHolder.getView(R.id.img_goods));
        baseViewHolder.setText(R.id.txt_goods_name, bean.getParts_top())
                .setText(R.id.txt_goods_code, bean.getParts_bottom())
                .setText(R.id.txt_goods_stock, "本店 " + bean.getStock_info().getStore_stock())
                .setText(R.id.txt_goods_total_store, "总部 " + bean.getStock_info().getOrg_stock())
                .setText(R.id.txt_goods_share_store, "分享 "+ bean.getStock_info().getShare_stock())
                .setText(R.id.txt_price, "¥" + bean.getBuy_price());
        // Taps on the add icon reach the OnItemChildClickListener set on this adapter, not the
        // item click listener.
        baseViewHolder.addOnClickListener(R.id.img_add);
    }
}
