package com.dralefen.salesman.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.utils.ShareUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. It keeps the static instance that ShareUtils, the toast and utility
 * libraries and the services use as their context, and knows the activity in front.
 * <p>
 * The SDKs that need the user's consent (push) are started by initSdk: from the agreement
 * dialog on first launch, and from onCreate on later launches once the user has agreed.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * The activity most recently resumed; null when none is alive.
     */
    private Activity currentActivity;

    /**
     * Screens registered through saveActivity; each is dropped again when it is destroyed.
     */
    private final List<Activity> activityList = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Both libraries show toasts and read resources without a context of their own.
        Utils.init(this);
        ToastUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
        // After the first launch the consent answer is already stored.
        if (ShareUtils.getAgreement()) {
            initSdk();
        }
    }

    /**
     * Starts the SDKs that may only run after the user agreed to the privacy policy.
     */
    public void initSdk() {
        JPushInterface.init(this);
    }

    /**
     * The activity in front, e.g. for hiding its keyboard or starting a picker from a view.
     */
    public Activity getActivity() {
        return currentActivity;
    }

    /**
     * Registers a screen with the application's activity list.
     */
    public void saveActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Writes a Serializable object to the app's private files under the given key.
     */
    public void saveObject(Serializable object, String key) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(new File(getFilesDir(), key)));
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads back what saveObject stored under the key; null when nothing was stored.
     */
    public Object readObject(String key) {
        File file = new File(getFilesDir(), key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        FileInputStream fileIn = null;
        try {
            fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn);
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (fileIn != null) {
                try {
                    fileIn.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
