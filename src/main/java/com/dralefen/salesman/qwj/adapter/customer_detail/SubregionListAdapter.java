/*
 * Binds a list of area names given as plain Strings and marks the row at clickPos as selected. The
 * selected row gets a white background, a visible indicator line and a bold name. Other rows get
 * the color_FAFAFA background, a hidden line and a normal-weight name.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

/**
 * 备注：分区列表
 */
public class SubregionListAdapter extends BaseQuickAdapter {

    /**
     * Starts at 0, so the first row is highlighted until another position is set.
     */
    private int clickPos = 0;

    /**
     * Only stores the position. Rows change their look when they are bound again, so callers need
     * to refresh the list afterwards.
     */
    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;
    }

    public SubregionListAdapter() {
        super(R.layout.item_subregion);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        String name = (String) o;

        LinearLayout layoutView = helper.getView(R.id.layout);
        TextView lineView = helper.getView(R.id.txt_line);
        TextView nameView = helper.getView(R.id.txt_name);

        // Every attribute is set in both branches, so a recycled row drops its old highlight.
        if (clickPos == helper.getLayoutPosition()) {
            layoutView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            lineView.setVisibility(View.VISIBLE);
            nameView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            layoutView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FAFAFA));
            lineView.setVisibility(View.GONE);
            nameView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        nameView.setText(name);
    }

}
