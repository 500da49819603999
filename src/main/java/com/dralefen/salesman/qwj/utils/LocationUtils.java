package com.dralefen.salesman.qwj.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

import java.util.List;

/**
 * Current position through the AMap location client, and the numbered markers and route line of
 * a day's visits on an AMap.
 */
public class LocationUtils {

    private static volatile LocationUtils instance;

    public static LocationUtils getInstance() {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * One fix for a screen: the callback gets the AMapLocation, or null when no position could be
     * found, so the screen can offer a retry.
     */
    public void getMapLocation(Context context, IDialogInterface iDialogInterface) {
        locate(context, true, true, iDialogInterface);
    }

    /**
     * For the background services: isAlive true asks for one fix, false keeps locating every 5 s.
     * Only successful fixes are passed on.
     */
    public void getMapLocation(Context context, boolean isAlive, IDialogInterface iDialogInterface) {
        locate(context, isAlive, false, iDialogInterface);
    }

    private void locate(Context context, final boolean once, final boolean reportFailure,
                        final IDialogInterface iDialogInterface) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        AMapLocationClient client = null;
        try {
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (client == null) {
            if (reportFailure && iDialogInterface != null) {
                iDialogInterface.onConfirm(null, "location");
            }
            return;
        }
        final AMapLocationClient locationClient = client;
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                boolean success = aMapLocation != null && aMapLocation.getErrorCode() == 0;
                if (once) {
                    // A single fix is done after its first answer, good or bad.
                    locationClient.onDestroy();
                }
                if (iDialogInterface == null) {
                    return;
                }
                if (success) {
                    iDialogInterface.onConfirm(aMapLocation, "location");
                } else if (reportFailure) {
                    iDialogInterface.onConfirm(null, "location");
                }
            }
        });
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setHttpTimeOut(30000);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        option.setOnceLocation(once);
        option.setInterval(5000);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    /**
     * A round marker showing the number index at latLng.
     */
    public void addMarkers(Context context, int index, LatLng latLng, AMap aMap) {
        TextView view = new TextView(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        view.setWidth(size);
        view.setHeight(size);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setText(String.valueOf(index));
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(ContextCompat.getColor(context, R.color.app));
        view.setBackground(background);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromView(view))
                .anchor(0.5f, 0.5f);
        aMap.addMarker(markerOptions);
    }

    /**
     * Joins the points with a line in list order and fits the camera to them.
     */
    public void addPoly(List<LatLng> latLngs, AMap aMap) {
        if (latLngs == null || latLngs.isEmpty()) {
            return;
        }
        aMap.addPolyline(new PolylineOptions()
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.icon_arrow_long_lv))
                .addAll(latLngs)
                .useGradient(true)
                .width(18));
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngs) {
            builder.include(latLng);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 120));
    }
}
