/*
 * Handles the home entry of the switch menu by clearing the activity stack and opening
 * MainActivity.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ActivityUtils;
import com.dralefen.salesman.activitys.MainActivity;

class HomeClickListener implements View.OnClickListener {
    final ConvertPopupClickListener listener;
    final PopupWindow popupWindow;

    HomeClickListener(ConvertPopupClickListener o, PopupWindow popupWindow) {
        listener = o;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        // Every activity known to ActivityUtils is finished first, so back from MainActivity does
        // not return to this or earlier screens. The still-referenced parts-list activity is the
        // launching context.
        ActivityUtils.finishAllActivities();
        listener.activity.startActivity(new Intent(listener.activity, MainActivity.class));
    }
}
