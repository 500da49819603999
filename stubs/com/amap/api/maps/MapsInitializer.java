/** Stand-in for the AMap 3D map SDK (com.amap.api.maps): only the members this app calls. The map draws no tiles; it keeps its camera and overlays as plain objects. */
package com.amap.api.maps;

import android.content.Context;

/** The privacy notice calls are accepted; this map needs nothing more to start. */
public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
