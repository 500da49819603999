/*
 * Runs a location-reporting loop that starts when the service is bound. startService binds to the
 * service through the application context. Once connected, the shared connection sets the static
 * isKeep flag and posts runnable on the static handler. Each run requests a location through
 * LocationUtils and compares it with the fix saved as JSON under "saveLocation" in the "map"
 * preferences. It reports the fix with deliveryServed only if it moved, saves it, and then reposts
 * itself after the interval read from ShareUtils. stopService clears the flag, removes the pending
 * run and unbinds.
 */
package com.dralefen.salesman.qwj.service;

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
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.LocationUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DistributeServedService extends Service {


    private static Intent intentService;
    /**
     * Set only in onServiceConnected; startService binds only while it is false, and stopService
     * acts only while it is true.
     */
    public static boolean isKeep;


    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("d_alive", "-------------onCreate-----------------");
    }




    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        return super.onStartCommand(intent, flags, startId);
    }




    private SocketBinder binder = new SocketBinder();
    public static int pos;

    private static Handler handler = new Handler();
    private static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The next run is posted whether or not getLocation fetched anything, so a run that
            // found no location permission still retries on the next interval.
            getLocation();
            int deliveryMessageCount = ShareUtils.getDeliveryMessageCount();
            // The interval is in seconds: a stored value of 30 gives 30 * 1000 = 30000 ms, and 0
            // reposts with no delay.
            handler.postDelayed(this, deliveryMessageCount * 1000);
        }
    };


    private static void getLocation() {
        if (!PermissionUtil.locationPermission(BaseApplication.getInstance()))
            return;
        new LocationUtils().getMapLocation(BaseApplication.getInstance(), true, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String abc_number_str) {

                AMapLocation loction = (AMapLocation) object;
                LocationObject nowLocation = new LocationObject();

                nowLocation.setLocation_x(loction.getLatitude());
                nowLocation.setLocation_y(loction.getLongitude());
                // Both start at 0, so with nothing saved yet any fix other than exactly (0, 0)
                // counts as a change and is reported.
                double location_x = 0;
                double location_y = 0;
                String saveLocation = SPUtils.getInstance("map").getString("saveLocation");
                if (!StringUtils.isEmpty(saveLocation)) {
                    LocationObject object1 = new Gson().fromJson(saveLocation, LocationObject.class);
                    location_x = object1.getLocation_x();
                    location_y = object1.getLocation_y();
                }
                // 位置有变化时才上报
                if (location_x != nowLocation.getLocation_x() || location_y != nowLocation.getLocation_y()) {
                    getMessageCount(nowLocation);
                }
                // Saved after the comparison on every fix, so the next run compares against this
                // one; the doubles are compared exactly, so even a tiny shift is reported again.
                SPUtils.getInstance("map").put("saveLocation", new Gson().toJson(nowLocation));

            }
        });
    }

    /**
     * Builds the deliveryServed request from the user id and the coordinates, sending 0, 0 for a
     * null location. The request runs on the io scheduler, and the reply, which onSuccess ignores,
     * arrives on the main thread.
     */
    private static void getMessageCount(LocationObject nowLocation) {
        double location_x = 0;
        double location_y = 0;
        if (nowLocation != null) {
            location_x = nowLocation.getLocation_x();
            location_y = nowLocation.getLocation_y();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("logistics_user_id", ShareUtils.getUserId());
        map.put("location_x", location_x);
        map.put("location_y", location_y);
        CrmBaseObserver<Object> observable = new CrmBaseObserver<Object>(BaseApplication.getInstance(), false) {

            @Override
            public void onSuccess(Object data) {
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().deliveryServed(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observable);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class SocketBinder extends Binder {
        public DistributeServedService getService() {
            return DistributeServedService.this;
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    public static void startService() {
        if (!isKeep) {
            intentService = new Intent(BaseApplication.getInstance(), DistributeServedService.class);
            BaseApplication.getInstance().bindService(intentService, connection, BIND_AUTO_CREATE);
        }
    }

    /**
     * Removing the pending run stops the loop, because runnable reposts itself only when it
     * executes.
     */
    public static void stopService() {
        if (isKeep) {
            isKeep = false;
            handler.removeCallbacks(runnable);
            BaseApplication.getInstance().unbindService(connection);
        }
    }

    public static ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; pending runs of runnable are not removed.
            isKeep = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            isKeep = true;
            // Starts the first run at once; each later run is posted by the previous one.
            handler.post(runnable);
        }
    };
}
