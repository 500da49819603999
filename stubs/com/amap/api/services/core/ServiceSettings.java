/** Stand-in for the AMap search SDK (com.amap.api.services): only the members this app calls. */
package com.amap.api.services.core;

import android.content.Context;

/** The privacy notice calls are accepted; the searches need nothing more to start. */
public class ServiceSettings {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
