/*
 * Polls the server for unread counts while the service is bound and announces new items by speech.
 * Binding through startService makes the shared connection set isKeep and post runnable, which
 * sends one getMessageCount request whose reply is handled on the main thread. When every count is
 * "0", the next poll is scheduled 5 s later. Otherwise each non-zero count is spoken through
 * SystemTTS and, 5 s later, sent back in a matching delete request whose completion schedules the
 * next poll. schedulePoll is the only place that queues a later poll, and it does so only while
 * isKeep is true.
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

import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.utils.SystemTTS;
import com.dralefen.salesman.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DistributeSpeechService extends Service {


    private static Intent intentService;
    /**
     * Cleared by stopService or a disconnect; once it is false, schedulePoll stops queueing polls.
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
    /**
     * Makes a single request. The next poll is posted from one of the callbacks below,
     * never from here.
     */
    private static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getMessageCount();

        }
    };


    /**
     * Called from every completion path: a failed count request, an all-zero reply, and each
     * delete's success or failure.
     */
    private static void schedulePoll() {
        handler.removeCallbacks(runnable);
        if (isKeep) {
            handler.postDelayed(runnable, 5000);
        }
    }

    private static void getMessageCount() {
        CrmBaseObserver<DistributeSpeechObject> observable = new CrmBaseObserver<DistributeSpeechObject>(BaseApplication.getInstance(), false) {

            @Override
            protected void onFail(String msg) {
                // A failed count request retries after 5 s instead of ending the loop.
                schedulePoll();
            }

            @Override
            public void onSuccess(DistributeSpeechObject data) {
                Log.i("d_alive", "-------------DistributeSpeechObject-----------------");
                // Empty counts become "0". The comparisons below are by text, so only the exact
                // string "0" means there is nothing new.
                String delivery_count = StringUtils.isEmpty(data.getDelivery_count())?"0":data.getDelivery_count();
                // plan_count takes the reply's task_count field and task_count takes plan_count.
                // The vehicle-task branch and deleteDispatchSpeech follow plan_count, while the
                // claim-review branch and deleteClaimSpeech follow task_count.
                String plan_count = StringUtils.isEmpty(data.getTask_count())?"0":data.getTask_count();
                String task_count = StringUtils.isEmpty(data.getPlan_count())?"0":data.getPlan_count();
                String chit_count = StringUtils.isEmpty(data.getChit_count())?"0":data.getChit_count();
                // When all four counts are "0" the next poll follows in 5 s. Otherwise each
                // delete's completion replaces any pending poll, so only one poll stays queued.
                if (plan_count.equals("0")&& delivery_count.equals("0")&& task_count.equals("0")&& chit_count.equals("0")) {
               //没有消息时，5秒钟之后再发送询问请求
                    schedulePoll();
                } else {
                    // A single SystemTTS instance, obtained for the application context, speaks
                    // every announcement in this reply.
                    SystemTTS tts = SystemTTS.getInstance(BaseApplication.getInstance());
                    //有任务分配
                    if (!delivery_count.equals("0")) {
                        tts.playText("您有新的配送任务请及时查看");
                        // The count is copied into a final local so the delayed runnable can use
                        // it; for example, a delivery_count of "2" is sent 5 s later as {id: "2"}
                        // to deleteDeliverySpeech.
                        final String  deliveryCount = delivery_count;
                        // This Handler is created on the main thread, where onSuccess runs, so the
                        // delayed delete starts from the main looper; stopService does not remove
                        // these delayed runnables.
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                deleteDeliverySpeech(deliveryCount);

                            }
                        }, 5000);
                    }
                    //调度任务
                    if (!plan_count.equals("0")) {
                        tts.playText("您有新的车辆任务请及时查看");
                        final String  taskCount = plan_count;
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                deleteDispatchSpeech(taskCount);

                            }
                        }, 5000);

                    }
                    //需要审核
                    if (!task_count.equals("0")) {
                        tts.playText("您有新的索赔审核单请及时查看");
                        final String  planCount = task_count;
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                deleteClaimSpeech(planCount);

                            }
                        }, 5000);
                    }
                    //欠条交接信息
                    if (!chit_count.equals("0")) {
                        tts.playText("您有一条新的欠条交接信息未查看");
                        final String  chitCount = chit_count;
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                deleteChitSpeech(chitCount);

                            }
                        }, 5000);
                    }
                }


            }
        };
        // No poll is queued while this request is in flight; the next one is queued only from the
        // observer above.
        CrmRetrofitUtil.getInstance().getApiService().getMessageCount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observable);
    }

    /**
     * All four delete requests have the same shape: send {id: count}, and on success or error
     * poll again after 5 s.
     */
    private static CrmBaseObserver<Object> pollAgainObserver() {
        // A new observer is built for each request, so each delete's completion schedules the poll
        // on its own.
        return new CrmBaseObserver<Object>(BaseApplication.getInstance(), false) {

            @Override
            public void onSuccess(Object data) {
                Log.i("d_alive", "-------------Object-----------------");
                schedulePoll();
            }

            @Override
            protected void onFail(String msg) {
                schedulePoll();
            }
        };
    }

    /**
     * Sent for the reply's plan_count field, with that value as id.
     */
    private static void deleteClaimSpeech(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        CrmRetrofitUtil.getInstance().getApiService().deleteClaimSpeech(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pollAgainObserver());
    }
    /**
     * Sent for chit_count, with that value as id.
     */
    private static void deleteChitSpeech(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        CrmRetrofitUtil.getInstance().getApiService().deleteChitSpeech(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pollAgainObserver());
    }

    /**
     * Sent for the reply's task_count field (held in plan_count), with that value as id.
     */
    private static void deleteDispatchSpeech(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        CrmRetrofitUtil.getInstance().getApiService().deleteDispatchSpeech(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pollAgainObserver());
    }

    /**
     * Sent for delivery_count, with that value as id.
     */
    private static void deleteDeliverySpeech(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        CrmRetrofitUtil.getInstance().getApiService().deleteDeliverySpeech(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pollAgainObserver());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class SocketBinder extends Binder {
        public DistributeSpeechService getService() {
            return DistributeSpeechService.this;
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    /**
     * isKeep turns true only in onServiceConnected, which then posts the first poll.
     */
    public static void startService() {
        if (!isKeep) {
            intentService = new Intent(BaseApplication.getInstance(), DistributeSpeechService.class);
            BaseApplication.getInstance().bindService(intentService, connection, BIND_AUTO_CREATE);
        }
    }

    /**
     * Removes any pending poll; a request already in flight does not post another one.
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
            // With the flag cleared, the next schedulePoll call queues nothing, so polling stops
            // once any poll or deletes already pending have finished.
            isKeep = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isKeep = true;
            // Runs the first poll at once; schedulePoll queues the later ones.
            handler.post(runnable);
        }
    };
    /**
     * Reply body of getMessageCount. Each count is a string that may be empty, which onSuccess
     * treats as "0".
     */
    public class DistributeSpeechObject{
        private String plan_count;
        private String task_count;
        private String delivery_count;

        public String getChit_count() {
            return chit_count;
        }

        public String getPlan_count() {
            return plan_count;
        }

        public String getTask_count() {
            return task_count;
        }

        public String getDelivery_count() {
            return delivery_count;
        }

        private String chit_count;
    }

}
