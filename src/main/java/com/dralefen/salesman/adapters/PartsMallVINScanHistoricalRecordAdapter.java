/*
 * Lists VIN or car-model history records, showing the car text and the VIN of each. A caller-set
 * type value switches the VIN line, and type 2 gives it the opposite visibility from every other
 * value. A change of type reaches rows that are already bound only after a refresh.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.VINOrCarModelRecordBean;

import java.util.List;

public class PartsMallVINScanHistoricalRecordAdapter extends BaseQuickAdapter<VINOrCarModelRecordBean.ListBean, BaseViewHolder> {
    /**
     * Starts at 0 until setType is called, so rows begin in the non-2 mode.
     */
    private int type=0;

    public PartsMallVINScanHistoricalRecordAdapter(Context mContext,int layoutResId, @Nullable List<VINOrCarModelRecordBean.ListBean> data) {
        super(layoutResId, data);
        // Keeps the given context in the base adapter's mContext field.
        this.mContext=mContext;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VINOrCarModelRecordBean.ListBean item) {
        helper.setText(R.id.tv_vin_scan_group_carModel, item.getCarText());
        helper.setText(R.id.tv_vin_scan_group_vin, item.getVin());
        if (type==2){
            helper.setGone(R.id.tv_vin_scan_group_vin, false);
        }else{
            helper.setGone(R.id.tv_vin_scan_group_vin, true);
        }

    }
}
