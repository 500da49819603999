/*
 * Fills one row of an earning report per product category. Each row has a category icon chosen
 * from the name, four values (sales, gross profit, SKU count, customer count) and four matching
 * rates. Empty values fall back to "0.00" for money and "0" for counts and rates. Each rate then
 * gets its text color and trend arrow from the matching type code through setTextView.
 */
package com.dralefen.salesman.adapters;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerEarningReportCategoryBean;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;

public class CustomerEarningReportCategoryAdapter extends BaseQuickAdapter<CustomerEarningReportCategoryBean, BaseViewHolder> {

    public CustomerEarningReportCategoryAdapter(int layoutResId, @Nullable List<CustomerEarningReportCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerEarningReportCategoryBean item) {
        TextView textView = helper.getView(R.id.tv_category_name);
        // The icon is picked by substring of the category name, and the first match wins. A name
        // matching none clears the left drawable.
        if (item.getCategoryName().contains("润滑系")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.baob_runhuaxi), null, null, null);
        } else if (item.getCategoryName().contains("制动系")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.baob_zhidongxi), null, null, null);
        } else if (item.getCategoryName().contains("点火系")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.baob_dianhuoxi), null, null, null);
        } else if (item.getCategoryName().contains("蓄电池系")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.baob_xudianchi), null, null, null);
        } else if (item.getCategoryName().contains("滤清器系")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.baob_lvqingqi), null, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        helper.setText(R.id.tv_category_name, item.getCategoryName());
        // The emptiness test runs on the getNullOrString result, but when that test passes the
        // text written is the raw getter value.
        helper.setText(R.id.tv_category_sales_amount, StringUtils.isEmpty(StringUtils.getNullOrString(item.getSaleAmount())) ? "0.00" : item.getSaleAmount());
        helper.setText(R.id.tv_category_grossProfit_amount, StringUtils.isEmpty(StringUtils.getNullOrString(item.getSaleProfitAmount())) ? "0.00" : item.getSaleProfitAmount());
        helper.setText(R.id.tv_category_sku_amount, StringUtils.isEmpty(StringUtils.getNullOrString(item.getSaleSKUAmount())) ? "0" : item.getSaleSKUAmount());
        helper.setText(R.id.tv_category_customer_amount, StringUtils.isEmpty(StringUtils.getNullOrString(item.getSaleCustomerAmount())) ? "0" : (item.getSaleCustomerAmount()));

        TextView saleRate = helper.getView(R.id.tv_category_sales_rate);
        TextView profitRate = helper.getView(R.id.tv_category_grossProfit_rate);
        TextView skuRate = helper.getView(R.id.tv_category_sku_rate);
        TextView customerRate = helper.getView(R.id.tv_category_customer_rate);

        // Rate texts are set here first; setTextView below only changes their color and right-hand
        // icon, never the text.
        saleRate.setText(StringUtils.isEmpty(StringUtils.getNullOrString(item.getSaleRate())) ? "0" : item.getSaleRate());
        profitRate.setText(StringUtils.isEmpty(StringUtils.getNullOrString(item.getSaleProfitRate())) ? "0" : item.getSaleProfitRate());
        skuRate.setText(StringUtils.isEmpty(StringUtils.getNullOrString(item.getSaleSKURate())) ? "0" : item.getSaleSKURate());
        customerRate.setText(StringUtils.isEmpty(StringUtils.getNullOrString(item.getSaleCustomerRate())) ? "0" : item.getSaleCustomerRate());

        setTextView(item.getSaleType(), saleRate);
        setTextView(item.getSaleProfitType(), profitRate);
        setTextView(item.getSaleSKUType(), skuRate);
        setTextView(item.getSaleCustomerType(), customerRate);
    }

    /**
     * Styles a rate view from its trend code. 2 gives red text with the red up icon, any other
     * positive code gives green text with the green down icon, and zero or negative gives red text
     * with no icon. For example, type 1 is green with an arrow and type 0 is red without one.
     */
    private void setTextView(int type, TextView view) {

        Drawable drawable = null;
        if (type > 0) {
            if (type == 2) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_up_red);
                // Both arrow icons pass through ViewUtils.rotate with an angle argument of 180, so
                // what is drawn is that helper's result, not the resource as stored.
                drawable = ViewUtils.rotate(mContext,drawable,180);
                view.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_down_green);
                drawable = ViewUtils.rotate(mContext,drawable,180);
                view.setTextColor(mContext.getResources().getColor(R.color.green));
            }
        } else {
            // drawable stays null on this path, so the call below clears any arrow left on a
            // recycled view.
            view.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // The icon goes in the right-hand slot, after the rate text.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

}
