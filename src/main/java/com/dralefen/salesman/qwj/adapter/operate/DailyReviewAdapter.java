/*
 * Fills each daily-settlement review row: task date, company, store and remark. It also builds a
 * status line whose value part is coloured by status code through CommonUtils.getTextColor.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DailyReviewListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

/**
 * 日结回顾
 * */
public class DailyReviewAdapter extends BaseQuickAdapter{
    public DailyReviewAdapter() {
        super(R.layout.item_daily_review);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        DailyReviewListObject object = (DailyReviewListObject) item;
        String status = object.getStatus();
        int color;
        // Status "1" maps to blue, "3" to orange and "2" to the app colour. Any other code falls
        // through to amber. A null status would throw here, because equals is called on it.
        if (status.equals("1")){
            color = R.color.color_3F90F7;
        }else if (status.equals("3")){
            color = R.color.color_FF4F00;
        }else if (status.equals("2")){
            color = R.color.app;
        }else {
            color = R.color.color_F19D01;
        }
        // The blankj StringUtils.isEmpty treats both null and "" as empty, so either shows "备注：暂无"
        // in place of a remark.
        helper.setText(R.id.txt_date,object.getTask_date())
                .setText(R.id.txt_company,object.getCompany_name())
                .setText(R.id.txt_address,object.getOrg_name())
                .setText(R.id.txt_status
                        ,CommonUtils.getTextColor(mContext,"日结状态：",object.getStatus_name(),color))
                .setText(R.id.txt_remarks,StringUtils.isEmpty(object.getRemark()) ? "备注：暂无":"备注：" + object.getRemark());
    }
}
