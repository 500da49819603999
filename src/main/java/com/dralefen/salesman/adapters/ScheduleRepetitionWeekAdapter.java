/*
 * Lists weekday labels and marks the selected ones with a check image. Selection is tracked as
 * adapter positions, and each change method follows up with notifyDataSetChanged.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleRepetitionWeekAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private List<Integer> selectWeekId = new ArrayList<>();

    public ScheduleRepetitionWeekAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.week, item);
        int position = helper.getPosition();
        // Selected rows show the image; unselected rows hide it, which also clears the mark left
        // on a recycled view.
        if (selectWeekId.contains(position)) {
            helper.setVisible(R.id.img, true);
        } else {
            helper.setVisible(R.id.img, false);
        }
    }


    /**
     * Appends without checking for duplicates.
     */
    public void addSelect(List<Integer> integerList) {
        selectWeekId.addAll(integerList);

        notifyDataSetChanged();
    }

    /**
     * Toggles one position: removes it when already selected, otherwise adds it.
     */
    public void setSelect(int integer) {
        if (selectWeekId.contains(integer)) {
            for (int i = 0; i < selectWeekId.size(); i++) {
                if (selectWeekId.get(i).intValue() == integer) {
                    selectWeekId.remove(i);
                }
            }
        } else {
            selectWeekId.add(integer);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits made through it are not repainted until another change
     * notifies the adapter.
     */
    public List<Integer> getSelect() {
        return selectWeekId;
    }


    public void clearSelect() {
        selectWeekId.clear();
        notifyDataSetChanged();
    }
}
