/*
 * Fills each row of the daily day-off schedule list. It colours the status text by status code and
 * shows the staff name, day-off range, store and last updater with their update time.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DailyOffDutyObject;

/**
 * 每日排班列表
 * */

public class DailyOffDutyAdapter extends BaseQuickAdapter {
    public DailyOffDutyAdapter() {
        super(R.layout.item_daily_offduty);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        DailyOffDutyObject.DailyOffDutyItemObject object = (DailyOffDutyObject.DailyOffDutyItemObject) item;
        String status = object.getStatus();
        // Comparing from the literal side keeps this null-tolerant. Status "1" is amber and "2" is
        // the app colour. Any other value, including null, is grey.
        int color = "1".equals(status) ?R.color.color_F19D01:"2".equals(status) ? R.color.app : R.color.color_999999;
        TextView txt_status = helper.getView(R.id.txt_status);
        txt_status.setTextColor(mContext.getResources().getColor(color));

        // The date line joins start and end as "start~end". The updater line puts two spaces
        // between the user and the update time.
        helper.setText(R.id.txt_name,object.getStaff_name())
                .setText(R.id.txt_status,object.getStatus_name())
                .setText(R.id.txt_date,"休班日期：" + object.getShow_stime() + "~" + object.getShow_etime())
                .setText(R.id.txt_store,"门店名称：" + object.getOrg_name())
                .setText(R.id.txt_user,"更新人：" + object.getUpdated_user() + "  " + object.getUpdated_at());
    }
}
