/** Stand-in for the JPush SDK (cn.jpush.android): only the members this app calls. Push can't run here, so every call is a no-op. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
