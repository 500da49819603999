/*
 * Reads the version code and name that the package manager records for the app's own package.
 */
package com.dralefen.salesman.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version of the installed app, compared with the server's latest version.
 */
public class AppUtil {

    public static int getAppVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return getPackageInfo(context).versionCode;
    }

    public static String getAppVersionName(Context context) throws PackageManager.NameNotFoundException {
        return getPackageInfo(context).versionName;
    }

    /**
     * Flags 0 asks for the base record only; NameNotFoundException passes through to both getters'
     * callers.
     */
    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
}
