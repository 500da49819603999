/*
 * Handles the car-model entry of the switch menu popup by closing the popup and opening
 * CarModelActivity from the parts-list screen that owns the menu.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.dralefen.salesman.fragments.checkMatching.CarModelActivity;

class CarModelClickListener implements View.OnClickListener {
    final ConvertPopupClickListener listener;
    final PopupWindow popupWindow;

    CarModelClickListener(ConvertPopupClickListener o, PopupWindow popupWindow) {
        listener = o;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before navigating so the popup is not left showing over the screen being left.
        popupWindow.dismiss();
        listener.activity.startActivity(new Intent(listener.activity, CarModelActivity.class));

    }
}
