/*
 * Renders a list of second-level category names and highlights one selected row. A tap on a row's
 * text first reports its layout position to the registered TwoCategorySelection callback. It then
 * stores that position as the selection and redraws every row, so only the row matching the stored
 * position gets the checked background. setData and setSelection both set the same stored
 * position, so a caller can preselect a row.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.TwoCategoryBean;

import java.util.List;

public class TwoCategoryAdapter extends BaseQuickAdapter<TwoCategoryBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no row is highlighted until a selection is set.
     */
    private int lastPosition = -1;

    public TwoCategoryAdapter(int layoutResId, @Nullable List<TwoCategoryBean> data) {
        super(layoutResId, data);
    }

    public void setData(int position) {
        this.lastPosition = position;
    }

    public void setSelection(int position) {
        this.lastPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoCategoryBean item) {
        helper.setText(R.id.tv_two_category, item.getName());
        helper.setText(R.id.tv_two_category, item.getName());
        TextView tv_item_category_name = helper.getView(R.id.tv_two_category);
        tv_item_category_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is set through SetTwoCategorySelectionSelection, which has to
                // happen before any row can be tapped.
                mTwoCategorySelection.onSelection(helper.getLayoutPosition());
                setSelection(helper.getLayoutPosition());
                // A full refresh is needed so the previously highlighted row is rebound and
                // returns to the normal background.
                notifyDataSetChanged();
            }
        });

        // Both branches set a background because recycled holders keep the background of whatever
        // row they showed before.
        if (lastPosition == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.tv_two_category, R.drawable.checked_bg);

        } else {
            helper.setBackgroundRes(R.id.tv_two_category, R.drawable.normal_two_bg);
        }

    }

    private TwoCategorySelection mTwoCategorySelection;

    public interface TwoCategorySelection {
        void onSelection(int position);
    }

    public void SetTwoCategorySelectionSelection(TwoCategorySelection twoCategorySelection) {
        this.mTwoCategorySelection = twoCategorySelection;
    }
}
