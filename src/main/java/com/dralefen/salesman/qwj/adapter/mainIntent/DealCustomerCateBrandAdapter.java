/*
 * Shows a goods ranking row with a name chosen by intentType, plus sales total, SKU count, total
 * count and profit from a DealCustomerObject.DealCustomerItemObject.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.DealCustomerObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;

public class DealCustomerCateBrandAdapter extends BaseQuickAdapter {
    /**
     * -1 selects part rows, 0 category rows and 1 brand rows. It starts at 0, so without
     * setIntentType the category name is shown.
     */
    private int intentType;

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    public DealCustomerCateBrandAdapter() {
        super(R.layout.item_deal_customer_goods);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // setGone hides txt_profit when ShareUtils.isGrossprofit() is true and shows it when
        // false.
        helper.setGone(R.id.txt_profit, ShareUtils.isGrossprofit());
        String name = "";
        DealCustomerObject.DealCustomerItemObject dealCustomerItemObject = (DealCustomerObject.DealCustomerItemObject) item;
        switch (intentType) {
            case -1:
                // The rank is 1-based from the layout position, so the first row reads "1   "
                // followed by part name, code, factory code and brand joined by slashes.
                name = (helper.getLayoutPosition() + 1) + "   " + dealCustomerItemObject.getParts_name() + "/" + dealCustomerItemObject.getParts_code() + "/" + dealCustomerItemObject.getParts_factory_code() + "/" + dealCustomerItemObject.getBrand_name();
                break;
            case 0:
                name = dealCustomerItemObject.getCategory_name();
                break;
            case 1:
                name = dealCustomerItemObject.getBrand_name();
                break;
            // Any other value leaves the name empty.
            default:
                break;
        }
        helper.setText(R.id.txt_name, name)
                .setText(R.id.txt_sales, CommonUtils.thousandSeparator(dealCustomerItemObject.getTotal_price()))
                .setText(R.id.txt_sku, CommonUtils.getNumber(dealCustomerItemObject.getSku()))
                .setText(R.id.txt_count, CommonUtils.getNumber(dealCustomerItemObject.getTotal_count()))
                .setText(R.id.txt_profit, CommonUtils.thousandSeparator(dealCustomerItemObject.getTotal_profit()));
    }
}
