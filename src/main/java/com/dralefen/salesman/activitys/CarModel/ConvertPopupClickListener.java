/*
 * Builds and shows the switch menu when its anchor is tapped: a drop-down popup under the
 * activity's rightImg2 with four entries for VIN scan, car model, goods and home. Each entry gets
 * its own listener, which receives this object (to reach the activity) and the popup (so it can
 * dismiss it before navigating). A new popup is created and inflated on every tap.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.salesman.R;

class ConvertPopupClickListener implements View.OnClickListener {

    final PartsListQueryActivity activity;

    ConvertPopupClickListener(PartsListQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty background together with focusability lets a tap outside the popup or the back
        // key close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflated without a parent, so the popup's wrap-content size comes from the menu layout
        // itself.
        ViewGroup inflate = (ViewGroup) layoutInflater.inflate(R.layout.popup_parts_list_convert, null);
        popupWindow.setContentView(inflate);
        popupWindow.showAsDropDown(activity.rightImg2, 0, 0);

        TextView tvVin = inflate.findViewById(R.id.tv_popup_VIN);
        TextView tvCarModel = inflate.findViewById(R.id.tv_popup_carModel);
        TextView tvGoods = inflate.findViewById(R.id.tv_popup_goods);
        TextView tvHome = inflate.findViewById(R.id.tv_popup_back_home);
        tvVin.setOnClickListener(new VinClickListener(this, popupWindow));
        tvCarModel.setOnClickListener(new CarModelClickListener(this, popupWindow));
        tvGoods.setOnClickListener(new GoodsClickListener(this, popupWindow));
        tvHome.setOnClickListener(new HomeClickListener(this, popupWindow));
    }
}
