/*
 * Binds per-customer schedule statistics into rows showing the name, progress text, two formatted
 * amounts, the area, and planned versus actual counts of phone and on-site contacts.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class SchduleStatisticsAdapter extends BaseQuickAdapter {
    public SchduleStatisticsAdapter() {
        super(R.layout.item_sechdule_statistics);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        ScheduleDetailObject object = (ScheduleDetailObject) item;

        // Counts are joined as phone/on-site, so mobile_count 3 with store_count 2 shows
        // "计划(电话/实地)  3/2". The actual line uses mobile_actual_count and store_actual_count the
        // same way. global_money and act_money pass through CommonUtils.thousandSeparator before
        // display.
        helper.setText(R.id.txt_name, object.getCustomer_name())
                .setText(R.id.txt_status, "进度:" + object.getFinish_txt())
                .setText(R.id.txt_sale_money, CommonUtils.thousandSeparator(object.getGlobal_money()))
                .setText(R.id.txt_return_money, CommonUtils.thousandSeparator(object.getAct_money()))
                .setText(R.id.txt_area, "业务区域:" + object.getArea_name())
                .setText(R.id.txt_plan, "计划(电话/实地)  " + object.getMobile_count() + "/" + object.getStore_count())
                .setText(R.id.txt_real, "实际(电话/实地)  " + object.getMobile_actual_count() + "/" + object.getStore_actual_count());
    }

}
