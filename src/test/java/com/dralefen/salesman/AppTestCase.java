package com.dralefen.salesman;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.utils.ShareUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the screen tests: the backend stand-in answers from files each test writes, the app's Retrofit helpers
 * point at it, and RxJava runs the app's io and main-thread work in line so that a screen shows its answer at once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected BackendServer backend;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // ButterKnife re-enables taps by a post that a test ending right after a tap never runs
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = new BackendServer(data.getRoot());
        backend.start();
        backend.pointHelpersHere();
    }

    @After
    public void stopBackend() throws IOException {
        // The screens this test opened close, so that no layout pass or image load of theirs runs after it.
        for (ActivityController<?> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that the test has closed already
            }
        }
        backend.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The stand-in answers requests for path (e.g. "crm/login") with this body. */
    protected void answer(String path, String body) throws IOException {
        File f = new File(data.getRoot(), path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    /** The stand-in answers path with the app's success envelope around data (JSON). */
    protected void answerData(String path, String dataJson) throws IOException {
        answer(path, "{\"errCode\":\"1000\",\"errMsg\":\"\",\"data\":" + dataJson + "}");
    }

    /** A stored login as LoginActivity leaves it: client id "3" (or "100" for the PDA) and the given role tags. */
    protected void signedIn(String clientId, String roles) {
        ShareUtils.saveAccount("sales01");
        ShareUtils.saveToken("token-1");
        ShareUtils.saveFreshToken("fresh-1");
        ShareUtils.saveClientId(clientId);
        ShareUtils.saveUserRole(roles);
        ShareUtils.saveUserId("7");
        ShareUtils.saveUserName("sales01");
        ShareUtils.saveRealName("Li Lei");
        ShareUtils.saveOrgId("11");
        ShareUtils.saveOrgName("North store");
        ShareUtils.saveOrgType("3");
        ShareUtils.saveDepartmentId("21");
    }

    protected <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    protected <T extends Activity> T open(Class<T> c, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(c, intent).setup();
        opened.add(screen);
        idle();
        return screen.get();
    }

    /** Runs what is due on the main thread, and what falls due within the given milliseconds. */
    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The screen that a opened last (its Intent), or null. */
    protected Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits up to 2 s for a toast with this text (the observers post their messages to the main thread). */
    protected static boolean toastShown(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            try {
                if (ShadowToast.showedToast(text)) {
                    return true;
                }
            } catch (java.util.ConcurrentModificationException e) {
                // another thread's toast came in meanwhile: look again
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return false;
    }

    /** Whether a live thread is running code of class c (or of its inner classes). */
    protected static boolean running(Class<?> c) {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(c.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** JSON written with single quotes, for short test data. */
    protected static String j(String json) {
        return json.replace('\'', '"');
    }

    /** The row view at position of the RecyclerView listId, laid out on a phone-sized screen. */
    protected static View item(View root, int listId, int position) {
        return item((RecyclerView) root.findViewById(listId), position);
    }

    protected static View item(Activity a, int listId, int position) {
        return item(a.getWindow().getDecorView(), listId, position);
    }

    protected static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number of rows of the RecyclerView listId. */
    protected static int count(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The content of the PopupWindow shown last. */
    protected static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", w);
        return w.getContentView();
    }

    /** The view of the first fragment of class c that screen a holds and shows. */
    protected static View fragmentView(Activity a, Class<?> c) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + c.getSimpleName() + " shown");
    }

    /** The first view of class c under root (depth first), or null. */
    protected static <T extends View> T first(View root, Class<T> c) {
        if (c.isInstance(root)) {
            return c.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = first(g.getChildAt(i), c);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Picks the row at position of the list (ListView or RecyclerView) in the PopupWindow shown last; a ListView's
     * listener gets the row's view, as on a tap.
     */
    protected void pick(int position) {
        View content = popup();
        ListView lv = first(content, ListView.class);
        if (lv != null) {
            lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        } else {
            item(first(content, RecyclerView.class), position).performClick();
        }
        idle();
    }

    /** The first view under view (depth first) that shows exactly this text, or null. */
    protected static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing exactly this text in the newest showing dialog that has one. */
    protected void clickInDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (!d.isShowing()) {
                continue;
            }
            View v = findText(d.getWindow().getDecorView(), text);
            if (v != null) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no showing dialog with " + text);
    }

    /** Sets the DatePickerDialog shown last to this date (month 1-12) and presses its OK. */
    protected void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
