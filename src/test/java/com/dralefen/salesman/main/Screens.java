package com.dralefen.salesman.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;

import java.util.List;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Small look-ups on the app's screens for the main, mine and news tests (not a test). */
public final class Screens {

    private Screens() {
    }

    /** The home page that MainActivity's home tab shows. */
    public static Fragment home(MainActivity main) {
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return tab.getChildFragmentManager().findFragmentById(R.id.layout_content);
    }

    /** The view of the pager page the user sees (the fragment with the user-visible hint). */
    public static View page(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getUserVisibleHint() && f.isVisible()) {
                layOut(a.getWindow().getDecorView());
                return f.getView();
            }
        }
        return null;
    }

    /** Lays the view tree out on a tall screen, so that lists make all their rows. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The list's row at position, bound by its adapter. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown view whose text is text, or null. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View withText(Activity a, String text) {
        layOut(a.getWindow().getDecorView());
        return withText(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with this text as a finger would: the view or its nearest parent that takes clicks. */
    public static void tapText(Activity a, String text) {
        tap(withText(a, text));
    }

    /** Taps v as a finger would: the first of v and its parents that takes clicks, or the list that holds it as an item. */
    public static void tap(View v) {
        View child = v;
        while (!child.hasOnClickListeners() && !child.isClickable()) {
            ViewParent parent = child.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
            if (!(parent instanceof View)) {
                break;
            }
            child = (View) parent;
        }
        child.performClick();
    }

    /** Taps the view with this text in the newest window (popup, dialog) of the screen that has one. */
    public static void tapInWindow(Activity a, String text) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(a.getSystemService(Context.WINDOW_SERVICE)))
                .getViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            layOut(windows.get(i));
            View found = withText(windows.get(i), text);
            if (found != null) {
                tap(found);
                return;
            }
        }
        throw new AssertionError("no window shows " + text);
    }

    /** The showing dialog that has a view with this text, or null. */
    public static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && withText(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        return null;
    }

    /** Taps the view with this text in the showing dialog that has it. */
    public static void tapInDialog(String text) {
        Dialog d = dialogWith(text);
        withText(d.getWindow().getDecorView(), text).performClick();
    }
}
