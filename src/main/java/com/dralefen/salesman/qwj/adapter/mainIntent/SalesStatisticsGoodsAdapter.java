/*
 * Binds SalesStatisticsListObject rows per part, numbered by position, with a combined part label
 * and the customer count and proportion. In mode "1" the sales block is hidden and head totals are
 * written into the gross fields. In any other mode the sales block carries total price and the
 * gross block carries total profit. The gross block's visibility follows
 * ShareUtils.isGrossprofit() in both modes.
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

public class SalesStatisticsGoodsAdapter extends BaseQuickAdapter {

    /**
     * This must be set through setClickType before binding, because convert dereferences it with
     * no null check.
     */
    private String clickType;

    public SalesStatisticsGoodsAdapter() {
        super(R.layout.item_sales_statistics_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        SalesStatisticsListObject mObject = (SalesStatisticsListObject) item;
        // The row number is the layout position plus one, so position 2 shows "3". The name joins
        // part name, part code, factory code and brand with slashes. A null field appears as the
        // text "null".
        helper.setText(R.id.txt_number, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.txt_name, mObject.getParts_name() + "/" + mObject.getParts_code() + "/" + mObject.getParts_factory_code() + "/" + mObject.getBrand_name())
                .setText(R.id.txt_customer_count, mObject.getCustomer_count())
                .setText(R.id.txt_customer_per, mObject.getCustomer_count_proportion());
        LinearLayout layoutSales = helper.getView(R.id.layout_sales);
        LinearLayout layoutGross = helper.getView(R.id.layout_gross);
        layoutGross.setVisibility(ShareUtils.isGrossprofit() ? View.VISIBLE : View.GONE);
        // In mode "1" the head totals are shown only through the gross block. If the setting hides
        // that block, neither block is visible for the row.
        if (clickType.equals("1")) {
            layoutSales.setVisibility(View.GONE);
            helper.setText(R.id.txt_gross, CommonUtils.thousandSeparator(mObject.getHead_total_price()))
                    .setText(R.id.txt_gross_per, mObject.getHead_total_price_proportion());
        } else {
            layoutSales.setVisibility(View.VISIBLE);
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
