/*
 * Handles the goods entry of the switch menu by closing the popup and then starting
 * GoodsQueryActivity.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.dralefen.salesman.activitys.goods.GoodsQueryActivity;

class GoodsClickListener implements View.OnClickListener {
    final ConvertPopupClickListener listener;
    final PopupWindow popupWindow;

    GoodsClickListener(ConvertPopupClickListener o, PopupWindow popupWindow) {
        listener = o;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        // The parts-list activity reached through the menu listener is the launching context, so
        // the goods screen opens on top of it.
        listener.activity.startActivity(new Intent(listener.activity, GoodsQueryActivity.class));
    }
}
