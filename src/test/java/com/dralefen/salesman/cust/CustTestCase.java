package com.dralefen.salesman.cust;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralefen.salesman.AppTestCase;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** Helpers of the customer-area screen tests: finding shown text and tapping list rows. */
public abstract class CustTestCase extends AppTestCase {

    /** The first shown TextView under root whose text equals s, or null. */
    protected TextView find(View root, String s) {
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())
                && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), s);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    protected TextView find(Activity a, String s) {
        return find(a.getWindow().getDecorView(), s);
    }

    /** Taps a row (or a view of the row, when childId is not 0). */
    protected void tapRow(Activity a, int listId, int position, int childId) {
        View row = item(a, listId, position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    /**
     * From now on answers reach the screen 50 ms after they are sent, as over a network: for screens that
     * fill views which exist only once the screen is drawn (ViewPager pages). settle() lets them arrive.
     */
    protected void answersAfterDrawing() {
        Handler main = new Handler(Looper.getMainLooper());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(r -> main.postDelayed(r, 50)));
    }

    /** Lets pending answers arrive (see answersAfterDrawing). */
    protected void settle() {
        idle(200);
    }
}
