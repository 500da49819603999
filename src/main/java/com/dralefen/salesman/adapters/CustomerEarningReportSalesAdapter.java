/*
 * Binds one sales row: the name, an amount with a "¥" prefix, and a rate whose colour and trailing
 * icon come from the item's type code, by the same rules as the index adapter's setTextView.
 */
package com.dralefen.salesman.adapters;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerEarningReportSaleBean;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;

public class CustomerEarningReportSalesAdapter extends BaseQuickAdapter<CustomerEarningReportSaleBean, BaseViewHolder> {

    public CustomerEarningReportSalesAdapter(int layoutResId, @Nullable List<CustomerEarningReportSaleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerEarningReportSaleBean item) {
        helper.setText(R.id.tv_sales_name, item.getName());
        // A null or empty amount shows "¥0.00". Otherwise the raw string gets a "¥" prefix with no
        // formatting, so "35.2" shows as "¥35.2".
        helper.setText(R.id.tv_sales_amount, StringUtils.isEmpty(StringUtils.null2Length0(item.getAmount())) ? "¥0.00" : "¥" + item.getAmount());
        TextView tvRate = helper.getView(R.id.tv_sales_rate);
        tvRate.setText(StringUtils.isEmpty(StringUtils.null2Length0(item.getRate())) ? "0" : item.getRate());
        Drawable drawable = null;
        // Type 2 gives red text with the rotated up icon, and other positive types give green text
        // with the rotated down icon. Zero or below gives red text and leaves drawable null, which
        // clears a recycled icon at the last line.
        if (item.getType() > 0) {
            if (item.getType() == 2) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_up_red);
                drawable = ViewUtils.rotate(mContext, drawable, 180);
                tvRate.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_down_green);
                drawable = ViewUtils.rotate(mContext, drawable, 180);
                tvRate.setTextColor(mContext.getResources().getColor(R.color.green));
            }

        }else {
            tvRate.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        tvRate.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
