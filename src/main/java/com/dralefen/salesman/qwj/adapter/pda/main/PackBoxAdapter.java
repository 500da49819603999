/*
 * Binds a box row that shows the serial number followed by "号箱" and the box's item count, with
 * backgrounds striped by row.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PackGoodsListObject;

public class PackBoxAdapter extends BaseQuickAdapter {
    public PackBoxAdapter() {
        super(R.layout.item_pack_box);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        PackGoodsListObject bean = (PackGoodsListObject) item;
        helper.setText(R.id.txt_box,bean.getSerial_number() + "号箱")
                .setText(R.id.txt_count,bean.getCount());
        LinearLayout layout = (LinearLayout) helper.getView(R.id.layout);
        // Even layout positions get white and odd ones F4F5F7, so position 0 is white, 1 grey, 2
        // white; both branches set a colour, so a recycled view never keeps the wrong stripe.
        if (helper.getLayoutPosition() % 2 == 0){
            layout.setBackgroundResource(R.color.white);
        }else {
            layout.setBackgroundResource(R.color.color_F4F5F7);
        }
    }
}
