/*
 * Binds SalesStatisticsListObject rows per second-level category, showing customer and SKU counts
 * with their proportions. It then picks the sales figures from clickType. When clickType is "1",
 * head totals fill the sales columns and the gross block is hidden. Otherwise total price and
 * profit are shown, and the gross block follows ShareUtils.isGrossprofit().
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.SalesStatisticsListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;

public class SalesStatisticsCategoryAdapter extends BaseQuickAdapter {
    /**
     * This field has no default, so setClickType must run before the first bind. convert calls
     * clickType.equals and would throw on null.
     */
    private String clickType;

    public SalesStatisticsCategoryAdapter() {
        super(R.layout.item_sales_statistics_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        SalesStatisticsListObject mObject = (SalesStatisticsListObject) item;
        // Counts and proportions are set as strings straight from the bean, with no formatting.
        // Only the money values further down go through thousandSeparator.
        helper.setText(R.id.txt_name, mObject.getSecond_category_name())
                .setText(R.id.txt_customer_count, mObject.getCustomer_count())
                .setText(R.id.txt_customer_per, mObject.getCustomer_count_proportion())
                .setText(R.id.txt_sku, mObject.getSku_count())
                .setText(R.id.txt_sku_per, mObject.getSku_count_proportion());
        LinearLayout layoutGross = helper.getView(R.id.layout_gross);
        if (clickType.equals("1")) {
            layoutGross.setVisibility(View.GONE);
            helper.setText(R.id.txt_sales, CommonUtils.thousandSeparator(mObject.getHead_total_price()))
                    .setText(R.id.txt_sales_per, mObject.getHead_total_price_proportion());
        } else {
            // Gross values are written only in this branch. Whether they are seen depends on the
            // setting read on each bind.
            layoutGross.setVisibility(ShareUtils.isGrossprofit() ? View.VISIBLE : View.GONE);
            helper.setText(R.id.txt_sales, CommonUtils.thousandSeparator(mObject.getTotal_price()))
                    .setText(R.id.txt_sales_per, mObject.getTotal_price_proportion())
                    .setText(R.id.txt_gross, CommonUtils.thousandSeparator(mObject.getTotal_profit()))
                    .setText(R.id.txt_gross_per, mObject.getTotal_profit_proportion());
        }
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }
}
