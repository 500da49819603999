/*
 * Binds one ranked row of the stock summary. It shows the rank as layout position plus one, a name
 * joined with '/' from part name, part code, factory code and brand, the count, the left count,
 * and the agency price formatted by CommonUtils.thousandSeparator.
 */
package com.dralefen.salesman.qwj.adapter.salesReport;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.salesReport.StockSummaryListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class StockSummaryAdapter extends BaseQuickAdapter {

    public StockSummaryAdapter() {
        super(R.layout.item_stock_summary);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        StockSummaryListObject object = (StockSummaryListObject) item;
        // String concatenation turns any null field into the text "null" inside the joined name.
        helper.setText(R.id.txt_number, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.txt_name, object.getParts_name() + "/" + object.getParts_code() +
                                "/" + object.getParts_factory_code() + "/" + object.getBrand_name())
                .setText(R.id.txt_sales, object.getCount())
                .setText(R.id.txt_customer, object.getLeft_count())
                .setText(R.id.txt_sku, CommonUtils.thousandSeparator(object.getAgency_price()));
    }
}
