/*
 * Binds one orderable goods row: a rounded thumbnail, top and bottom description lines, stock, a
 * styled sales price, last price, a replacement count and an optional layout_znc block. Five child
 * views are registered as click targets, so taps on the cart, top, bottom, replacement and
 * car-model areas reach the owner only through the adapter's item-child click callback. The type
 * field is set by the owner through setType before rows are bound.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MainCustomerAddOrderBean;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.List;

public class AddOrderAdapter extends BaseQuickAdapter<MainCustomerAddOrderBean.ListBean, BaseViewHolder> {

    private int type = 0;   //非0时隐藏上次价格

    public AddOrderAdapter(int layoutResId, @Nullable List<MainCustomerAddOrderBean.ListBean> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainCustomerAddOrderBean.ListBean item) {
        // Only the first URL of a comma-separated list is used: for "a.jpg,b.jpg" uri becomes
        // "a.jpg". A null or empty picurl leaves uri as the empty string, which is still handed to
        // the image loader.
        String uri="";
        if(item.getPicurl()!=null&&!item.getPicurl().isEmpty()){
            if(item.getPicurl().contains(",")){
                uri= item.getPicurl().substring(0,item.getPicurl().indexOf(","));
            }else {
                uri= StringUtils.null2Length0(item.getPicurl());
            }
        }
        GlideRoundImageUtils.setRoundImage(mContext,3,73,uri,(ImageView) helper.getView(R.id.item_img_goods_logo));
        // Builds two spans in the same color: a bold 12sp currency sign followed by the bold 14sp
        // price, so the symbol renders smaller than the amount.
        SpanUtils spanUtils = new SpanUtils()
                .append("¥")
                .setFontSize(12, true)
                .setBold()
                .setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00))
                .append(item.getSales_price())
                .setFontSize(14, true)
                .setBold()
                .setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00));
        helper.setText(R.id.item_tv_goods_brand_goods_unit, item.getParts_top())
                .setText(R.id.item_tv_goods_model_code, item.getParts_bottom())
                .setText(R.id.item_tv_goods_store, "" + item.getStore_count())
                .setText(R.id.item_tv_goods_purchase_price, spanUtils.create())
                .setText(R.id.item_tv_goods_last,"上次价格 ¥"+item.getLast_sales_price() )
                .setText(R.id.item_tv_goods_replace, "替换件(" + item.getRepalce_num() + ")");
        // The block is hidden first on every bind because rows are recycled; without this reset a
        // row could keep the block shown for an earlier item.
        LinearLayout layout_znc=helper.getView(R.id.layout_znc);
        layout_znc.setVisibility(View.GONE);

        // The value must be a numeric string, since parseDouble throws on null or non-numeric
        // text. Zero or negative counts keep the block hidden: "0" stays hidden, while "2.5" shows
        // the text "2.5".
        Double storeCount=Double.valueOf(Double.parseDouble(item.getIntell_store_count()));
                if(storeCount>0){
                    layout_znc.setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_tv_goods_znc, item.getIntell_store_count());
                }

        if(getType()!=0){
            helper.setGone(R.id.item_tv_goods_last,true);
        }
        helper.addOnClickListener(R.id.item_layout_goods_cart);
        helper.addOnClickListener(R.id.item_layout_goods_top);
        helper.addOnClickListener(R.id.item_layout_goods_bottom);
        helper.addOnClickListener(R.id.item_tv_goods_replace);
        helper.addOnClickListener(R.id.item_tv_goods_carModel);
    }
}
