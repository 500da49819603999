/** Stand-in for the VIN OCR SDK (com.ocrgroup): only the members this app calls. */
package com.ocrgroup.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
