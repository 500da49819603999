package com.dralefen.salesman.fin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import com.dralefen.salesman.AppTestCase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowToast;

/** Helpers of the finance and claim screen tests: lists, pop-up windows and the toast a worker thread shows. */
public abstract class FinTestCase extends AppTestCase {

    /** Lays out a RecyclerView so that its rows exist, and gives the row at position. */
    protected View row(RecyclerView list, int position) {
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The root views of the windows shown now (activities, dialogs, pop-ups), oldest first. */
    @SuppressWarnings("unchecked")
    protected static List<View> windows() {
        try {
            Object global = WindowManagerGlobal.getInstance();
            Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The newest window's root view. */
    protected static View topWindow() {
        List<View> all = windows();
        return all.get(all.size() - 1);
    }

    /** Taps row position of the first ListView in the newest window (a pull-down picker). */
    protected void pick(int position) {
        ListView list = find(topWindow(), ListView.class);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Taps the view showing exactly this text in the newest window (a dialog's button). */
    protected void tapText(String text) {
        View v = withText(topWindow(), text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        v.performClick();
        idle();
    }

    private static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    protected static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V v = find(g.getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The latest toast, waiting up to two seconds for one that a worker thread shows (the app's TextDialog). */
    protected String toastSoon() throws InterruptedException {
        for (int i = 0; i < 40 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
        }
        return toast();
    }
}
