/*
 * Bound service that, while bound, requests a one-shot location every 5 seconds and uploads it
 * when it differs from the last saved fix. startService binds it with auto-create;
 * onServiceConnected sets isKeepAlive and posts the static runnable. That runnable fetches a
 * location through BaseMapUtil and reposts itself after 5000 ms. stopService removes that runnable
 * and unbinds. The location handoff goes through the "map" preferences that BaseMapUtil writes.
 */
package com.dralefen.salesman.map;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.LocationObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class KeepAliveService extends Service {
    private SocketBinder binder = new SocketBinder();
    private static Handler handler = new Handler();
    private static Intent startService;
    /**
     * Runs on the static handler and reposts itself right after starting the asynchronous request,
     * repeating every 5000 ms until stopService removes it.
     */
    private static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getLocation();
            handler.postDelayed(this, 5000);
        }
    };
    public static boolean isKeepAlive;
    /**
     * Set as soon as bindService is called, before the connection arrives and sets isKeepAlive.
     */
    private static boolean isBound;
    public static int pos;

    public static ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isKeepAlive = true;
            handler.post(runnable);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isKeepAlive = false;
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("alive", "-------------onCreate-----------------");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    private static void getLocation() {
        // Skips this tick without location permission; each tick's getMapLocation replaces the
        // shared static location client.
        if (!PermissionUtil.locationPermission(BaseApplication.getInstance())) return;
        BaseMapUtil baseMapUtil = new BaseMapUtil(BaseApplication.getInstance());
        baseMapUtil.getMapLocation(true, new ILocationInterface() {
            @Override
            public void getLocationLatLng(AMapLocation aMapLocation) {
                // Reads the flag BaseMapUtil wrote just before this callback, so only fixes that
                // differ from the previous one are uploaded.
                boolean locationIsChange = SPUtils.getInstance("map").getBoolean("locationIsChange");
                if (locationIsChange) {
                    uploadLocation();
                }
            }
        });

    }

    private static void uploadLocation() {

        double lat = 0.0;
        double lng = 0.0;
        // Uses the fix saved by BaseMapUtil rather than the callback's object, falling back to 0,
        // 0 when nothing is saved.
        String oldLocation = SPUtils.getInstance("map").getString("location");
        if (!StringUtils.isEmpty(oldLocation)) {
            LocationObject oldArray = new Gson().fromJson(oldLocation, LocationObject.class);
            lat = oldArray.getLocation_x();
            lng = oldArray.getLocation_y();
        }

        HashMap<String, Object> params = new HashMap<>();
        // location_x carries latitude and location_y longitude, matching LocationObject.
        params.put("logistics_user_id", ShareUtils.getUserId());
        params.put("location_x", lat);
        params.put("location_y", lng);

        CrmBaseObserver crmBaseObserver = new CrmBaseObserver<Object>(BaseApplication.getInstance(), false) {
            @Override
            public void onSuccess(Object o) {

            }
        };
        // The request runs on an IO thread, and the empty observer is notified on the main thread.
        CrmRetrofitUtil.getInstance().getApiService().deliveryChangeLocation(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    public static void startService() {
        if (!isKeepAlive) {
            startService = new Intent(BaseApplication.getInstance(), KeepAliveService.class);
            BaseApplication.getInstance().bindService(startService, connection, Service.BIND_AUTO_CREATE);
            isBound = true;
        }
    }

    public static void stopService() {
        // Checks isBound too, because isKeepAlive becomes true only once connected, so a stop
        // right after startService still unbinds.
        if (isKeepAlive || isBound) {
            isKeepAlive = false;
            isBound = false;
            handler.removeCallbacks(runnable);
            BaseApplication.getInstance().unbindService(connection);
        }
    }

    public class SocketBinder extends Binder {
        public KeepAliveService getService() {
            return KeepAliveService.this;
        }
    }

}
