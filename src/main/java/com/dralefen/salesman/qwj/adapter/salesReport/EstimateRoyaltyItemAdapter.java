/*
 * Binds one nested royalty row, passing diff_amount and final_amount through
 * CommonUtils.thousandSeparator. The rows come from the constructor list, which
 * EstimateRoyaltyAdapter supplies from each parent row.
 */
package com.dralefen.salesman.qwj.adapter.salesReport;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.EstimatedRoyaltyObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.ArrayList;

public class EstimateRoyaltyItemAdapter extends BaseQuickAdapter {

    public EstimateRoyaltyItemAdapter(ArrayList<EstimatedRoyaltyObject.EstimatedRoyaltyItemObject> list) {
        // The list is handed to BaseQuickAdapter as this adapter's data when it is constructed.
        super(R.layout.item_estimate_royalty, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        EstimatedRoyaltyObject.EstimatedRoyaltyItemObject object = (EstimatedRoyaltyObject.EstimatedRoyaltyItemObject) item;
        helper.setText(R.id.txt_diff, CommonUtils.thousandSeparator(object.getDiff_amount()))
                .setText(R.id.txt_money, CommonUtils.thousandSeparator(object.getFinal_amount()));
    }
}
