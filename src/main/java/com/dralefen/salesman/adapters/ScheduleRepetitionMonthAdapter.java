/*
 * Shows month labels in a grid of square cells and tracks which cells are selected, painting
 * selected ones white on green and the rest dark on white. Selection is kept as adapter positions,
 * not month values. Every change method calls notifyDataSetChanged so all visible cells repaint.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleRepetitionMonthAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Display width in pixels, read once in the constructor; being final, it is not updated by a
     * later rotation or resize.
     */
    private final int width;

    private List<Integer> selectMonthId = new ArrayList<>();

    public ScheduleRepetitionMonthAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout group = (LinearLayout) helper.getView(R.id.layout_text);
        ViewGroup.LayoutParams para = group.getLayoutParams();
        // Each cell is a square one seventh of the display width, so 1080 pixels give 154-pixel
        // cells after integer division.
        para.width = width / 7;
        para.height = width / 7;
        group.setLayoutParams(para);


        helper.setText(R.id.month, item);

        int position = helper.getPosition();
        if (selectMonthId.contains(position)) {
            helper.setTextColor(R.id.month, Color.parseColor("#ffffff"));
            helper.setBackgroundColor(R.id.month, Color.parseColor("#00A040"));
        } else {
            helper.setTextColor(R.id.month, Color.parseColor("#3C3C3C"));
            helper.setBackgroundColor(R.id.month, Color.parseColor("#ffffff"));
        }

    }

    /**
     * Appends positions without checking for duplicates; call clearSelect first if a fresh
     * selection is wanted.
     */
    public void addSelect(List<Integer> integerList) {
        selectMonthId.addAll(integerList);

        notifyDataSetChanged();
    }

    /**
     * Toggles one position: removes it if present, otherwise adds it.
     */
    public void setSelect(int integer) {
        if (selectMonthId.contains(integer)) {
            for (int i = 0; i < selectMonthId.size(); i++) {
                if (selectMonthId.get(i).intValue() == integer) {
                    selectMonthId.remove(i);
                }
            }
        } else {
            selectMonthId.add(integer);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it skip the repaint that the other methods
     * trigger.
     */
    public List<Integer> getSelect() {
        return selectMonthId;
    }

    public void clearSelect() {
        selectMonthId.clear();
        notifyDataSetChanged();
    }
}
