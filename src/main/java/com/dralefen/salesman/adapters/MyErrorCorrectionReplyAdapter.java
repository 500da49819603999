/*
 * Binds a submitted error correction that has a reply: its type, its submission time, a read-state
 * dot, and whether it was adopted.
 */
package com.dralefen.salesman.adapters;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MyErrorCorrectionBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class MyErrorCorrectionReplyAdapter extends BaseQuickAdapter<MyErrorCorrectionBean.ListBean, BaseViewHolder> {
    public MyErrorCorrectionReplyAdapter(int layoutResId, @Nullable List<MyErrorCorrectionBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyErrorCorrectionBean.ListBean item) {

        helper.setText(R.id.errorCorrectionType,item.getErrorCorrectionType());

        helper.setText(R.id.submitTime,item.getSubmitTime());

        // An islook value of "1" selects the red dot background. Any other value selects the other
        // circle shape.
        if (StringUtils.isEquals(item.getIslook(),"1")){
            helper.setBackgroundRes(R.id.readingState,R.drawable.shape_circle_red_bg);
        }else {
            helper.setBackgroundRes(R.id.readingState,R.drawable.shape_circle_unred_bg);
        }


        // An isuse value of "1" shows "adopted" in green 00A040, and anything else shows "not
        // adopted" in orange FF8E33. Each branch sets both text and color, so recycled rows never
        // mix the two states.
        if (item.getIsuse().equals("1")){
            helper.setText(R.id.adopt,"已采用");
            helper.setTextColor(R.id.adopt,Color.parseColor("#00A040"));
        }else {
            helper.setText(R.id.adopt,"未采用");
            helper.setTextColor(R.id.adopt,Color.parseColor("#FF8E33"));
        }

    }
}
