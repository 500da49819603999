/*
 * Binds a ranked table of first- and second-level categories, showing rank, both category names
 * and the parts count as plain text on striped rows.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.CooperateRankObject;

public class CategoryAdapter extends BaseQuickAdapter {

    public CategoryAdapter() {
        super(R.layout.item_top_categroy);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CooperateRankObject.CooperateRankListObject listObject = (CooperateRankObject.CooperateRankListObject) item;
        LinearLayout layout = helper.getView(R.id.layout);
        // Odd positions get the light gray background and even ones white, so position 0 is white
        // and position 1 gray. Both branches set the color because views are recycled.
        if (helper.getLayoutPosition() % 2 != 0) {
            layout.setBackgroundResource(R.color.color_F6F6F6);
        } else {
            layout.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.txt_number, listObject.getTop())
                .setText(R.id.txt_first, listObject.getFirst_category_name())
                .setText(R.id.txt_second, listObject.getSecond_category_name())
                .setText(R.id.txt_count, listObject.getFinal_parts_count());
    }
}
