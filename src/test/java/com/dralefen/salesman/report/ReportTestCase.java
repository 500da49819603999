package com.dralefen.salesman.report;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralefen.salesman.AppTestCase;

import com.contrarywind.view.WheelView;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the report screen tests: lists, popups and shown text. */
public abstract class ReportTestCase extends AppTestCase {

    /** Taps the view with this id in the PopupWindow shown last. */
    protected void tapInPopup(int id) {
        popup().findViewById(id).performClick();
        idle();
    }

    /** Pulls the SpringView with this id up past its threshold, as a user asks for the next page. */
    protected void pullUp(Activity a, int springId) {
        View v = a.findViewById(springId);
        float dy = 400 * v.getResources().getDisplayMetrics().density;
        v.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, dy, 0));
        v.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 0, 0));
        v.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 0, 0));
        idle();
    }

    /** Taps row index of wheel column (0 year, 1 month, 2 day...) in the time picker shown last. */
    protected void tapWheel(int column, int index) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        collect(root, WheelView.class, wheels);
        ((ViewGroup) wheels.get(column).getChildAt(0)).getChildAt(index).performClick();
        idle();
    }

    /** Presses the confirm text (确定) of the dialog shown last. */
    protected void confirmDialog() {
        List<TextView> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, texts);
        for (TextView t : texts) {
            if ("确定".equals(t.getText().toString())) {
                t.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no 确定 in the dialog");
    }

    private <T extends View> void collect(View root, Class<T> c, List<T> out) {
        if (c.isInstance(root)) {
            out.add(c.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), c, out);
            }
        }
    }

    /**
     * From now on answers reach the screen 50 ms after they are sent, as over a network: for screens that
     * ask before they have built what the answer fills. settle() lets them arrive.
     */
    protected void answersLater() {
        Handler main = new Handler(Looper.getMainLooper());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(r -> main.postDelayed(r, 50)));
    }

    protected void settle() {
        idle(200);
    }
}
