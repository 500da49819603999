package com.dralefen.salesman.fin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.dralefen.salesman.AppTestCase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the finance and claim screen tests: lists, and the windows (pop-ups, dialogs) on top. */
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

    /** Taps the view showing exactly this text in the newest window (a dialog's button). */
    protected void tapText(String text) {
        View v = findText(topWindow(), text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        v.performClick();
        idle();
    }
}
