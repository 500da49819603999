/*
 * Binds part rows for a goods-change search: a rounded thumbnail from the first picture URL, top
 * and bottom part text, store count, last price, replacement count and an orange price span.
 * Optional views (store default price, the layout_znc block, the display icon, last price) are
 * reset or set on every bind because rows are recycled. Each is then shown only when its condition
 * holds. The type and display fields are set from outside and read during binding, so changes take
 * effect on the next bind. Taps on the cart, logo, top, bottom, replacement, car-model and, when
 * shown, display views go to the adapter's item-child click listener.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MainCustomerAddOrderBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.List;

public class GoodsChangeQueryAdapter extends BaseQuickAdapter<MainCustomerAddOrderBean.ListBean, BaseViewHolder> {

    /**
     * 0 by default; only 1 shows the last-price line, and any other value hides it.
     */
    private int type = 0;
    /**
     * Only its ending matters: a value ending in 2 reveals the display icon and registers its
     * click, while null or empty hides it.
     */
    private String display;

    public GoodsChangeQueryAdapter(int layoutResId, @Nullable List<MainCustomerAddOrderBean.ListBean> data) {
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
        String photoUrl;
        // Keeps only the text before the first comma. Example: a.jpg,b.jpg gives a.jpg; a single
        // URL is used as is, and null becomes an empty string.
        if (item.getPicurl() == null || item.getPicurl().isEmpty() || !item.getPicurl().contains(",")) {
            photoUrl = StringUtils.null2Length0(item.getPicurl());
        } else {
            photoUrl = item.getPicurl().substring(0, item.getPicurl().indexOf(","));
        }
        GlideRoundImageUtils.setRoundImage(mContext, 3, 75, photoUrl, (ImageView) helper.getView(R.id.item_img_goods_logo));
        helper.setText(R.id.item_tv_goods_brand_goods_unit, item.getParts_top())
                .setText(R.id.item_tv_goods_model_code, item.getParts_bottom())
                .setText(R.id.item_tv_goods_store, CommonUtils.getNumber(item.getStore_count()))
                .setText(R.id.item_tv_goods_last, "上次价格 ¥" + item.getLast_sales_price())
                .setText(R.id.item_tv_goods_replace, "替换件(" + item.getRepalce_num() + ")");

        TextView mGoodsNormal = helper.getView(R.id.item_tv_goods_normal);
        mGoodsNormal.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(item.getIs_org_price()) && item.getIs_org_price().equals("1")) {
            mGoodsNormal.setVisibility(View.VISIBLE);
            mGoodsNormal.setText("门店默认价 ¥" + item.getOrg_price());
        }

        SpanUtils builder = new SpanUtils()
                .append("¥")
                .setFontSize(12, true)
                .setBold()
                .setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00))
                .append(item.getSales_price())
                .setFontSize(14, true)
                .setBold()
                .setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00));
        if (getType() == 1) {
            helper.setGone(R.id.item_tv_goods_last, true);
        } else {
            helper.setGone(R.id.item_tv_goods_last, false);
        }

        LinearLayout mZncLayout = helper.getView(R.id.layout_znc);
        mZncLayout.setVisibility(View.GONE);
        // The count string is parsed as a double, so a null or non-numeric value throws. Only a
        // positive count shows the block, with the raw string as its text.
        if (Double.valueOf(Double.parseDouble(item.getIntell_store_count())) > 0) {
            mZncLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tv_goods_znc, item.getIntell_store_count());
        }

        helper.setGone(R.id.item_tv_goods_remark, false);
        helper.setText(R.id.item_tv_goods_purchase_price, builder.create());
        helper.addOnClickListener(R.id.item_layout_goods_cart);
        helper.addOnClickListener(R.id.item_layout_goods_logo);
        helper.addOnClickListener(R.id.item_layout_goods_top);
        helper.addOnClickListener(R.id.item_layout_goods_bottom);
        helper.addOnClickListener(R.id.item_tv_goods_replace);
        helper.addOnClickListener(R.id.item_tv_goods_carModel);

        ImageView mDisplay = helper.getView(R.id.img_display);
        mDisplay.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(display)) {
            if (display.endsWith("2")) {
                mDisplay.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.img_display);
            }
        }
    }

    public void setDisplay(String display) {
        this.display = display;
    }

}
