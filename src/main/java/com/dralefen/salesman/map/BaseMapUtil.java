/*
 * Draws delivery maps on an AMap view and obtains device locations. A caller with a map plans a
 * driving or riding route through routePlanSearch. The asynchronous result clears the map, draws
 * the first path, and places a destination marker plus a start marker that shows either a supplier
 * name or the courier's distance and time, reporting the path through IBaseMapInterface.
 * createCarLocus draws a track and animates a car icon along it, kept in smoothMarker until
 * clearLocus. getMapLocation runs the client held in the static locationClient, records each fix
 * and a changed flag in the "map" preferences, then hands the fix to ILocationInterface.
 */
package com.dralefen.salesman.map;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.LocationObject;
import com.dralefen.salesman.bean.order.DeliveryDetailObject;
import com.dralefen.salesman.map.overlayutil.DrivingRouteOverlay;
import com.dralefen.salesman.map.overlayutil.RideRouteOverlay;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class BaseMapUtil {

    /**
     * Map used by every drawing and camera method; it stays null when the context-only constructor
     * is used.
     */
    private AMap map;
    private Context context;
    /**
     * Animated car overlay, set by createCarLocus and torn down by clearLocus.
     */
    private MovingPointOverlay smoothMarker;

    public BaseMapUtil(AMap map, Context context) {
        this.map = map;
        this.context = context;
    }

    /**
     * Leaves map null, so only the location methods (getMapLocation, destroyLocation) can be used
     * on such an instance; the others dereference map.
     */
    public BaseMapUtil(Context context) {
        this.context = context;
    }

    /**
     * Moves the camera to latlng with an animation, at zoom level 15.
     */
    public void moveToLocation(LatLng latlng) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15));
    }

    /**
     * 添加标记
     *
     * @param loc
     */
    public void addMarket(String address, LatLng loc) {
        // An address that StringUtils.isEmpty accepts gives the yellow style with the fixed label
        // 收货地址; any other text gives the blue warehouse style showing that text. routePlanSearch
        // uses the first for the destination and the second for the supplier.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_web_marker, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_address);
        ImageView img_type = (ImageView) view.findViewById(R.id.img_type);
        ImageView img_cricle = (ImageView) view.findViewById(R.id.img_cricle);
        TextView txt_address = (TextView) view.findViewById(R.id.txt_address);
        if (StringUtils.isEmpty(address)) {
            linearLayout.setBackgroundResource(R.mipmap.bg_addre);
            img_type.setImageResource(R.mipmap.icon_dizhi);
            img_cricle.setImageResource(R.mipmap.icon_weizhi_yellow);
            txt_address.setText("收货地址");
        } else {
            linearLayout.setBackgroundResource(R.drawable.bg_cangku);
            img_type.setImageResource(R.mipmap.icon_cangku);
            img_cricle.setImageResource(R.mipmap.icon_weizhi_blue);
            txt_address.setText(address);
        }
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        MarkerOptions markerOptions = new MarkerOptions().position(loc).icon(bitmap).draggable(true);
        // Measures the view at its natural size (UNSPECIFIED in both directions) only to read its
        // width for the anchor; the icon bitmap was already taken from the view above.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        float width = view.getMeasuredWidth();
        if (width > 0) {
            // The horizontal anchor is (width/2 - offset)/width/2, and the vertical anchor 1 puts
            // the view's bottom edge on loc. For example, a 200 px wide view with a 24 px offset
            // gives (100 - 24) / 200 / 2 = 0.19. A width of 0 skips this and keeps the default
            // anchor.
            markerOptions.anchor((width / 2 - context.getResources().getDimensionPixelOffset(R.dimen.text_12dp)) / width / 2, 1);
        }
        map.addMarker(markerOptions);
    }

    /**
     * 添加标记
     *
     * @param loc
     */
    public void addMarket(LatLng loc, DrivePath drivePath, String roadType) {
        // Builds the courier marker. roadType "1" picks the driver text and icon, and any other
        // value picks the rider ones; roadType must not be null because equals is called on it.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_delivery_marker, null);
        TextView distanceText = (TextView) view.findViewById(R.id.txt_distance);
        TextView txt_distance = (TextView) view.findViewById(R.id.txt_distance);
        ImageView img_type = (ImageView) view.findViewById(R.id.img_type);
        txt_distance.setText(roadType.equals("1") ? "司机正在送货" : "骑手正在送货");
        img_type.setImageResource(roadType.equals("1") ? R.mipmap.icon_qishou : R.mipmap.ic_qishou);
        // Without a path, the distance line keeps the same driver or rider status text.
        if (drivePath == null) {
            distanceText.setText(roadType.equals("1") ? "司机正在送货" : "骑手正在送货");
        } else {
            // getDuration is multiplied by 1000 before formatting, so it is treated as seconds and
            // DateUtils receives milliseconds.
            String date = DateUtils.millisToTime(drivePath.getDuration() * 1000L);
            float distanceFloat = drivePath.getDistance() / 1000;
            // The distance in metres is divided by 1000 and rounded up to two decimals. For
            // example, 1234 m gives 1.234 and then 1.24, producing "距离  1.24KM,预计" followed by the
            // time.
            String distance = "距离  " + new BigDecimal(distanceFloat).setScale(2, BigDecimal.ROUND_UP) + "KM,预计" + date;

            // Characters from index 4 to the end, everything after the four-character "距离  "
            // prefix, are passed as the range argument of CommonUtils.getText.
            distanceText.setText(CommonUtils.getText(distance, 4, distance.length()));
        }
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        MarkerOptions markerOptions = new MarkerOptions().position(loc).icon(bitmap).draggable(true);
        map.addMarker(markerOptions);
    }

    /**
     * Convenience form with no distance callback, so the start marker shows the supplier name
     * instead of the courier distance.
     */
    public void routePlanSearch(LatLng loc, LatLng end, DeliveryDetailObject deliveryDetailObject) {
        routePlanSearch(loc, end, null, deliveryDetailObject);
    }

    /**
     * 创建轨迹回放
     */
    public void createCarLocus(List<LatLng> latLngList) {

        // Draws the whole track as one textured gradient polyline of width 18 before the camera
        // and the car animation are set up.
        map.addPolyline(new PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.icon_arrow_long_lv)) //设置线的样式
                .addAll(latLngList).useGradient(true)
                .width(18));

        // latLngList must hold at least one point or get(0) throws. The bounds cover the first
        // point and, when there are two or more, the second-to-last point; with exactly two points
        // that is the first point again.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLngList.get(0));
        if (latLngList.size() > 1) {
            builder.include(latLngList.get(latLngList.size() - 2));
        }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 120));

        // The car icon is centred on its position (anchor 0.5, 0.5), so it sits on the line while
        // moving.
        Marker marker = map.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_car))
                .anchor(0.5f, 0.5f));
        smoothMarker = new MovingPointOverlay(map, marker);
        LatLng drivePoint = latLngList.get(0);
        // Finds the index of the track point nearest to the first point and overwrites that entry
        // with the first point, which changes the caller's list. Only the points from that index
        // to the end are animated; subList is a view of the same list.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngList, drivePoint);
        latLngList.set(pair.first, drivePoint);
        List<LatLng> subList = latLngList.subList(pair.first, latLngList.size());

        smoothMarker.setPoints(subList);
        // The whole remaining track is covered over a total duration of 20, whatever its length.
        smoothMarker.setTotalDuration(20);
        smoothMarker.startSmoothMove();
    }

    /**
     * Removes the move listener, then destroys the overlay; does nothing if createCarLocus has not
     * run.
     */
    public void clearLocus() {
        if (smoothMarker != null) {
            smoothMarker.setMoveListener(null);
            smoothMarker.destroy();
        }
    }

    /**
     * Starts an asynchronous route search from loc to end. detailObject's status and road type
     * must be non-null, since equals is called on them, the status inside the callbacks. Road type
     * "1" asks for a driving route and anything else for a riding route; both callbacks draw the
     * first path the same way.
     */
    public void routePlanSearch(LatLng loc, LatLng end, IBaseMapInterface baseMapInterface, DeliveryDetailObject detailObject) {
        String state = detailObject.getStatus();
        String address = detailObject.getSupplier_name();
        String road_type = detailObject.getRoad_type();
        // Privacy consent is recorded before the RouteSearch constructor runs. That constructor
        // can throw AMapException, in which case the method returns and no search is made.
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
        RouteSearch routeSearch = null;
        try {
            routeSearch = new RouteSearch(context);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (routeSearch == null) {
            return;
        }
        //设置监听
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // Any non-success code is shown as a toast holding just the number, and nothing is
                // drawn.
                if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                    ToastUtils.show("" + errorCode);
                    return;
                }
                if (result != null && result.getPaths() != null) {
                    // Clears every overlay and marker already on the map, including an earlier
                    // route, track or car, before drawing the new route.
                    map.clear();
                    DrivePath drivePath = result.getPaths().get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(context, map, drivePath, result.getStartPos(), result.getTargetPos(), null);

                    // Status "4" switches the line to the icon_arrow_long texture; other statuses
                    // keep the overlay's own texture.
                    if (state.equals("4")) {
                        drivingRouteOverlay.setCustomTextureResourceId(R.mipmap.icon_arrow_long);
                    }
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示

                    // Removes the overlay from the map, then adds it and moves the camera to fit
                    // the route's span.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();

                    // The empty address gives the destination the yellow 收货地址 marker. With a
                    // callback, the start gets the courier distance marker and the callback
                    // receives the path; without one, the start gets the supplier name marker.
                    addMarket("", end);
                    if (baseMapInterface != null) {
                        addMarket(loc, drivePath, road_type);
                        baseMapInterface.distance(drivePath);
                    } else {
                        addMarket(address, loc);
                    }

                    Log.i("qwj", "distance:" + drivePath.getDistance() + "KM" + "\n" + drivePath.getDuration());
                } else {
                    // A null result or a null path list only shows a not-found toast.
                    ToastUtils.show("抱歉，未找到结果");
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                    ToastUtils.show("" + errorCode);
                    return;
                }
                if (result != null && result.getPaths() != null) {
                    map.clear();
                    RidePath ridePath = result.getPaths().get(0);
                    // The ride branch mirrors the driving branch, using the first ride path and
                    // the same status "4" texture rule.
                    RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(context, map, ridePath, result.getStartPos(), result.getTargetPos());
                    if (state.equals("4")) {
                        rideRouteOverlay.setCustomTextureResourceId(R.mipmap.icon_arrow_long);
                    }
                    rideRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    rideRouteOverlay.removeFromMap();
                    rideRouteOverlay.addToMap();
                    rideRouteOverlay.zoomToSpan();
                    addMarket("", end);
                    if (baseMapInterface != null) {
                        // The ride path's distance and duration are copied into a new DrivePath,
                        // so the same marker method and IBaseMapInterface callback serve both
                        // modes; no other DrivePath fields are set.
                        DrivePath drivePath = new DrivePath();
                        drivePath.setDistance(ridePath.getDistance());
                        drivePath.setDuration(ridePath.getDuration());
                        addMarket(loc, drivePath, road_type);
                        baseMapInterface.distance(drivePath);
                    } else {
                        addMarket(address, loc);
                    }
                } else {
                    ToastUtils.show("抱歉，未找到结果");
                }
            }
        });

        LatLonPoint startPoint = new LatLonPoint(loc.latitude, loc.longitude);
        LatLonPoint endPoint = new LatLonPoint(end.latitude, end.longitude);

        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);

        // road_type decides both the query here and the wording in addMarket; only the exact
        // string "1" means driving.
        if (road_type.equals("1")) {
            RouteSearch.DriveRouteQuery query =
                    new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                            null, "");
            //发起算路
            routeSearch.calculateDriveRouteAsyn(query);
        } else {
            RouteSearch.RideRouteQuery rideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo);
            routeSearch.calculateRideRouteAsyn(rideRouteQuery);
        }
    }

    /**
     * Shared by all instances and by KeepAliveService. Each initLocation destroys the previous
     * client first, so only the latest client created here stays in the field.
     */
    public static AMapLocationClient locationClient = null;

    /**
     * Continuous updates: passes isAlive false, which turns one-shot mode off below.
     */
    public void getMapLocation(ILocationInterface locationInterface) {
        getMapLocation(false, locationInterface);

    }

    public void getMapLocation(boolean isAlive, ILocationInterface locationInterface) {
        // initLocation is handed to PermissionUtil as the callback for the "location" permission,
        // so the client is set up from there rather than directly.
        new PermissionUtil(context, "location", () -> initLocation(context, isAlive, locationInterface));
    }

    private void initLocation(Context context, boolean isAlive, ILocationInterface locationInterface) {
        // Privacy consent is recorded before the client is created, and destroyLocation stops any
        // client left from an earlier call.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        destroyLocation();
        try {
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If construction threw, locationClient is still null after destroyLocation and nothing is
        // started.
        if (locationClient == null) {
            return;
        }
        AMapLocationClientOption locationOption = null;
        //绑定监听器
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only fixes with error code 0 are used; others are logged and the interface is
                // not called.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    LocationObject Array = new LocationObject();
                    Array.setLocation_x(aMapLocation.getLatitude());
                    Array.setLocation_y(aMapLocation.getLongitude());

                    // The stored fix defaults to 0, 0 when none is saved, so the first fix counts
                    // as changed unless it is exactly 0, 0.
                    double oldLat = 0.0;
                    double oldLng = 0.0;
                    String oldLocation = SPUtils.getInstance("map").getString("location");
                    if (!StringUtils.isEmpty(oldLocation)) {
                        LocationObject oldArray = new Gson().fromJson(oldLocation, LocationObject.class);
                        oldLat = oldArray.getLocation_x();
                        oldLng = oldArray.getLocation_y();
                    }

                    // 与上次保存的位置比较，记录位置是否变化
                    if (oldLat == aMapLocation.getLatitude() && oldLng == aMapLocation.getLongitude()) {
                        SPUtils.getInstance("map").put("locationIsChange", false);
                    } else {
                        SPUtils.getInstance("map").put("locationIsChange", true);
                    }
                    // The flag is written before this fix replaces the stored one, so it compares
                    // against the previous fix. The test is exact double equality, so any drift
                    // counts as a change.
                    SPUtils.getInstance("map").put("location", new Gson().toJson(Array));

                    Log.i("location", "lat    " + Array.getLocation_x()
                            + "         lng        " + Array.getLocation_y()
                            + "         " + SPUtils.getInstance("map").getBoolean("locationIsChange")
                    );
                    // Called only after both preference keys are written, so the callback can read
                    // the fresh flag and location.
                    locationInterface.getLocationLatLng(aMapLocation);
                } else {
                    Log.i("location", "定位失败 " + (aMapLocation == null ? "" : aMapLocation.getErrorInfo()));
                }
            }
        });
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置请求超时时间
        locationOption.setHttpTimeOut(30000);

        locationOption.setNeedAddress(true);//设置是否返回地址信息

        locationOption.setLocationCacheEnable(false);

        // isAlive true makes this a single fix; false keeps locating at the 5000 ms interval set
        // below.
        locationOption.setOnceLocation(isAlive);

        locationOption.setInterval(5000);

        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Stops and releases the shared client and clears the field, so a later initLocation starts
     * fresh; does nothing when no client exists.
     */
    public void destroyLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Fits both points into view, passing the four dimension offsets as left, right, top and
     * bottom padding, in that order.
     */
    public void animateCamera(LatLng start, LatLng end) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(start); // 将起始坐标和地点坐标加入
        builder.include(end);
        map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                context.getResources().getDimensionPixelOffset(R.dimen.text_40dp),
                context.getResources().getDimensionPixelOffset(R.dimen.text_80dp),
                context.getResources().getDimensionPixelOffset(R.dimen.text_20dp),
                context.getResources().getDimensionPixelOffset(R.dimen.text_230dp)));
    }
}
