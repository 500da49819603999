/*
 * Binds replacement-part rows: a header with brand, name and unit, and a model and factory code
 * line that uses placeholders and a color showing whether either code exists. A stock line grows
 * into a priced line when a customer marker is set. Two adapter flags, set by the caller before
 * binding, steer each row: isCustomer picks the price layout and isDetails hides or shows the
 * replace button. Four child views register clicks that reach the adapter's child-click listener.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ReplacePartBean;

import java.util.List;

public class ReplacePartAdapter extends BaseQuickAdapter<ReplacePartBean.ListBean, BaseViewHolder> {


    /**
     * Defaults to true, which hides the replace button on every row until setDetails(false) is
     * called.
     */
    private boolean isDetails = true;

    /**
     * Only checked for being empty; any non-empty value switches rows to the price layout.
     */
    private String isCustomer;


    public ReplacePartAdapter(int layoutResId, @Nullable List<ReplacePartBean.ListBean> data) {
        super(layoutResId, data);
    }

    public boolean getDetails() {
        return isDetails;
    }

    public void setDetails(boolean details) {
        isDetails = details;
    }

    public String getIsCustomer() {
        return isCustomer;
    }

    public void setIsCustomer(String isCustomer) {
        this.isCustomer = isCustomer;
    }


    @Override
    protected void convert(BaseViewHolder helper, ReplacePartBean.ListBean item) {
        helper.setText(R.id.tv_item_replace_part_brand_name_unit, "[" + item.getBrand_name() + "]" + item.getName_cn() + "(" + item.getParts_unit_name() + ")");
        String code = !StringUtils.isEmpty(item.getCode()) ? item.getCode() : "暂无规格型号";
        String factory_code = !StringUtils.isEmpty(item.getFactory_code()) ? item.getFactory_code() : "暂无出厂编码";

        // Green when at least one code is present, gray when both are empty; for code "A1" and no
        // factory code the text is "A1," followed by the factory placeholder, in green.
        if (!StringUtils.isEmpty(item.getCode()) || !StringUtils.isEmpty(item.getFactory_code())) {
            helper.setTextColor(R.id.tv_item_replace_part_model_code, mContext.getResources().getColor(R.color.green));
        } else {
            helper.setTextColor(R.id.tv_item_replace_part_model_code, mContext.getResources().getColor(R.color.black666));
        }
        helper.setText(R.id.tv_item_replace_part_model_code, code + "," + factory_code);

        // Adds member price and last sales price after the gray stock label, each in larger orange
        // digits after a smaller orange currency sign.
        if (!StringUtils.isEmpty(getIsCustomer())) {
            helper.setText(R.id.tv_item_replace_stock_price, new SpanUtils().append("库存：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                    .append(item.getStock_count() + "").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                    .append("  会员价：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                    .append("¥").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                    .append(item.getSales_price()).setFontSize(18, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                    .append("  历史售价：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                    .append("¥").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                    .append(item.getLast_sales_price()).setFontSize(18, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                    .create());
        } else {
            helper.setText(R.id.tv_item_replace_stock_price, new SpanUtils().append("库存：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                    .append(item.getStock_count() + "").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                    .create());
        }


        // setGone(id, false) hides the view, so details mode removes the replace button and
        // non-details mode shows it.
        if (getDetails()) {
            helper.setGone(R.id.tv_item_replace, false);
        } else {
            helper.setGone(R.id.tv_item_replace, true);
        }

        // Registered on every bind so the child-click listener receives taps on the row body, the
        // code line, the price line and the replace button.
        helper.addOnClickListener(R.id.layout_item_replace_part);
        helper.addOnClickListener(R.id.tv_item_replace_part_model_code);
        helper.addOnClickListener(R.id.tv_item_replace_stock_price);
        helper.addOnClickListener(R.id.tv_item_replace);
    }
}
