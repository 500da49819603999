/** Stand-in for AndroidUtilCode (com.blankj.utilcode): only the members this app calls. */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Holds the application and the list of live activities, which the other utilities use.
 * The application calls init(this) once at start.
 */
public final class Utils {

    private static Application sApplication;

    static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    setTop(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    setTop(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    setTop(activity);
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
                    ACTIVITY_LIST.remove(activity);
                }
            };

    private Utils() {
    }

    /**
     * Each call, even with the same application, clears the activity list and registers the
     * callbacks again. AndroidUtilCode leaves things as they are when the same application is
     * passed in again.
     */
    public static void init(Application app) {
        if (sApplication != null) {
            sApplication.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        ACTIVITY_LIST.clear();
        sApplication = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * This gives null until init has run, while AndroidUtilCode finds the application by itself
     * when init was never called.
     */
    public static Application getApp() {
        return sApplication;
    }

    /** The activity the user saw last, or null when none is alive. */
    static Activity getTopActivity() {
        return ACTIVITY_LIST.isEmpty() ? null : ACTIVITY_LIST.getLast();
    }

    private static void setTop(Activity activity) {
        if (!activity.equals(getTopActivity())) {
            ACTIVITY_LIST.remove(activity);
            ACTIVITY_LIST.addLast(activity);
        }
    }
}
