/*
 * Binds each estimated-royalty row. A colored sentence built with SpanUtils shows the KA amount
 * and ka_kpi, and the row's own list of EstimatedRoyaltyItemObject appears in a nested
 * RecyclerView through EstimateRoyaltyItemAdapter.
 */
package com.dralefen.salesman.qwj.adapter.salesReport;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.EstimatedRoyaltyObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.ArrayList;

public class EstimateRoyaltyAdapter extends BaseQuickAdapter {

    public EstimateRoyaltyAdapter() {
        super(R.layout.item_estimate_royalty_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        EstimatedRoyaltyObject.EstimatedRoyaltyListObject object = (EstimatedRoyaltyObject.EstimatedRoyaltyListObject) item;
        // Each setForegroundColor call colors the text appended just before it. Only the amount
        // from CommonUtils.thousandSeparator gets color_FF4F00; every other piece uses
        // color_3C3C3C.
        helper.setText(R.id.txt_money, new SpanUtils()
                .append("再完成KA销售额")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C))
                .append(CommonUtils.thousandSeparator(object.getKa_amount()))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00))
                .append("元(KA销售达成比")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C))
                .append(object.getKa_kpi())
                .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C))
                .append("%)")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C)).create());

        ArrayList<EstimatedRoyaltyObject.EstimatedRoyaltyItemObject> list = object.getList();
        RecyclerView list_recycler = helper.getView(R.id.list);
        // A new layout manager and adapter are attached on every bind, so a recycled row always
        // shows the current object's list.
        list_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        list_recycler.setAdapter(new EstimateRoyaltyItemAdapter(list));
    }
}
