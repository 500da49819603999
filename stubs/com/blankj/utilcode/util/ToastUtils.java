/** Stand-in for AndroidUtilCode (com.blankj.utilcode): only the members this app calls. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows a short android.widget.Toast from the application context, on the main thread.
 * Gravity and colours, once set, apply to every later toast; a new toast replaces the last.
 */
public final class ToastUtils {

    private static Toast sToast;
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;
    private static Integer sBgColor;
    private static Integer sMsgColor;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void setBgColor(int backgroundColor) {
        sBgColor = backgroundColor;
    }

    public static void setMsgColor(int msgColor) {
        sMsgColor = msgColor;
    }

    public static void showShort(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
        }
    }

    private static void show(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        // When a background or text colour is set, this stub puts its own plain TextView into the
        // toast, padded by dp2px(12) at the sides and half that above and below. AndroidUtilCode
        // instead keeps the system toast view and tints its background and message text.
        if (sBgColor != null || sMsgColor != null) {
            TextView view = new TextView(Utils.getApp());
            view.setText(text);
            int padding = ConvertUtils.dp2px(12);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            if (sBgColor != null) {
                view.setBackgroundColor(sBgColor);
            }
            if (sMsgColor != null) {
                view.setTextColor(sMsgColor);
            }
            sToast.setView(view);
        }
        if (sGravity != -1) {
            sToast.setGravity(sGravity, sXOffset, sYOffset);
        }
        sToast.show();
    }
}
