/*
 * Binds one goods row in the mall product list: thumbnail, name and model text, and three stock
 * figures (本店 this store, 总部 headquarters, 分享 shared). It also shows the replacement-part count
 * and a bold orange price. Cart, detail, replacement and car-model areas are registered as child
 * clicks for the screen's child-click listener. An extra img_display icon is shown and made
 * clickable only when the string set through setDisplay ends with "2".
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MallGoodsListBean;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.List;

public class MallGoodsListAdapter extends BaseQuickAdapter<MallGoodsListBean.ListBean, BaseViewHolder> {
    private int type = 0;
    /**
     * Read by convert at bind time, so a change affects only rows bound afterwards.
     */
    private String display;

    public MallGoodsListAdapter(int layoutResId, @Nullable List<MallGoodsListBean.ListBean> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallGoodsListBean.ListBean item) {
        String logo = "";
        // Only the first of several comma-separated image URLs is shown. A null picurl becomes ""
        // through null2Length0.
        if (item.getPicurl() != null && !item.getPicurl().isEmpty()) {
            if (item.getPicurl().contains(",")) {
                logo = item.getPicurl().substring(0, item.getPicurl().indexOf(","));
            } else {
                logo = StringUtils.null2Length0(item.getPicurl());
            }
        } else {
            logo = StringUtils.null2Length0(item.getPicurl());
        }
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, logo, ((ImageView) helper.getView(R.id.item_img_goods_logo)));

        helper.setText(R.id.item_tv_goods_brand_goods_unit, item.getParts_top())
                .setText(R.id.item_tv_goods_model_code, item.getParts_bottom())
                .setText(R.id.item_tv_goods_store, "本店 " + item.getStock_info().getStore_stock())
                .setText(R.id.item_tv_goods_total_store, "总部 " + item.getStock_info().getOrg_stock())
                .setText(R.id.item_tv_goods_share_store, "分享 " + item.getStock_info().getShare_stock())
                .setText(R.id.item_tv_goods_replace, "替换件(" + item.getRepalce_num() + ")");
        // The "¥" sign is drawn at 12sp and the amount at 14sp, both bold and in the same colour,
        // so the sign sits slightly smaller than the number.
        helper.setText(R.id.item_tv_goods_purchase_price,
                new SpanUtils()
                        .append("¥").setFontSize(12, true).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00))
                        .append(item.getBuy_price()).setFontSize(14, true).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00))
                        .create());


        helper.addOnClickListener(R.id.item_layout_goods_cart);
        helper.addOnClickListener(R.id.item_layout_goods_logo);
        helper.addOnClickListener(R.id.item_layout_goods_top);
        helper.addOnClickListener(R.id.item_layout_goods_bottom);
        helper.addOnClickListener(R.id.item_tv_goods_replace);
        helper.addOnClickListener(R.id.item_tv_goods_carModel);
        ImageView imgDisplay = helper.getView(R.id.img_display);
        // The icon is hidden first on every bind, so a recycled row never keeps it from a previous
        // item.
        imgDisplay.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(display)) {
            // For example, "2" or "12" shows the icon and registers its click. "1", "20" or an
            // empty or null display leaves it hidden.
            if (display.endsWith("2")) {
                imgDisplay.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.img_display);
            }
        }
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
