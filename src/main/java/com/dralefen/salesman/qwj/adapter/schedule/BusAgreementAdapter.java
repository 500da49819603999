/*
 * Binds agreement rows in one of two layouts chosen by intentType, which defaults to "1". The type
 * is read on each bind, so a change through setIntentType affects only rows bound after it.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.AgreementDetailObject;

public class BusAgreementAdapter extends BaseQuickAdapter {

    private String intentType = "1";

    public BusAgreementAdapter() {
        super(R.layout.item_bus_agreement);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        AgreementDetailObject object = (AgreementDetailObject) item;

        // The end-date view is shown only when intentType is "0"; in setGone, true means visible.
        if (intentType.equals("0"))
            helper.setGone(R.id.txt_etime, true);
        else
            helper.setGone(R.id.txt_etime, false);
        // Type "1" shows the contract number, style, status, a start–end period, the target money
        // and the purchase amount.
        if (intentType.equals("1")) {
            helper.setText(R.id.txt_name, object.getContact_number())
                    .setText(R.id.txt_type, object.getStyle_txt())
                    .setText(R.id.txt_status, object.getStatus_txt())
                    .setText(R.id.txt_stime, "时间：" + object.getStartTime() + "-" + object.getEndTime())
                    .setText(R.id.txt_count, "目标: " + object.getMoney())
                    .setText(R.id.txt_ntime, "采购金额：" + object.getBuy_money());
        } else {
            // Every other value, "0" included, shows plan name, plan type, item, start, end,
            // maintenance count and update date. The end date is set here but is visible only for
            // "0".
            helper.setText(R.id.txt_name, object.getAbout_name())
                    .setText(R.id.txt_type, object.getPlan_type_txt())
                    .setText(R.id.txt_status, object.getItem_name())
                    .setText(R.id.txt_stime, "启动日期：" + object.getCreate_txt())
                    .setText(R.id.txt_etime, "截止日期：" + object.getEnd_txt())
                    .setText(R.id.txt_count, "维护次数: " + object.getCount())
                    .setText(R.id.txt_ntime, "更新日期：" + object.getUpdate_txt());
        }

    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }
}
