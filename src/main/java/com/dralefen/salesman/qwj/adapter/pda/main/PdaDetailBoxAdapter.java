/*
 * Binds box entries to cells of a BaseQuickAdapter list: each cell inflates item_pack_detail_box,
 * gets a height computed from the screen width, shows the entry's serial number and turns its
 * status code into a labelled badge.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PackBoxObject;
import com.dralefen.salesman.utils.StringUtils;

public class PdaDetailBoxAdapter extends BaseQuickAdapter {

    public PdaDetailBoxAdapter() {
        super(R.layout.item_pack_detail_box);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {

        RelativeLayout layout = helper.getView(R.id.layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Height is the screen width minus the text_45dp dimension, divided by 9 and then doubled;
        // the integer division truncates first, so a 1080 px width and a 135 px dimension give 945
        // / 9 = 105, times 2 = 210 px.
        params.height = (ScreenUtils.getScreenWidth() - mContext.getResources().getDimensionPixelSize(R.dimen.text_45dp)) / 9 * 2;

        PackBoxObject object = (PackBoxObject) o;
        helper.setText(R.id.txt_number, object.getSerial_number());

        TextView status = helper.getView(R.id.txt_status);
        String txtstatus = object.getStatus();
        // An empty status hides the badge, while codes "1" and "2" show it with different text on
        // the same background.
        if (StringUtils.isEmpty(txtstatus)) {
            status.setVisibility(View.GONE);
        } else if (txtstatus.equals("1")) {
            status.setVisibility(View.VISIBLE);
            status.setText("启箱");
            status.setBackgroundResource(R.drawable.bg_left_app_5dp_bg);
        } else if (txtstatus.equals("2")) {
            status.setVisibility(View.VISIBLE);
            status.setText("封箱");
            status.setBackgroundResource(R.drawable.bg_left_app_5dp_bg);
        }
    }
}
