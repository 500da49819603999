/*
 * An Activity subclass with no members of its own.
 */
package com.dralefen.salesman.views.work.ui;

import android.app.Activity;

public class MenuManageActivity extends Activity {
}
