/*
 * Shows a ranking row of name, sales total, SKU count and profit for one of two item types, chosen
 * by intentType. When intentType is null or empty, each item must be a
 * DealCustomerObject.DealCustomerItemObject and the name is its other organization name. Otherwise
 * items must be StockRankObject, or the cast throws ClassCastException. Amounts go through
 * CommonUtils.thousandSeparator and counts through CommonUtils.getNumber.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.DealCustomerObject;
import com.dralefen.salesman.bean.mainIntent.StockRankObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

public class DealCustomerAdapter extends BaseQuickAdapter {
    /**
     * convert reads this on each bind, so a change only affects rows bound afterwards.
     */
    private String intentType;

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public DealCustomerAdapter() {
        super(R.layout.item_deal_customer);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // The profit column shows only when ShareUtils.isGrossprofit() is true, and this is
        // checked on every bind.
        helper.getView(R.id.txt_profit).setVisibility(ShareUtils.isGrossprofit()?View.VISIBLE: View.GONE);
        if(StringUtils.isEmpty(intentType)){
            DealCustomerObject.DealCustomerItemObject object= (DealCustomerObject.DealCustomerItemObject) item;
            helper.setText(R.id.txt_name,object.getOther_org_name())
                    .setText(R.id.txt_sales, CommonUtils.thousandSeparator(object.getTotal_price()))
                    .setText(R.id.txt_sku,CommonUtils.getNumber(object.getSku()))
                    .setText(R.id.txt_profit,CommonUtils.thousandSeparator(object.getTotal_profit()))
            ;
        }else{
            StockRankObject object= (StockRankObject) item;
            helper.setText(R.id.txt_name,object.getName())
                    .setText(R.id.txt_sales,CommonUtils.thousandSeparator(object.getTotal_price()))
                    .setText(R.id.txt_sku,CommonUtils.getNumber(object.getSku()))
                    .setText(R.id.txt_profit,CommonUtils.thousandSeparator(object.getTotal_profit()))
            ;
        }
    }
}
