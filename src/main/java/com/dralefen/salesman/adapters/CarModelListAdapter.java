/*
 * Lays out one car model per row, mapping ten fields of CarModelListBean onto text views. Most
 * fields follow one pattern: a non-empty value is written, sometimes with a suffix or unit, and an
 * empty one clears the text so recycled rows don't keep stale data. Chassis number and engine
 * model toggle visibility instead. The production span is assembled from two optional years.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CarModelListBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class CarModelListAdapter extends BaseQuickAdapter<CarModelListBean, BaseViewHolder> {

    public CarModelListAdapter(int layoutResId, @Nullable List<CarModelListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelListBean item) {
        // Model year gets the 款 suffix, so 2018 displays as 2018款.
        if (!StringUtils.isEmpty(item.getModelYear())) {
            helper.setText(R.id.tv_carModel_carYear, item.getModelYear() + "款");
        } else
            helper.setText(R.id.tv_carModel_carYear, "");
        if (!StringUtils.isEmpty(item.getSaleName())) {
            helper.setText(R.id.tv_carModel_carSalesName, item.getSaleName());
        } else
            helper.setText(R.id.tv_carModel_carSalesName, "");
        // Here the view is hidden rather than cleared: setGone with true makes it visible and with
        // false makes it GONE. An empty chassis number therefore removes the view from the layout,
        // and its old text stays in place.
        if (!StringUtils.isEmpty(item.getChassisNum())) {
            helper.setText(R.id.tv_carModel_carChassisNumber, item.getChassisNum());
            helper.setGone(R.id.tv_carModel_carChassisNumber, true);
        } else
            helper.setGone(R.id.tv_carModel_carChassisNumber, false);
        if (!StringUtils.isEmpty(item.getTransmissionDescription())) {
            helper.setText(R.id.tv_carModel_carVariator, item.getTransmissionDescription());
        } else
            helper.setText(R.id.tv_carModel_carVariator, "");
        if (!StringUtils.isEmpty(item.getGearsNum())) {
            // The gear count is wrapped as 模拟N档, so 6 becomes 模拟6档.
            helper.setText(R.id.tv_carModel_carGearNumber, "模拟" + item.getGearsNum() + "档");
        } else
            helper.setText(R.id.tv_carModel_carGearNumber, "");
        // Both years give "(2010-2015)", only the start gives "(2010-)", and only the end gives
        // "(-2015)". With neither, the text is cleared.
        if (!StringUtils.isEmpty(item.getProductionYear()) && !StringUtils.isEmpty(item.getDiscontinuationYear())) {
            helper.setText(R.id.tv_carModel_carYearStart_stop, "(" + item.getProductionYear() + "-" + item.getDiscontinuationYear() + ")");
        } else if (!StringUtils.isEmpty(item.getProductionYear())) {
            helper.setText(R.id.tv_carModel_carYearStart_stop, "(" + item.getProductionYear() + "-" + ")");
        } else if (!StringUtils.isEmpty(item.getDiscontinuationYear())) {
            helper.setText(R.id.tv_carModel_carYearStart_stop, "(" + "-" + item.getDiscontinuationYear() + ")");
        } else
            helper.setText(R.id.tv_carModel_carYearStart_stop, "");
        if (!StringUtils.isEmpty(item.getFuelType())) {
            helper.setText(R.id.tv_carFuelType, item.getFuelType());
        } else
            helper.setText(R.id.tv_carFuelType, "");
        // Engine model follows the chassis number rule: shown when present, otherwise GONE with
        // its old text left in place.
        if (!StringUtils.isEmpty(item.getEngineModel())) {
            helper.setText(R.id.tv_carModel_carEngineNumber, item.getEngineModel());
            helper.setGone(R.id.tv_carModel_carEngineNumber, true);
        } else
            helper.setGone(R.id.tv_carModel_carEngineNumber, false);
        // A KW unit is appended to max power, so 110 displays as 110KW.
        if (!StringUtils.isEmpty(item.getMaxPower())) {
            helper.setText(R.id.tv_carModel_carMAXPower, item.getMaxPower() + "KW");
        } else
            helper.setText(R.id.tv_carModel_carMAXPower, "");
    }
}
