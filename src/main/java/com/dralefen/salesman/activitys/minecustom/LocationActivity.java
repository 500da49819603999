/*
 * A map screen for picking an address within 50 m of the device's current position. init(), run on
 * create and again on every resume, sets up the map, title bar and reverse geocoder, then requests
 * a single location fix. That fix centres the camera at zoom 18 and draws a dot and a 50 m circle.
 * Each time the camera stops moving, its target is reverse-geocoded if it lies inside the circle
 * (or if no circle exists yet); a target outside the circle snaps the camera back to the last
 * accepted point. The geocode callback stores the address, coordinates and area code and shows the
 * address. The right title-bar button then posts them as an EventLocationBean over EventBus and
 * closes both this screen and LocationCurrentActivity.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.EventLocationBean;
import com.dralefen.salesman.utils.NotificationsUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import org.greenrobot.eventbus.EventBus;

public class LocationActivity extends Activity implements
        AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, AMapLocationListener, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    private MapView mapView;
    private AMap aMap;
    private AMapLocationClient mlocationClient;
    /**
     * mlocation is the latest successful fix. checkinpoint is the last camera target accepted
     * inside the circle, and the camera returns there when the user pans too far.
     */
    private LatLng mlocation, checkinpoint;
    private ImageView locbtn;
    private MyTitleBar titleBar;
    /**
     * Non-null once the current-position dot has been added, which stops later fixes from adding
     * another dot.
     */
    private MarkerOptions firstMarker;
    /**
     * The 50 m circle around the fix. It is null until the first fix, and while it is null every
     * camera position gets geocoded.
     */
    private Circle mcircle;
    private Intent intent;
    /**
     * Read from the "type" extra, default 0. A value of 1 selects the edit title, and any other
     * value selects the choose title.
     */
    private int type;
    /**
     * Set only by a successful reverse geocode. Until one arrives, these stay 0 and address and
     * adCode stay null, and those are the values the right button posts.
     */
    private double longitude, latitude;
    String adCode;
    private Marker locationMarker;
    private TextView tv_address;
    private String address;
    private GeocodeSearch geocoderSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_location);
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        init();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The maps, search and location SDKs each get the privacy-shown and privacy-agreed flags
        // set before their objects are created. The same pair is repeated below for
        // ServiceSettings and AMapLocationClient.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        // Keeps the first map instance across the repeated init() calls that onResume makes.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        locbtn = (ImageView) findViewById(R.id.locbtn);

        locbtn.setOnClickListener(this);
        titleBar = findViewById(R.id.titleBar);
        if (type == 1) {
            titleBar.setTitle("修改地址");
        } else {
            titleBar.setTitle("选择地址");
        }
        tv_address = findViewById(R.id.tv_address);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back closes LocationCurrentActivity as well, then this screen.
                ActivityUtils.finishActivity(LocationCurrentActivity.class);
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Posts the values from the latest reverse geocode rather than the live camera
                // position, so the event matches the address shown in tv_address.
                EventLocationBean eventBean = new EventLocationBean();
                eventBean.setAddress(address);
                eventBean.setLatitude(latitude);
                eventBean.setLongitude(longitude);
                eventBean.setRegin_code(adCode);
                EventBus.getDefault().post(eventBean);
                ActivityUtils.finishActivity(LocationCurrentActivity.class);
                finish();
            }
        });
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);

        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // If the geocoder could not be built, init() stops here: no geocode listener is set and no
        // location is requested.
        if (geocoderSearch == null) {
            return;
        }
        geocoderSearch.setOnGeocodeSearchListener(this);
        initLocation();
        startLocation();
    }

    private void initLocation() {
        //声明mlocationClient对象
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // Any earlier client is released first, because init(), and so this method, runs on
        // onCreate and on every onResume. Without this, each resume would leave a previous client
        // alive.
        destroyLocation();
        try {
            mlocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mlocationClient == null) {
            return;
        }
        //设置定位回调监听
        mlocationClient.setLocationListener(this);

    }

    private AMapLocationClientOption getOption() {
        //初始化定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The timeout is in milliseconds, so 30000 is 30 seconds.
        option.setHttpTimeOut(30000);
        //设置是否返回地址信息（默认返回地址信息）
        option.setNeedAddress(true);
        // With caching off and single-shot mode on, each startLocation() call yields one fresh
        // fix, delivered to onLocationChanged.
        option.setLocationCacheEnable(false);
        option.setOnceLocation(true);
        return option;
    }

    /**
     * Called from init() after initLocation() and from the locate button. Each call applies a new
     * option object and requests one fix.
     */
    private void startLocation() {
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(getOption());
        //启动定位
        mlocationClient.startLocation();

    }

    private void destroyLocation() {
        if (mlocationClient != null) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        //响应逆地理编码
        LatLonPoint point = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        // 50 is the search radius in metres around the point, and GeocodeSearch.AMAP selects the
        // AMap coordinate type.
        RegeocodeQuery query = new RegeocodeQuery(point, 50,
                GeocodeSearch.AMAP);
        // Example: with the circle centred on the fix, panning 30 m geocodes the new centre and
        // records it as checkinpoint. Panning 80 m shows the toast and moves the camera back to
        // the last checkinpoint at zoom 18.
        if (mcircle == null || mcircle.contains(cameraPosition.target)) {
            geocoderSearch.getFromLocationAsyn(query);
        }
        if (mcircle != null) {
            if (mcircle.contains(cameraPosition.target)) {
                checkinpoint = cameraPosition.target;

            } else {
                ToastUtils.show("调整距离不可超过50米");
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(checkinpoint, 18));
            }
        }
    }

    @Override
    public void onMapLoaded() {
        addMarkerInScreenCenter();
    }

    private void addMarkerInScreenCenter() {
        // Runs once the map has loaded, so the camera target and its pixel position are valid.
        LatLng latlng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latlng);
        // position(latlng) is only the starting geo position. The pixel pin below keeps the
        // marker at screen centre while the map pans.
        locationMarker = aMap.addMarker(new MarkerOptions()
                .position(latlng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_zhen)));
        // Because the marker is pinned to pixels, it always marks the camera target that
        // onCameraChangeFinish geocodes.
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Re-running init() on each resume re-registers the listeners and requests a new fix.
        init();
        Activity activity = this;
        // Once the location permission succeeds, notification access is checked. Declining in the
        // dialog closes both this screen and LocationCurrentActivity.
        new PermissionUtil(this, "location", new PermissionUtil.onPermissionLisenter() {
            @Override
            public void onSuccess() {

                if (!NotificationsUtils.isNotificationEnabled(activity)) {
                    MyMessageDialog dialog = new MyMessageDialog(activity);
                    dialog.setTitle("提示");
                    dialog.setMessage("您的通知权限已关闭,请打开通知权限");
                    dialog.setYesOnclickListener("去开启", new MyMessageDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {

                            NotificationsUtils.openPush(activity);
                            dialog.dismiss();
                        }
                    });

                    dialog.setNoOnclickListener("暂不开启", new MyMessageDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            ActivityUtils.finishActivity(LocationCurrentActivity.class);
                            activity.finish();
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            }

        });
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // This is the only place the location client is released when the screen closes.
        super.onDestroy();
        mapView.onDestroy();
        destroyLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means success. Any other code is ignored, leaving the previous fix,
            // circle and camera unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                mlocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // Resets the accepted point to the new fix, so the snap-back after a too-far pan
                // returns here.
                this.checkinpoint = mlocation;
                // Added only on the first fix. Later fixes move the circle and the camera but
                // leave this dot where it was.
                if (firstMarker == null) {
                    firstMarker = new MarkerOptions()
                            .position(mlocation)
                            .anchor(0.5f, 0.5f)
                            .draggable(false)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_oval));
                    aMap.addMarker(firstMarker);
                }

                if (mcircle != null) {
                    mcircle.setCenter(mlocation);
                } else {
                    // The 50 m radius matches the limit enforced in onCameraChangeFinish. Both
                    // colours share the same RGB; the stroke is opaque and the fill uses alpha 25
                    // of 255, about 10%.
                    mcircle = aMap.addCircle(new CircleOptions().center(mlocation)
                            .radius(50)
                            .strokeWidth(ConvertUtils.dp2px(1))
                            .strokeColor(Color.argb(255, 132, 183, 255))
                            .fillColor(Color.argb(25, 132, 183, 255)));
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mlocation, 18));

            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.locbtn:
                //启动定位
                startLocation();
                // Recentres on the previous fix immediately. The new fix requested just above
                // arrives later, in onLocationChanged.
                if (mlocation != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mlocation, 18));
                }
                break;
        }

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int errorCode) {
        // Failed or empty results are dropped, which leaves the stored address, coordinates and
        // displayed text as they were.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }

        address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        // Coordinates come from the query point, which is the geocoded camera target, not from the
        // matched address.
        latitude = regeocodeResult.getRegeocodeQuery().getPoint().getLatitude();
        longitude = regeocodeResult.getRegeocodeQuery().getPoint().getLongitude();
        adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
        tv_address.setText(address);

    }
}
