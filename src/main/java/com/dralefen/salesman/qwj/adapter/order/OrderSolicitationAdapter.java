/*
 * Binds each solicitation activity to a card with image, title, rules text, a status badge and a
 * day label. The badge is coloured by its status text, and an add button is exposed as a child
 * click target. Empty status or day text hides the matching view.
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.order.OrderSolicitationListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

public class OrderSolicitationAdapter extends BaseQuickAdapter {
    public OrderSolicitationAdapter() {
        super(R.layout.item_order_solicitation);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OrderSolicitationListObject object = (OrderSolicitationListObject) item;
        GlideRoundImageUtils.setRoundImage(mContext, 10, 0, object.getApp_image(), (ImageView) helper.getView(R.id.item_img_coalition_activities));
        TextView stateText = (TextView) helper.getView(R.id.item_tv_activities_state);
        TextView textTvActivitiesDay = (TextView) helper.getView(R.id.item_tv_activities_day);
        stateText.setText(object.getStatusTxt());
        textTvActivitiesDay.setText(object.getShowDay());
        if (stateText.getText().toString().isEmpty()) {
            stateText.setVisibility(View.GONE);
        } else {
            stateText.setVisibility(View.VISIBLE);
        }
        if (textTvActivitiesDay.getText().toString().isEmpty()) {
            textTvActivitiesDay.setVisibility(View.GONE);
        } else {
            textTvActivitiesDay.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.item_tv_coalition_activities_content, object.getTitle());
        helper.setText(R.id.item_tv_coalition_activities_gift, object.getRules_introductions());

        // These defaults apply to any status text other than the three matched below: a
        // translucent badge, and a day label that is not reshaped and keeps whatever shape the
        // recycled view had.
        boolean isSummary = true;
        int color = R.color.translucent;
        // The first two statuses pick their own colour and clear isSummary; the third only picks
        // grey and leaves isSummary true.
        switch (object.getStatusTxt()) {
            case "进行中":
                color = R.color.color_F19D01;
                isSummary = false;
                break;
            case "未开始":
                color = R.color.green;
                isSummary = false;
                break;
            case "已结束":
                color = R.color.color_C3C2C2;
                break;
        }
        CommonUtils.shapeSolid(stateText, mContext.getResources().getColor(color), 0, 0, 10, 0, 10, 0);
        // Only cards with one of the first two statuses reshape the day label with a translucent
        // fill.
        if (!isSummary) {
            CommonUtils.shapeSolid(textTvActivitiesDay, mContext.getResources().getColor(R.color.translucent), 0, 0, 12, 0, 0, 12);
        }

        // The add button is visible only when status equals "2" and gone otherwise;
        // addOnClickListener routes its taps to the adapter's child-click listener.
        helper.setGone(R.id.txt_add, object.getStatus().equals("2"));
        helper.addOnClickListener(R.id.txt_add);
    }
}
