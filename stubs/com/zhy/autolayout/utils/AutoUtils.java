/** Stand-in for the AutoLayout library (com.zhy.autolayout): only the members this app calls. */
package com.zhy.autolayout.utils;

import android.view.View;

/**
 * The Auto* layouts of this stand-in do not scale to a design draft, so sizes stay as written:
 * autoSize leaves the view as it is, the same as the layouts do.
 */
public final class AutoUtils {

    private AutoUtils() {
    }

    public static void autoSize(View view) {
    }
}
