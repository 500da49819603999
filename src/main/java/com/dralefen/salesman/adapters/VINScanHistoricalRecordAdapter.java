/*
 * Shows a history of VIN scans, each group row holding the VIN, a shortened creation time and a
 * nested list of matched vehicles. The vehicle list is decoded with Gson from the item's JSON
 * carGroup string. It is handed to a new VINScanHistoricalRecordChildAdapter inside the row's own
 * RecyclerView. Tapping any nested vehicle opens VINQueryActivity with the group's VIN, so the
 * query runs for the whole VIN rather than for the tapped vehicle.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.vin.VINQueryActivity;
import com.dralefen.salesman.bean.VINBean;
import com.dralefen.salesman.bean.VINScanRecordBean;

import java.util.ArrayList;
import java.util.List;

public class VINScanHistoricalRecordAdapter extends BaseQuickAdapter<VINScanRecordBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public VINScanHistoricalRecordAdapter(Context context, int layoutResId, @Nullable List<VINScanRecordBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    private Gson gson = new Gson();
    private List<VINBean> mVINList = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, final VINScanRecordBean.ListBean item) {
        helper.setText(R.id.tv_vin_scan_group_vin, "VIN: " + item.getVin());
        // Drops the final three characters of createTime, so a 19-character value keeps its first
        // 16.
        helper.setText(R.id.tv_vin_scan_group_time, item.getCreateTime().substring(0, item.getCreateTime().length() - 3));
        Log.d("convert: ", item.getCarGroup());
        // Reassigned on every bind, so the field holds only the most recently bound row's list,
        // and each child adapter receives the list decoded for its own row.
        mVINList = gson.fromJson(item.getCarGroup(), new TypeToken<List<VINBean>>() {
        }.getType());
        VINScanHistoricalRecordChildAdapter mAdapter = new VINScanHistoricalRecordChildAdapter(R.layout.item_vin_scan_child_historical, mVINList);
        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView_vin_scan_group);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // With nested scrolling off, drags inside the inner list scroll the outer list instead.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The listener captures this row's item, so every tap in the group sends the same VIN and
        // the tapped position i is ignored.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent();
                intent.setClass(mContext,VINQueryActivity.class);
                // The VIN is upper-cased before being passed under the extra key "VINResult".
                intent.putExtra("VINResult",item.getVin().toUpperCase());
                ActivityUtils.startActivity(intent);
            }
        });

    }
}
