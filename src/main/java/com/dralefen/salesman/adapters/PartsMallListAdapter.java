/*
 * Renders a sectioned parts list in which header rows carry a brand name. Item rows show a part's
 * first image, its top and bottom lines, stock, prices, remarks and several tappable areas. Taps
 * on those areas reach the adapter's item-child click listener. Two caller-set switches change how
 * item rows render: type alters the last-price line, and display adds a clickable icon. Both
 * switches are read on every bind, so bound rows change only after a refresh.
 */
package com.dralefen.salesman.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsListSectionBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.List;

public class PartsMallListAdapter extends BaseSectionQuickAdapter<PartsListSectionBean, BaseViewHolder> {
    /**
     * Starts at 0, and convert treats only the value 1 differently.
     */
    private int type=0;
    /**
     * Starts as null, which keeps the display icon hidden.
     */
    private String display;

    public PartsMallListAdapter(int layoutResId, int sectionHeadResId, List<PartsListSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PartsListSectionBean item) {
        // header is the section title text carried by the section bean.
        helper.setText(R.id.item_tv_brand_name, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsListSectionBean item) {
        // imgs is a comma-separated list, and only its first entry is shown, so "a.jpg,b.jpg"
        // yields "a.jpg". With no comma the whole string is used, and null becomes an empty
        // string.
        String PartsImageUrl = "";
        if (item.t.getPartsInfo().getImgs() != null && !item.t.getPartsInfo().getImgs().isEmpty() && item.t.getPartsInfo().getImgs().contains(",")) {
            PartsImageUrl = item.t.getPartsInfo().getImgs().substring(0, item.t.getPartsInfo().getImgs().indexOf(","));
        } else {
            PartsImageUrl = StringUtils.null2Length0(item.t.getPartsInfo().getImgs());
        }
        GlideRoundImageUtils.setRoundImage(mContext,3, 73, PartsImageUrl, (ImageView) helper.getView(R.id.item_img_goods_logo));
        // The last-price label reads "last price ¥" plus the value, and the replace label shows
        // the replacement count in brackets, e.g. "替换件(2)". Stock goes through
        // CommonUtils.getNumber before it is shown.
        helper.setText(R.id.item_tv_goods_brand_goods_unit, item.t.getParts_top())
                .setText(R.id.item_tv_goods_model_code, item.t.getParts_bottom())
                .setText(R.id.item_tv_goods_store, CommonUtils.getNumber(item.t.getStore_count()))
                .setText(R.id.item_tv_goods_last, "上次价格 ¥" + item.t.getLast_sales_price())
                .setText(R.id.item_tv_goods_replace, "替换件(" + item.t.getRepalce_num() + ")");
        TextView tv_normal = ((TextView) helper.getView(R.id.item_tv_goods_normal));
        // The view is hidden first so that a recycled row never keeps another item's store default
        // price. It is shown again only when is_org_price is exactly "1".
        tv_normal.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(item.t.getIs_org_price()) && item.t.getIs_org_price().equals("1")) {
            tv_normal.setVisibility(View.VISIBLE);
            tv_normal.setText("门店默认价 ¥"+item.t.getOrg_price());
        }


        // Builds the price as a bold orange "¥" at size 12 followed by the bold orange sales price
        // at size 14.
        SpanUtils priceSpan = new SpanUtils()
                .append("¥").setFontSize(12, true).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00))
                .append(item.t.getSales_price()).setFontSize(14, true).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00));

        // Type 1 and every other type value give the last-price line opposite visibility.
        if (getType()==1){
            helper.setGone(R.id.item_tv_goods_last, true);
        }else{
            helper.setGone(R.id.item_tv_goods_last, false);
        }
        LinearLayout layout_znc=helper.getView(R.id.layout_znc);
        // layout_znc is shown only when intell_store_count parses to more than zero. For example,
        // "3" shows it with that text and "0" keeps it hidden. A non-numeric value makes
        // parseDouble throw.
        layout_znc.setVisibility(View.GONE);
        if (Double.valueOf(Double.parseDouble(item.t.getIntell_store_count()))>0){
            layout_znc.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tv_goods_znc, item.t.getIntell_store_count());
        }

        TextView item_tv_goods_remark = helper.getView(R.id.item_tv_goods_remark);
        // The remarks line collapses when the remarks are null or empty, so a row's height depends
        // on whether it has remarks.
        if (StringUtils.isEmpty(item.t.getRemarks())) {
            item_tv_goods_remark.setVisibility(View.GONE);
        } else {
            item_tv_goods_remark.setVisibility(View.VISIBLE);
            item_tv_goods_remark.setText(item.t.getRemarks());
        }

        //错误反馈
        helper.setGone(R.id.item_tv_goods_error,true);

        helper.setText(R.id.item_tv_goods_purchase_price, priceSpan.create());
        // Each registered id reports its tap with the row position, and the listening screen tells
        // the actions apart by view id.
        helper.addOnClickListener(R.id.item_layout_goods_cart)
                .addOnClickListener(R.id.item_layout_goods_logo)
                .addOnClickListener(R.id.item_layout_goods_top)
                .addOnClickListener(R.id.item_layout_goods_bottom)
                .addOnClickListener(R.id.item_tv_goods_replace)
                .addOnClickListener(R.id.item_tv_goods_error)
                .addOnClickListener(R.id.item_tv_goods_carModel);
        ImageView img_display=helper.getView(R.id.img_display);
        img_display.setVisibility(View.GONE);
        // A display value ending in "2", such as "2" or "12", shows the icon. Click reporting for
        // the icon is registered only in this branch.
        if (!StringUtils.isEmpty(display)&&display.endsWith("2")){
            img_display.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.img_display);
        }
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
