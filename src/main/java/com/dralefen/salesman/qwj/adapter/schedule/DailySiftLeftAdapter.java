/*
 * Binds the left list of a two-pane filter: each row shows a name and looks selected or not
 * according to a position-keyed map that the host supplies and keeps. Taps on the row layout are
 * registered as child clicks, so the host's child-click listener decides what changes and
 * refreshes the list.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DailyReviewListObject;
import com.dralefen.salesman.views.CheckableLinearLayout;

import java.util.ArrayList;
import java.util.Map;

public class DailySiftLeftAdapter extends BaseQuickAdapter {
    /**
     * Keyed by layout position. The caller's own map object is held, so edits made outside are
     * seen on the next bind.
     */
    private Map<Integer, Boolean> mCheckedMap;

    public Map<Integer, Boolean> getCheckedMap() {
        return mCheckedMap;
    }

    public void setCheckedMap(Map<Integer, Boolean> checkedMap) {
        mCheckedMap = checkedMap;
    }

    /**
     * The initial rows come straight from the given list.
     */
    public DailySiftLeftAdapter(ArrayList<DailyReviewListObject> leftList) {
        super(R.layout.item_daily_left, leftList);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        DailyReviewListObject listObject = (DailyReviewListObject) item;
        helper.setText(R.id.item_tv_operate_builder_left_name, listObject.getName());
        CheckableLinearLayout checkedLayout = helper.getView(R.id.item_layout_operate_builder_left);
        Log.e("convert_left: ", "" + getCheckedMap().get(helper.getLayoutPosition()));
        // The map must hold an entry for every bound position. True gives the checked layout and
        // the app colour, and false resets both, so a recycled row never keeps another row's look.
        if (getCheckedMap().get(helper.getLayoutPosition())) {
            checkedLayout.setChecked(true);
            helper.setTextColor(R.id.item_tv_operate_builder_left_name, mContext.getResources().getColor(R.color.app));
        } else {
            checkedLayout.setChecked(false);
            helper.setTextColor(R.id.item_tv_operate_builder_left_name, mContext.getResources().getColor(R.color.color_3C3C3C));
        }
        // This registers the row layout so its taps reach the host's OnItemChildClickListener
        // rather than the item click listener.
        helper.addOnClickListener(R.id.item_layout_operate_builder_left);
    }
}
