/*
 * Binds the right list of the filter: one row per account item, showing its real name. Each row's
 * checked look comes from a position-keyed map that the host sets and updates. The row layout is
 * registered for child clicks, leaving selection changes to the host's child-click listener.
 * Unlike the left list, it is created with no rows.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.DailyAccountObject;
import com.dralefen.salesman.views.CheckableLinearLayout;

import java.util.Map;

public class DailySiftRightAdapter extends BaseQuickAdapter {
    /**
     * Keyed by layout position. The map object passed in is the one held, so the caller's later
     * changes take effect on the next bind.
     */
    private Map<Integer, Boolean> mBuilderRightCheckedMap;

    public Map<Integer, Boolean> getBuilderRightCheckedMap() {
        return mBuilderRightCheckedMap;
    }

    public void setBuilderRightCheckedMap(Map<Integer, Boolean> rightCheckedMap) {
        mBuilderRightCheckedMap = rightCheckedMap;
    }

    public DailySiftRightAdapter() {
        super(R.layout.item_daily_right);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CheckableLinearLayout layoutRight = helper.getView(R.id.item_layout_operate_builder_right);
        DailyAccountObject.DailyAccountItemObject object = (DailyAccountObject.DailyAccountItemObject) item;
        helper.setText(R.id.item_tv_operate_builder_right_name, object.getRealname());
        Log.e("convert_right: ", "" + layoutRight.isChecked());
        // Both branches set the check state and the text colour, so a reused holder never keeps
        // the look of its previous item. An entry must exist for every bound position.
        if (getBuilderRightCheckedMap().get(helper.getLayoutPosition())) {
            layoutRight.setChecked(true);
            helper.setTextColor(R.id.item_tv_operate_builder_right_name, mContext.getResources().getColor(R.color.app));
        } else {
            layoutRight.setChecked(false);
            helper.setTextColor(R.id.item_tv_operate_builder_right_name, mContext.getResources().getColor(R.color.color_3C3C3C));
        }
        // Taps on the row layout reach the host as child clicks for this view id.
        helper.addOnClickListener(R.id.item_layout_operate_builder_right);
    }
}
