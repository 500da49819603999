/*
 * Walks from the splash screen through login and every bottom tab using real touch events on a 360
 * x 740 dp screen, checking each screen with usable. check walks the view tree from the window's
 * decor view; target repeats the window's own hit test to find which view a touch in the middle of
 * a control would reach. Problems from every screen pile up in faults and are reported together by
 * one assertion at the end, so one run lists them all.
 */
package com.dralefen.salesman.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.LoginActivity;
import com.dralefen.salesman.activitys.LoginWayActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The way in from the start by touch on a 360 x 740 dp phone, drawn with native graphics: sign-in, then every tab.
 * Each screen's controls (the views with an id that take a tap) have a size, lie on the screen and get the touch
 * at their middle.
 */
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest extends AppTestCase {

    @Test
    public void signInAndEveryTabByTouch() throws Exception {
        answerData("login", "{\"token\":\"tk9\",\"fresh_token\":\"fr9\",\"userinfo\":{\"user_id\":\"42\","
                + "\"username\":\"wang\",\"realname\":\"Wang Fang\",\"org_id\":\"11\",\"org_name\":\"North store\","
                + "\"org_search_type\":\"3\"}}");
        answerData("crm/common/my-tags", "{\"is_show\":\"0\",\"tags\":[{\"id\":\"7\",\"is_grossprofit\":\"1\"}]}");

        WelcomeActivity welcome = open(WelcomeActivity.class);
        // The splash waits before it moves on, and 1500 ms covers that wait.
        idle(1500);
        LoginWayActivity way = open(LoginWayActivity.class, started(welcome));
        usable(way, "start");
        touch(way, R.id.img_zm);
        LoginActivity login = open(LoginActivity.class, started(way));
        usable(login, "sign-in");
        touch(login, R.id.et_account);
        type(login, R.id.et_account, "wang");
        type(login, R.id.et_password, "secret");
        touch(login, R.id.view_check);
        assertTrue(((CompoundButton) login.findViewById(R.id.view_check)).isChecked());
        touch(login, R.id.tv_login);

        MainActivity main = open(MainActivity.class, started(login));
        // Each tab must end up checked after its touch, and the screen it shows is then checked
        // under the tab's resource name.
        for (int tab : new int[] {R.id.rb_main, R.id.rb_check, R.id.rb_mall, R.id.rb_cart, R.id.rb_mine}) {
            touch(main, tab);
            assertTrue(((CompoundButton) main.findViewById(tab)).isChecked());
            usable(main, main.getResources().getResourceEntryName(tab));
        }
        // The message lists every fault on its own line; the test passes only with none.
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /**
     * Filled by every call to usable in the test; JUnit makes a new instance for each test, so it
     * starts empty.
     */
    private final List<String> faults = new ArrayList<>();

    /** Every shown control of the screen has a size, lies on the screen (or in a part that scrolls) and is touched. */
    private void usable(Activity a, String where) {
        View window = a.getWindow().getDecorView();
        List<String> found = new ArrayList<>();
        // The root itself is not inside a scrolling part, so controls outside a scroller get the
        // full position and hit checks.
        check(window, window, false, found);
        for (String f : found) {
            faults.add(a.getClass().getSimpleName() + " " + where + ": " + f);
        }
    }

    /** A tap at the middle of the view, as a finger gives it to the window. */
    private void touch(Activity a, int id) {
        View v = a.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The middle in window coordinates: a view at (40, 100) that is 200 x 60 px is touched at
        // (140, 130).
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        // Fails before dispatching, because a hidden or zero-sized view would quietly pass the
        // touch to whatever lies under it.
        assertTrue(name(v) + " can't be touched: " + place(v), v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        View window = a.getWindow().getDecorView();
        // Down and up at the same point 50 ms apart go to the decor view, so the window's normal
        // dispatch picks the receiver, just as it would for a finger.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handlers and anything they post before the next step.
        idle();
    }

    private void check(View window, View v, boolean scrolls, List<String> faults) {
        // A view that is not visible is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // A list with no adapter or no items is clickable but has nothing to tap, so it is not
        // checked as a control.
        boolean emptyList = v instanceof AbsListView && (((AbsListView) v).getAdapter() == null
                || ((AbsListView) v).getAdapter().isEmpty());
        // Only views with an id that take clicks count as controls; an id-less clickable container
        // is passed over, though its children are still walked.
        if (v.getId() != View.NO_ID && v.isClickable() && !emptyList) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(name(v) + " is 0 px " + place(v));
            } else if (!scrolls && (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > window.getWidth() + 1
                    || at[1] + v.getHeight() > window.getHeight() + 1)) {
                faults.add(name(v) + " is off the screen " + place(v));
            } else if (!scrolls) {
                View hit = target(window, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
                // A hit on a descendant of v counts as reaching v, since the tap lands inside it.
                if (hit != v && !within(hit, v)) {
                    faults.add(name(v) + " is under " + (hit == null ? "nothing" : name(hit)) + " " + place(v));
                }
            }
        }
        // AbsListView rows are not walked; any other group passes on whether it, or a group above
        // it, scrolls.
        if (v instanceof ViewGroup && !(v instanceof AbsListView)) {
            boolean inner = scrolls || v instanceof ScrollView || v instanceof HorizontalScrollView
                    || v instanceof android.support.v4.widget.NestedScrollView
                    || v instanceof android.support.v7.widget.RecyclerView;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(window, ((ViewGroup) v).getChildAt(i), inner, faults);
            }
        }
    }

    /** The view that a touch at (x, y) of the window goes to: the topmost view there that takes taps. */
    private static View target(View v, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried from last to first, because later children are drawn on top in
            // the default drawing order.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                int[] at = new int[2];
                c.getLocationInWindow(at);
                if (c.getVisibility() == View.VISIBLE && x >= at[0] && x < at[0] + c.getWidth()
                        && y >= at[1] && y < at[1] + c.getHeight()) {
                    View t = target(c, x, y);
                    if (t != null) {
                        return t;
                    }
                }
            }
        }
        // When no child under the point takes the tap, the view itself counts only if it is
        // clickable or long-clickable; null lets the parent try.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean within(View child, View parent) {
        // Climbs parents until one is not a View, as at the top of the decor view, and ends there.
        for (View p = child; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        // Uses the id's entry name when there is one, and the class's simple name otherwise.
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }

    private static String place(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Formats as "[x,y wxh]" in window pixels, e.g. "[40,100 200x60]".
        return "[" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + "]";
    }
}
