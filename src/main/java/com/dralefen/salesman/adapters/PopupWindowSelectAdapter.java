/*
 * Renders plain strings for a selection popup. The row whose layout position equals selectId is
 * colored differently from every other row.
 */
package com.dralefen.salesman.adapters;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

import java.util.List;

public class PopupWindowSelectAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * This only stores the position, and rows are recolored when they are next bound, so the
     * caller must refresh the adapter afterwards.
     */
    public void setSelect(int position) {
        this.selectId = position;
    }

    private int selectId;

    public PopupWindowSelectAdapter(int layoutResId, @Nullable List<String> data,int selectId) {
        super(layoutResId, data);
        this.selectId=selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // For example, selectId 2 colors the third row #00A040 and the others #959aa8. A selectId
        // of -1 or past the end highlights no row.
        if (selectId==helper.getLayoutPosition()){
            helper.setText(R.id.select_text,item);
            helper.setTextColor(R.id.select_text, Color.parseColor("#00A040"));
        }else {
            helper.setText(R.id.select_text,item);
            helper.setTextColor(R.id.select_text, Color.parseColor("#959aa8"));
        }
    }
}
