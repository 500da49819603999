/*
 * Binds a box tile for the pack detail grid: it sizes the tile from the screen width, shows the
 * serial number, and tints the background when the bean is checked. The status text is always
 * hidden.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PackBoxObject;

public class PdaBoxListAdapter extends BaseQuickAdapter {
    public PdaBoxListAdapter() {
        super(R.layout.item_pack_detail_box);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

        RelativeLayout layout = (RelativeLayout)helper.getView(R.id.layout);
        // Integer division comes before the doubling: with a 1080 px screen and the dimension at
        // 100 px, (1080 - 100) / 9 = 108, and times 2 gives 216, not the 217 that doubling first
        // would give.
        layout.getLayoutParams().height =(ScreenUtils.getScreenWidth() - mContext.getResources().getDimensionPixelSize(R.dimen.text_45dp))/9 * 2;
        PackBoxObject bean = (PackBoxObject) item;
        helper.setText(R.id.txt_number,bean.getSerial_number());
        View txtStatus = helper.getView(R.id.txt_status);
        txtStatus.setVisibility(View.GONE);
        if(bean.isCheck()){
            layout.setBackgroundResource(R.drawable.shape_corner_f2fbf6_app_5dp_bg);
        }else{
            layout.setBackgroundResource(R.drawable.shape_corner_white_5dp_bg);
        }

    }
}
