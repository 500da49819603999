/*
 * Binds one standard car model entry per row of a BaseQuickAdapter list: convert fills each text
 * view from the bean, joins manufacturer and model, adds units and builds a production-year range.
 * Most empty fields get blank text, while chassis number and engine model instead have their whole
 * view removed. The adapter keeps no state of its own beyond what BaseQuickAdapter holds.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CarModelListVagueBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

/**
 * 车型列表   标准车型
 */

public class CarModelListVagueAdapter extends BaseQuickAdapter<CarModelListVagueBean.ListBean, BaseViewHolder> {

    public CarModelListVagueAdapter(int layoutResId, @Nullable List<CarModelListVagueBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelListVagueBean.ListBean item) {
        // The line is filled when at least one of the two parts is non-empty; a null part then
        // becomes an empty string, so manufacturer "A" with no model shows "A" followed by the two
        // spaces.
        if (!StringUtils.isEmpty(item.getManufactor())||!StringUtils.isEmpty(item.getCarModel())){
            helper.setText(R.id.tv_carFactory,(item.getManufactor()==null?"":item.getManufactor())+"  "+(item.getCarModel()==null?"":item.getCarModel()));//厂商+品牌车型
        }else {
            helper.setText(R.id.tv_carFactory,"");
        }
        if (!StringUtils.isEmpty(item.getModelYear())){
            helper.setText(R.id.tv_carModel_carYear,item.getModelYear()+"款");//年款
        }else {
            helper.setText(R.id.tv_carModel_carYear,"");
        }

        if (!StringUtils.isEmpty(item.getSaleName())){
            helper.setText(R.id.tv_carModel_carSalesName,item.getSaleName());//销售名称
        }else {
            helper.setText(R.id.tv_carModel_carSalesName,"");
        }

        // In the BaseQuickAdapter helper, setGone(id, true) makes the view visible and false makes
        // it GONE, so the chassis row takes no space when there is no number.
        if (!StringUtils.isEmpty(item.getChassisNum())){
            helper.setText(R.id.tv_carModel_carChassisNumber,item.getChassisNum());//车架号
            helper.setGone(R.id.tv_carModel_carChassisNumber,true);
        }else {
            helper.setGone(R.id.tv_carModel_carChassisNumber,false);
        }

        if (!StringUtils.isEmpty(item.getTransmissionDescription())){
            helper.setText(R.id.tv_carModel_carVariator,item.getTransmissionDescription());//变速器描述
        }

        if (!StringUtils.isEmpty(item.getGearsNum())){
            // A gear count of 6 shows as "模拟6档".
            helper.setText(R.id.tv_carModel_carGearNumber,"模拟"+item.getGearsNum()+"档");//档位数
        }else {
            helper.setText(R.id.tv_carModel_carGearNumber,"");
        }

        // For production year P and discontinuation year D: both present give "(P-D)", only P
        // gives "(P-)", only D gives "(-D)", and neither leaves the text blank.
        if (!StringUtils.isEmpty(item.getProductionYear())&&!StringUtils.isEmpty(item.getDiscontinuationYear())){
            helper.setText(R.id.tv_carModel_carYearStart_stop,"("+item.getProductionYear()+"-"+item.getDiscontinuationYear()+")");//起始年限
        }else if (!StringUtils.isEmpty(item.getProductionYear())){
            helper.setText(R.id.tv_carModel_carYearStart_stop,"("+item.getProductionYear()+"-)");//起始年限
        }else if (!StringUtils.isEmpty(item.getDiscontinuationYear())){
            helper.setText(R.id.tv_carModel_carYearStart_stop,"(-"+item.getDiscontinuationYear()+")");//起始年限
        }else {
            helper.setText(R.id.tv_carModel_carYearStart_stop,"");
        }

        if (!StringUtils.isEmpty(item.getFuelType())){
            helper.setText(R.id.tv_carFuelType,item.getFuelType());//燃料类型
        }
        // Same visible-or-GONE rule as the chassis number: the engine row disappears when there is
        // no model.
        if (!StringUtils.isEmpty(item.getEngineModel())){
            helper.setText(R.id.tv_carModel_carEngineNumber,item.getEngineModel());//发动机型号
            helper.setGone(R.id.tv_carModel_carEngineNumber,true);
        }else {
            helper.setGone(R.id.tv_carModel_carEngineNumber,false);
        }
        if (!StringUtils.isEmpty(item.getMaxPower())){
            // The unit is appended to the raw value, so 90 becomes "90KW".
            helper.setText(R.id.tv_carModel_carMAXPower,item.getMaxPower()+"KW");//最大功率
        }else {
            helper.setText(R.id.tv_carModel_carMAXPower,"");
        }

    }
}
