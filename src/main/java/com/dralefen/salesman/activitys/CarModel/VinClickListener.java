/*
 * Handles the VIN entry of the switch menu by closing the popup and starting the VIN scanner for a
 * result behind a PermissionUtil check.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.dralefen.salesman.ocrvin.VinScanActivity;
import com.dralefen.salesman.utils.PermissionUtil;

class VinClickListener implements View.OnClickListener {
    final ConvertPopupClickListener listener;
    final PopupWindow popupWindow;

    VinClickListener(ConvertPopupClickListener o, PopupWindow popupWindow) {
        listener = o;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        new PermissionUtil(listener.activity.context, "vin", () -> {
            // The scanner is launched only from the callback handed to PermissionUtil, and request
            // code 11001 identifies its result when it returns to the parts-list activity.
            listener.activity.startActivityForResult(new Intent(listener.activity.context, VinScanActivity.class), 11001);
        });
    }
}
