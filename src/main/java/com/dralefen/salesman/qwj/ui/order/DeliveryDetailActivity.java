/*
 * Shows one delivery order's detail: it fetches the record by the id from the launching extras
 * through the presenter, plots the warehouse, destination and courier points on an AMap view, and
 * fills the info panel. deliveryDetail resets the point and route flags before each request.
 * loadData takes the first record of a "detail" result and runs loadMap, then loadOrderInfo. The
 * flags and LatLng fields that loadMap sets are read later by the navigation handler, and the
 * share handler reads the loaded record. The activity forwards its onCreate, onResume, onPause and
 * onDestroy to the map view. From this screen the user can refresh, navigate in an external map
 * app, call the courier, or share the order as a WeChat mini program card.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.DrivePath;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dralefen.salesman.Config;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.order.DeliveryDetailObject;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.map.BaseMapUtil;
import com.dralefen.salesman.map.IBaseMapInterface;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.MapUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.wxapi.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//配送详情
public class DeliveryDetailActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.map)
    MapView mapView;//地图
    @BindView(R.id.layout_info)
    LinearLayout infoLayout;
    @BindView(R.id.img_refresh)
    ImageView refreshImg;
    @BindView(R.id.txt_state)
    TextView stateTxt;
    @BindView(R.id.txt_mode)
    TextView modeTxt;
    @BindView(R.id.txt_carnumber)
    TextView carnumberTxt;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.img_type)
    ImageView typeImg;

    /**
     * Order id taken from the launching extras; it stays null if the extras have no "id", and it
     * is sent unchanged as the request parameter.
     */
    private String id;
    private AMap map;
    private BaseMapUtil baseMapUtil;

    private DeliveryDetailObject detailObject;
    private LatLng sendLatlng;//仓库(发货地)坐标
    private LatLng arriveLatlng;//收货地坐标
    private LatLng deliveryLatlng;//当前配送员坐标

    /**
     * A true flag means the matching coordinate pair was missing or blank in the last record.
     * deliveryDetail sets all three back to true before each request, so a LatLng left over from
     * an earlier load is never treated as present.
     */
    private boolean isSendEmpty = true;
    private boolean isArriveEmpty = true;
    private boolean isDeliveryEmpty = true;

    /**
     * Set inside the courier-to-destination route callback once an arrival estimate is in
     * stateTxt; loadMap writes the plain status text only while this is false.
     */
    private boolean isRoute = false;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_delivery_detail);
        super.onCreate(savedInstanceState);
        // The MapView needs its own onCreate with the saved state before initData calls getMap on
        // it, and mapView must already be bound by the time super.onCreate returns.
        mapView.onCreate(savedInstanceState);
    }

    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        if (extras.containsKey("id")){
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        // AMap requires privacy consent to be reported before the map and route services are used,
        // so these calls come before getMap and before BaseMapUtil is built.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        if (map == null){
            map = mapView.getMap();
        }
        baseMapUtil = new BaseMapUtil(map, this);

        // The first load passes true as isLoading, as the refresh button does.
        deliveryDetail(true);
    }

    /**
     * Clears the flags from the previous record, then asks the presenter for the order's detail;
     * the response is handled in loadData.
     */
    public void deliveryDetail(boolean isLoading){
        isSendEmpty = true;
        isArriveEmpty = true;
        isDeliveryEmpty = true;
        isRoute = false;

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        mvpPresenter.deliveryDetail(params, isLoading);
    }

    @Override
    protected void setListener() {
        super.setListener();

        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Failures are ignored, so the screen keeps whatever the last successful load drew.
     */
    @Override
    public void loadFail(String tag, String msg) {

    }

    /**
     * Only the "detail" tag is handled. The result is cast unchecked to a list of records and only
     * its first element is used; a null or empty list only shows a toast and leaves any earlier
     * detailObject in place.
     */
    @Override
    public void loadData(Object result, String tag) {
        switch (tag){
            case "detail":
                ArrayList<DeliveryDetailObject> deliveryDetailList = (ArrayList<DeliveryDetailObject>) result;
                if (deliveryDetailList == null || deliveryDetailList.size() == 0){
                    ToastUtils.show("暂无数据");
                }else{
                    detailObject = deliveryDetailList.get(0);

                    // road_type "1" selects icon_peisong and any other value selects ic_peisong;
                    // road_type must be non-null because equals is called on it.
                    if (detailObject.getRoad_type().equals("1")){
                        typeImg.setImageResource(R.mipmap.icon_peisong);
                    }else{
                        typeImg.setImageResource(R.mipmap.ic_peisong);
                    }

                    //地图
                    loadMap();
                    //信息
                    loadOrderInfo();
                }
                break;
        }
    }

    /**
     * 加载地图
     */
    private void loadMap(){
        // Coordinates arrive as strings. A pair is used only when both latitude and longitude are
        // non-empty, and a non-numeric value makes Double.parseDouble throw.
        if (!StringUtils.isEmpty(detailObject.getSend_lat()) && !StringUtils.isEmpty(detailObject.getSend_lon())){
            isSendEmpty = false;
            sendLatlng = new LatLng(Double.parseDouble(detailObject.getSend_lat()), Double.parseDouble(detailObject.getSend_lon()));
        }
        if (!StringUtils.isEmpty(detailObject.getArrive_lat()) && !StringUtils.isEmpty(detailObject.getArrive_lon())){
            isArriveEmpty = false;
            arriveLatlng = new LatLng(Double.parseDouble(detailObject.getArrive_lat()), Double.parseDouble(detailObject.getArrive_lon()));
        }

        // When at least one endpoint is known, the info panel is pinned to the bottom of its
        // RelativeLayout parent so the map stays visible above it.
        if (isSendEmpty && isArriveEmpty){

        }else{
            RelativeLayout.LayoutParams infoLayoutParams = (RelativeLayout.LayoutParams) infoLayout.getLayoutParams();
            infoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        // Status must be non-null. Status "3" is the in-transit case, the only one where the
        // courier's position is read.
        String status = detailObject.getStatus();
        if (status.equals("3")){
            if (!StringUtils.isEmpty(detailObject.getUser_lat()) && !StringUtils.isEmpty(detailObject.getUser_lon())){
                isDeliveryEmpty = false;
                deliveryLatlng = new LatLng(Double.parseDouble(detailObject.getUser_lat()), Double.parseDouble(detailObject.getUser_lon()));
            }
            if (!isDeliveryEmpty && !isArriveEmpty){
                // The callback turns drivePath.getDuration() into milliseconds for
                // DateUtils.arrivalTime, e.g. 600 becomes "600000", which is parsed back to
                // 600000L.
                baseMapUtil.routePlanSearch(deliveryLatlng, arriveLatlng, new IBaseMapInterface() {
                    @Override
                    public void distance(DrivePath drivePath) {
                        String time = drivePath.getDuration() * 1000 + "";
                        time = DateUtils.arrivalTime(Long.parseLong(time));
                        stateTxt.setText(CommonUtils.getText("预计 "+ time +" 送达", 3,8));
                        isRoute = true;
                    }
                }, detailObject);
            }

            //配送中
            if (!isSendEmpty && !isArriveEmpty && isDeliveryEmpty){
                // In transit with no courier position: earlier overlays are cleared, the camera is
                // framed on warehouse and destination, and markers are placed on both.
                map.clear();
                baseMapUtil.animateCamera(sendLatlng, arriveLatlng);
                baseMapUtil.addMarket(detailObject.getSupplier_name(), sendLatlng);
                baseMapUtil.addMarket("", arriveLatlng);
            }
        }

        // The plain "订单" plus status text is used unless the route callback has already set an
        // arrival estimate.
        if (!isRoute){
            stateTxt.setText("订单"+detailObject.getStatusTxt());
        }

        // With both endpoints known, status "3" draws nothing more here. Other statuses plan a
        // warehouse-to-destination route through the overload that takes no callback, so stateTxt
        // keeps the plain status text.
        if (!isSendEmpty && !isArriveEmpty){
            if (status.equals("3")){
                //运输中，直接显示骑手和送货点
            }else{
                //其他时候，直接显示仓库(发货点)到配送结束点
                baseMapUtil.routePlanSearch(sendLatlng, arriveLatlng, detailObject);
            }
        }else if (!isSendEmpty && !isDeliveryEmpty){
            // Warehouse and courier known but no destination: both are marked and framed. The
            // courier marker uses the overload that takes road_type.
            map.clear();
            baseMapUtil.animateCamera(sendLatlng, deliveryLatlng);
            baseMapUtil.addMarket(detailObject.getSupplier_name(), sendLatlng);
            baseMapUtil.addMarket(deliveryLatlng, null,detailObject.getRoad_type());
        }else{
            // Here at most one of warehouse and destination is known. Each marker is preceded by
            // map.clear(), which also wipes overlays drawn by a previous load.
            if(!isSendEmpty){
                map.clear();
                baseMapUtil.addMarket(detailObject.getSupplier_name(), sendLatlng);
            }

            if (!isArriveEmpty){
                map.clear();
                baseMapUtil.addMarket("", arriveLatlng);
            }
            if (!isDeliveryEmpty){
                map.clear();
                baseMapUtil.addMarket(deliveryLatlng, null, detailObject.getRoad_type());
            }

            // The camera moves only when exactly one point is known. For example, destination plus
            // courier without a warehouse places markers but does not move the camera.
            if (!isSendEmpty && isArriveEmpty && isDeliveryEmpty){
                baseMapUtil.moveToLocation(sendLatlng);
            }
            if (isSendEmpty && !isArriveEmpty && isDeliveryEmpty){
                baseMapUtil.moveToLocation(arriveLatlng);
            }
            if (isSendEmpty && isArriveEmpty && !isDeliveryEmpty){
                baseMapUtil.moveToLocation(deliveryLatlng);
            }
        }


        // With no points at all, refresh is hidden and the panel sits at the top on a solid
        // background; otherwise it sits at the bottom, transparent over the map.
        if (isSendEmpty && isArriveEmpty && isDeliveryEmpty){
            refreshImg.setVisibility(View.GONE);
            infoLayout.setGravity(Gravity.TOP);
            infoLayout.setBackgroundResource(R.color.color_F4F5F7);
        }else{
            refreshImg.setVisibility(View.VISIBLE);
            infoLayout.setGravity(Gravity.BOTTOM);
            infoLayout.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * 加载订单信息
     */
    private void loadOrderInfo(){
        titleView.setTitle("订单"+detailObject.getStatusTxt());

        modeTxt.setText(detailObject.getDistribution_methodTxt());
        carnumberTxt.setText(detailObject.getVehicle_name());
        nameTxt.setText(detailObject.getLogistics_user_name());


    }

    /**
     * One handler serves four views; the binding class attaches it with debounced click listeners.
     */
    @OnClick({R.id.img_refresh, R.id.layout_gps, R.id.layout_tel, R.id.txt_share})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_refresh:
                // Refresh runs the full request again, including the reset of the flags.
                deliveryDetail(true);
                break;
            case R.id.layout_gps:
                // detailObject stays null until a non-empty detail result arrives, so the GPS,
                // phone and share actions each check it first.
                if (detailObject == null){
                    ToastUtils.show("暂无数据");
                    break;
                }
                // In transit, navigation starts at the courier's position labelled "我的位置";
                // otherwise it starts at the warehouse, with the warehouse address as the label.
                // Both routes end at arriveLatlng, so the destination must be known as well.
                if (detailObject.getStatus().equals("3")){
                    if (!isArriveEmpty && !isDeliveryEmpty){
                        setLocation(deliveryLatlng, "我的位置");
                    }else{
                        showTextDialog("骑手地址或收货地址为空");
                    }
                }else{
                    if (!isArriveEmpty && !isSendEmpty){
                        setLocation(sendLatlng, detailObject.getWarehouse_address());
                    }else{
                        showTextDialog("仓库地址或收货地址为空");
                    }
                }
                break;
            case R.id.layout_tel:
                if (detailObject == null){
                    ToastUtils.show("暂无数据");
                    break;
                }
                CommonUtils.tel(this, detailObject.getLogistics_user_mobile());
                break;
            case R.id.txt_share:
                shareProgram();
                break;
        }
    }

    //分享到小程序
    public void shareProgram(){
        if (detailObject == null){
            ToastUtils.show("暂无数据");
            return;
        }
        // The WeChat API object is created and registered again on every share tap.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = CrmRetrofitUtil.baseUrl;  //兼容低版本的网页链接
        miniProgramObj.miniprogramType = Config.IS_DEBUG ? 2 : 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // The order id travels as a query parameter of the mini program page path.
        miniProgramObj.path = "pages/delivery/deliverySchedule?id="+detailObject.getId();            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The title is built in three steps: the plate is added unless it is empty or "未获取车辆信息",
        // then a status phrase is put in front for "2", "3" or "4", then the courier name is
        // appended. For example, status "3", plate "V1" and courier "N" give
        // "您的订单正在配送中，车牌号为【V1】，配送员为【N】"; any other status gets no phrase.
        String text = "";
        if (!StringUtils.isEmpty(detailObject.getVehicle_name()) && !detailObject.getVehicle_name().equals("未获取车辆信息")){
            text += "车牌号为【"+ detailObject.getVehicle_name() +"】，";
        }
        if (detailObject.getStatus().equals("2")){
            text  = "您的订单等待配送，"+text;
        }else if (detailObject.getStatus().equals("3")){
            text   = "您的订单正在配送中，"+text;
        }else if (detailObject.getStatus().equals("4")){
            text   = "您的订单已送达，"+text;
        }

        if (!StringUtils.isEmpty(detailObject.getLogistics_user_name())){
            text   += "配送员为【"+ detailObject.getLogistics_user_name() +"】";
        }


        msg.title = text;// 小程序消息title
        msg.description = "";// 小程序消息desc

        // The share image is decoded, scaled to a 200×200 thumbnail, and the full-size bitmap is
        // recycled because only the scaled copy is sent.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.pic_xc);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The request uses an empty transaction string and targets a chat session.
        req.transaction = "";
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        req.message = msg;
        api.sendReq(req);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null){
            //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null){
            //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 设置定位
     */
    private void setLocation(LatLng latLng, String name){
        // The popup rows are in fixed order, and the clicked position picks the app: 0, 1, 2 match
        // the three list entries. Each choice checks that the app is installed, then starts
        // navigation from latLng and name to arriveLatlng and the consignee address; callers call
        // this only after checking that the destination is known. The popup closes after any pick,
        // including when the chosen app is missing.
        List<String> locationList = new ArrayList<>();
        locationList.add("高德地图");
        locationList.add("腾讯地图");
        locationList.add("百度地图");

        MyBottomPopup myBottomPopup = new MyBottomPopup(this, locationList);
        myBottomPopup.showPopWindow();

        myBottomPopup.setLvClickListener((parent, view, position, id) -> {
            switch (position){
                case 0:
                    if (MapUtil.isGdMapInstalled()){
                        MapUtil.openGaoDeNavi(
                                DeliveryDetailActivity.this, latLng.latitude,latLng.longitude,name,arriveLatlng.latitude,arriveLatlng.longitude,detailObject.getConsignee_address()
                        );
                    }else{
                        ToastUtils.show("尚未安装高德地图");
                    }
                    break;
                case 1:
                    if (MapUtil.isTencentMapInstalled()){
                        MapUtil.openTencentMap(
                                DeliveryDetailActivity.this, latLng.latitude,latLng.longitude,name,arriveLatlng.latitude,arriveLatlng.longitude,detailObject.getConsignee_address()
                        );
                    }else{
                        ToastUtils.show("尚未安装腾讯地图");
                    }
                    break;
                case 2:
                    if (MapUtil.isBaiduMapInstalled()){
                        MapUtil.openBaiDuNavi(
                                DeliveryDetailActivity.this, latLng.latitude,latLng.longitude,name,arriveLatlng.latitude,arriveLatlng.longitude,detailObject.getConsignee_address()
                        );
                    }else{
                        ToastUtils.show("尚未安装百度地图");
                    }
                    break;
            }

            myBottomPopup.dismissPop();
        });
    }

}
