/*
 * Shows a map with gestures off and a pin fixed at the screen centre, takes one device location
 * fix, and reverse-geocodes whatever point the camera settles on to fill the address line.
 * Coordinates passed in as string extras override the fix when both are positive. onCreate parses
 * those extras and calls init, which wires the map, title bar and geocoder and then starts the
 * location client. A fix moves the camera, the end of a camera move sends a geocode query, and its
 * result stores the address and coordinates. The title bar's right button forwards either the
 * passed-in or the geocoded coordinates to LocationActivity.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.app.Activity;
import android.content.Intent;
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
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * The activity is itself every listener, so the map, location client, locate button and geocoder
 * all call back into the shared fields below.
 */
public class LocationCurrentActivity extends Activity implements
        AMap.OnCameraChangeListener,
        AMap.OnMapLoadedListener, AMapLocationListener, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    private MapView mapView;
    private AMap aMap;
    /**
     * Point the camera is moved to: the latest fix, or the passed-in pair when both are positive;
     * null until the first successful fix, so before then the locate button does not move the
     * camera.
     */
    private LatLng mlocation;//定位点
    private ImageView locbtn;//定位按钮
    private AMapLocationClient mlocationClient;
    private Marker locationMarker;//中心点
    private MyTitleBar titleBar;
    private Intent intent;

    private TextView tv_address;//定位地址
    private GeocodeSearch geocoderSearch;

    /**
     * address, latitude, longitude and adCode are written only by a successful reverse geocode;
     * latitude and longitude stay 0.0 until then, and that is what the title-bar button sends if
     * no passed-in pair applies.
     */
    private String address;//地址
    double longitude;//经度
    double latitude;//纬度
    String adCode;

    /**
     * Coordinates from the caller; 0 means none were given, and every check below needs both above
     * 0, so a zero or negative value in either one makes the whole pair ignored.
     */
    double LastLongitude;//经度
    double LastLatitude;//纬度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_location_current);
        mapView = (MapView) findViewById(R.id.map);
        // The map view's lifecycle is driven from this activity: onResume, onPause,
        // onSaveInstanceState and onDestroy each forward to it.
        mapView.onCreate(savedInstanceState);// 必须要写
        intent = getIntent();
        // Each extra is parsed on its own; a value StringUtils.isEmpty rejects leaves 0, while a
        // non-numeric string makes Double.parseDouble throw NumberFormatException. Example:
        // longitude "116.4" with no latitude gives LastLongitude 116.4 and LastLatitude 0, so the
        // pair is ignored and the device fix is used.
        if (!StringUtils.isEmpty(intent.getStringExtra("longitude"))) {
            LastLongitude = Double.parseDouble(intent.getStringExtra("longitude"));
        } else {
            LastLongitude = 0;
        }
        if (!StringUtils.isEmpty(intent.getStringExtra("latitude"))) {
            LastLatitude = Double.parseDouble(intent.getStringExtra("latitude"));
        } else {
            LastLatitude = 0;
        }
        init();
    }


    private void init() {
        // Privacy flags are set here for the map SDK; the search and location SDKs get theirs just
        // before GeocodeSearch and AMapLocationClient are constructed.
        MapsInitializer.updatePrivacyShow(LocationCurrentActivity.this, true, true);
        MapsInitializer.updatePrivacyAgree(LocationCurrentActivity.this, true);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // With gestures off the user cannot pan, so the centred pin and its geocoded address
        // follow only the camera moves made in onLocationChanged and onClick.
        aMap.getUiSettings().setAllGesturesEnabled(false);//禁止手势
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏右下角放大缩小按钮
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        locbtn = (ImageView) findViewById(R.id.locbtn);
        locbtn.setOnClickListener(this);
        titleBar = (MyTitleBar) findViewById(R.id.titleBar);
        tv_address = (TextView) findViewById(R.id.tv_address);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationCurrentActivity.this.finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LocationActivity is started from the callback handed to PermissionUtil under
                // "location", not directly from the click.
                new PermissionUtil(
                        LocationCurrentActivity.this,
                        "location",
                        () -> {
                            Intent intent = new Intent();
                            // The passed-in pair wins when both values are positive; otherwise the
                            // last geocoded camera centre is sent, which is 0.0 and 0.0 if no
                            // geocode has succeeded yet. The coordinates go as strings, matching
                            // how this activity reads its own extras, while type is an int.
                            if (LastLatitude > 0 && LastLongitude > 0) {
                                intent.putExtra("latitude", String.valueOf(LastLatitude));
                                intent.putExtra("longitude", String.valueOf(LastLongitude));
                            }else {
                                intent.putExtra("latitude", String.valueOf(latitude));
                                intent.putExtra("longitude", String.valueOf(longitude));
                            }
                            intent.putExtra("type",1);
                            intent.setClass(LocationCurrentActivity.this, LocationActivity.class);
                            LocationCurrentActivity.this.startActivity(intent);
                        }
                );

            }
        });
        // 高德隐私权合规添加
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        // If the geocoder cannot be built, init stops here, so no location client is created or
        // started and no fix ever moves the camera.
        try {//逆地理编码
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException ex) {
            ex.printStackTrace();
        }
        if (geocoderSearch == null) {
            return;
        }

        geocoderSearch.setOnGeocodeSearchListener(this);
        initLocation();
        startLocation();
    }

    private void initLocation() {//定位
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // Any previous client is destroyed first, so when init runs again from onResume the client
        // is replaced rather than left running beside a new one.
        destroyLocation();
        try {
            mlocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mlocationClient == null) {
            return;
        }
        mlocationClient.setLocationListener(this);
    }

    /**
     * Single-shot options: each startLocation call yields one callback, the cache is off so the
     * result is a fresh fix, with high-accuracy mode and a 30000 ms network timeout.
     */
    private AMapLocationClientOption getOption() {//设置定位选项
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(30000);
        mOption.setNeedAddress(true);
        //设置是否单次定位。默认是false
        mOption.setOnceLocation(true);
        //设置是否开启缓存
        mOption.setLocationCacheEnable(false);
        return mOption;
    }

    private void startLocation() {//开始定位
        // Options are reapplied on every start, so the locate button also gets one fresh fix per
        // press.
        mlocationClient.setLocationOption(getOption());
        mlocationClient.startLocation();
    }

    private void destroyLocation() {
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Each time the camera stops, its centre, where the pin sits, is reverse-geocoded
        // asynchronously with a search radius of 200 in AMap coordinates; the answer arrives in
        // onRegeocodeSearched.
        LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onMapLoaded() {
        // The pin is added once the map has loaded, at the camera centre.
        addMarkerInScreenCenter();
    }

    private void addMarkerInScreenCenter() {
        // Read after the map has loaded, the camera target is the view's centre; pinning the
        // marker at its pixel position keeps it over the point that onCameraChangeFinish geocodes.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions().position(latLng)
                .draggable(false)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_zhen)));//定位点
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);

    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // On every resume the location permission is checked again and init reruns in the
        // callback, rebinding views and listeners and requesting a new fix.
        new PermissionUtil(LocationCurrentActivity.this, "location",
                () -> init());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // destroyLocation checks for null, so this also works when init returned before a client
        // was created.
        destroyLocation();
    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Failed fixes, those with a non-zero error code, are ignored and leave the camera where
        // it is. Example: a fix at 31.2, 121.4 with LastLatitude 39.9 and LastLongitude 116.4
        // moves the camera to 39.9, 116.4 at zoom 18, so the device fix matters only when no
        // passed-in pair is usable.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                mlocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                if (LastLatitude > 0 && LastLongitude > 0) {
                    mlocation = new LatLng(LastLatitude, LastLongitude);
                }
                //移动地图中心点
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mlocation, 18f));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The camera jumps at once to the previous point, if there is one, and the new single fix
        // requested by startLocation moves it again when it reaches onLocationChanged.
        if (v.getId() == R.id.locbtn) {
            startLocation();
            if (mlocation != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mlocation, 18f));
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int errorCode) {
        // These are overwritten on every successful result. The coordinates come from the query
        // point, the camera centre, not from the address.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null
                || result.getRegeocodeAddress() == null) {
            return;
        }
        address = result.getRegeocodeAddress().getFormatAddress();
        latitude = result.getRegeocodeQuery().getPoint().getLatitude();
        longitude = result.getRegeocodeQuery().getPoint().getLongitude();
        adCode = result.getRegeocodeAddress().getAdCode();
        tv_address.setText(address);
    }
}
