/*
 * Starts driving navigation in one of three map apps: each open method builds that app's route URI
 * from start and end coordinates and names, then start sends it as a VIEW intent bound to the
 * app's package. The isXxxInstalled checks use the same package constants, asking the
 * application's PackageManager whether the package exists.
 */
package com.dralefen.salesman.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dralefen.salesman.application.BaseApplication;

/**
 * Route navigation in the installed map apps (AMap, Tencent Map, Baidu Map), started through
 * the URI schemes those apps publish. Coordinates are GCJ-02, as the AMap location gives them.
 */
public class MapUtil {

    /**
     * Each package name serves twice, for the installed check and to bind the navigation intent to
     * that one app.
     */
    private static final String PACKAGE_GAODE = "com.autonavi.minimap";
    private static final String PACKAGE_TENCENT = "com.tencent.map";
    private static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";

    public static boolean isGdMapInstalled() {
        return isInstalled(PACKAGE_GAODE);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PACKAGE_TENCENT);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PACKAGE_BAIDU);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means it is installed.
            BaseApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Driving route in AMap from (slat, slon) named sname to (dlat, dlon) named dname.
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // Names are URI-encoded; coordinates are appended as Java's double text, so 31.25 goes in
        // as "31.25".
        String uri = "amapuri://route/plan/?sourceApplication=" + encode(context.getPackageName())
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + encode(sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + encode(dname)
                + "&dev=0&t=0";
        start(context, uri, PACKAGE_GAODE);
    }

    /**
     * Driving route in Tencent Map.
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        // Tencent takes each point as one "lat,lon" value, e.g. fromcoord=31.25,121.47.
        String uri = "qqmap://map/routeplan?type=drive"
                + "&from=" + encode(sname) + "&fromcoord=" + slat + "," + slon
                + "&to=" + encode(dname) + "&tocoord=" + dlat + "," + dlon
                + "&referer=" + encode(context.getPackageName());
        start(context, uri, PACKAGE_TENCENT);
    }

    /**
     * Driving route in Baidu Map; coord_type tells it the points are GCJ-02.
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // The whole "latlng:lat,lon|name:x" string is encoded as one value, so its ':' ',' and '|'
        // are percent-encoded too; a null name gives "name:" with nothing after it.
        String uri = "baidumap://map/direction?origin=" + encode("latlng:" + slat + "," + slon + "|name:" + nonNull(sname))
                + "&destination=" + encode("latlng:" + dlat + "," + dlon + "|name:" + nonNull(dname))
                + "&coord_type=gcj02&mode=driving&src=" + encode(context.getPackageName());
        start(context, uri, PACKAGE_BAIDU);
    }

    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Bound to one package, the intent opens no other app; if that package is missing,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        // A non-Activity context has no task to start into, so NEW_TASK is required.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static String encode(String s) {
        // Null becomes "" first, so a missing name encodes to an empty parameter.
        return Uri.encode(nonNull(s));
    }
}
