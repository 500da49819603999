/*
 * Fills each row of the dispatch-check application list. It colours the BorderTextView status
 * badge by status code and shows the plan button for every status except "1". Taps on that button
 * reach the adapter's item-child click listener.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DispatchCheckListObject;
import com.dralefen.salesman.views.BorderTextView;

/**
 * 申请调度检查列表
 * */

public class DispatchCheckAdapter extends BaseQuickAdapter {
    public DispatchCheckAdapter() {
        super(R.layout.item_dispatch_check);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        DispatchCheckListObject object = (DispatchCheckListObject) item;
        String status = object.getStatus();
        int color;
        // Status "2" maps to the app colour and "3" to light grey. Every other code, including
        // "1", maps to amber.
        if (status.equals("2")) {
            color = R.color.app;
        } else if (status.equals("3")) {
            color = R.color.color_CCCCCC;
        }else {
            color = R.color.color_F19D01;
        }
        // An empty or null remark shows "暂无" in place of the remark.
        helper.setText(R.id.txt_name, object.getName())
                .setText(R.id.txt_status, object.getStatus_txt())
                .setText(R.id.txt_plate, object.getNumber())
                .setText(R.id.txt_date,object.getOver_time())
                .setText(R.id.txt_remarks, StringUtils.isEmpty(object.getRemark()) ? "暂无" : object.getRemark());
        BorderTextView txt_status = helper.getView(R.id.txt_status);
        // The colour is applied after setText on the same view, through the BorderTextView
        // content-colour resource, rather than as text colour.
        txt_status.setContentColorResource(color);
        // Because rows are reused, visibility is set on every bind in both directions instead of
        // only being hidden for status "1".
        helper.setVisible(R.id.txt_plan,!status.equals("1"));
        // This registers txt_plan as a clickable child, so taps go to the adapter's child-click
        // listener with the row position.
        helper.addOnClickListener(R.id.txt_plan);
    }
}
