/**
 * Stand-in for the Tencent X5 / TBS web kernel SDK (com.tencent.smtt.sdk): only the members this app calls.
 * No X5 kernel exists here: initX5Environment reports, on the main thread, that the core is ready and that the web
 * views are the system's own (isX5 false).
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    private static boolean downloadWithoutWifi;

    public static void setDownloadWithoutWifi(boolean enabled) {
        downloadWithoutWifi = enabled;
    }

    /** No kernel download ever runs. */
    public static boolean getTBSInstalling() {
        return false;
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCoreInitFinished();
                    callback.onViewInitFinished(false);
                }
            }
        });
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }
}
