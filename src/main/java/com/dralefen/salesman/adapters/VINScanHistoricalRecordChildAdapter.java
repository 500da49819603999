/*
 * Formats one matched vehicle per row as a single line: a label, then manufacturer, brand, model,
 * model year with 款, sales name and the production–discontinuation year range. With more than one
 * vehicle the label is numbered from 1 by adapter position, e.g. "车型2: " for the second row. A
 * single vehicle gets just "车型: ". Every part passes through StringUtils.getNullOrString, and a
 * null model year skips the 款 suffix.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.VINBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class VINScanHistoricalRecordChildAdapter extends BaseQuickAdapter<VINBean, BaseViewHolder> {
    /**
     * Same list reference given to super, kept here only to read its size when choosing the label.
     */
    List<VINBean> data;
    public VINScanHistoricalRecordChildAdapter(int layoutResId, @Nullable List<VINBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, VINBean item) {
        helper.setText(R.id.tv_vin_scan_historical_name, (data.size() > 1 ? "车型" + (helper.getAdapterPosition() + 1) + ": " : "车型: ") +
                StringUtils.getNullOrString(item.getManufactor()) + " " +
                StringUtils.getNullOrString(item.getBrand()) + " " +
                StringUtils.getNullOrString(item.getCarModel()) + " " +
                StringUtils.getNullOrString(item.getModelYear() == null ? null : item.getModelYear() + "款") + " " +
                StringUtils.getNullOrString(item.getSalesName()) + " " +
                "(" + StringUtils.getNullOrString(item.getProductionYear()) + "-" + StringUtils.getNullOrString(item.getDiscontinuationYear()) + ")");
    }
}
