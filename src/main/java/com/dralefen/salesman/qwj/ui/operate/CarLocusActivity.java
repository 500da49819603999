/*
 * Draws a vehicle route on a map from a location string passed in the extras. getBundleExtras
 * stores the "location" text. initData takes the map from the MapView, parses the text into LatLng
 * points, and hands them to BaseMapUtil.createCarLocus. onDestroy clears the drawn route and
 * destroys the map view. The MapView lifecycle is forwarded by hand: onCreate right after the
 * views are bound, onDestroy at the end.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.map.BaseMapUtil;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车轨迹
 */
public class CarLocusActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_map)
    MapView mapView;

    private AMap aMap;
    private BaseMapUtil util;
    /**
     * Semicolon-separated points, each written as longitude, comma, latitude.
     */
    private String location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_locus);
        super.onCreate(savedInstanceState);
        // The saved state is forwarded to the map view only after super.onCreate, because mapView
        // must already be bound.
        mapView.onCreate(savedInstanceState);
        // Sets the map SDK's privacy flags to shown and agreed.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("location")){
            location = extras.getString("location");
        }
    }

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        // The map is fetched from the view once and then reused.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        util = new BaseMapUtil(aMap,this);
        util.createCarLocus(getLatLng());
    }

    /**
     * Text before the first comma becomes the longitude and the rest the latitude. For example,
     * "120.1,30.2;120.3,30.4" gives LatLng(30.2,120.1) then LatLng(30.4,120.3), in input order.
     */
    private List<LatLng> getLatLng(){
        List<LatLng> list = new ArrayList<>();
        List<String> stringList = CommonUtils.stringToList(location,";");
        for (String s:stringList){
            String lat_lng = s.substring(s.indexOf(",")+1);
            double lat = Double.valueOf(lat_lng);
            double lng = Double.valueOf(s.substring(0,s.indexOf(",")));
            list.add(new LatLng(lat,lng));
        }
        return list;
    }

    @Override
    public void loadData(Object data, String tag) {

    }

    @Override
    public void loadFail(String code, String msg) {

    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The route overlays are cleared before the map view itself is destroyed.
        util.clearLocus();

        if (null != mapView) {
            mapView.onDestroy();
        }
    }

}
