/** Stand-in for AndroidUtilCode (com.blankj.utilcode): only the members this app calls. */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedList;
import java.util.List;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The live activities, oldest first (a copy, so callers may finish them while iterating). */
    public static List<Activity> getActivityList() {
        return new LinkedList<>(Utils.ACTIVITY_LIST);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    public static void finishActivity(Class<?> clz) {
        for (Activity activity : getActivityList()) {
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        List<Activity> activities = getActivityList();
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
    }

    /** Starts from the top activity, or from the application in a new task when none is alive. */
    public static void startActivity(Intent intent) {
        Context context = Utils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
