package com.dralefen.salesman.ops;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralefen.salesman.AppTestCase;

/** Base of the ops screen tests: the text of a screen's own view; their other helpers are in AppTestCase. */
public abstract class OpsTestCase extends AppTestCase {

    /** Text of the screen's own view id (a direct child of its layout), not a list row's view of the same id. */
    protected static String screenText(Activity a, int id) {
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return ((TextView) root.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}
