/*
 * Binds one ranked row of the sales summary: the organisation name, its rank, the total price
 * formatted by CommonUtils.thousandSeparator, and the customer and SKU counts.
 */
package com.dralefen.salesman.qwj.adapter.salesReport;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.salesReport.SalesSummaryListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

public class SalesSummaryAdapter extends BaseQuickAdapter {

    public SalesSummaryAdapter() {
        super(R.layout.item_sales_summary);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        SalesSummaryListObject object = (SalesSummaryListObject) item;
        // Without a company name, only the organisation name shows; otherwise the text reads
        // company > organisation with the company part in #999999.
        if (StringUtils.isEmpty(object.getCompany_org_name())) {
            helper.setText(R.id.txt_name, object.getOrg_name());
        } else {
            String name = object.getCompany_org_name() + " > " + object.getOrg_name();
            SpannableString spanString = new SpannableString(name);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
            // The span ends at the company length plus 2, covering the name, the space and the
            // '>'. For company "East" and org "Sales" it spans 0 to 6, leaving " Sales" in the
            // default color.
            spanString.setSpan(span, 0, object.getCompany_org_name().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.txt_name, spanString);
        }
        // The rank is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.txt_number, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.txt_sales, CommonUtils.thousandSeparator(object.getTotal_price()))
                .setText(R.id.txt_customer, object.getCustomer_count())
                .setText(R.id.txt_sku, object.getSku_count());
    }
}
