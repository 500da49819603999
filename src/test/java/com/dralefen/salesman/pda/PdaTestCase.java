package com.dralefen.salesman.pda;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.bluetooth.DeviceConnFactoryManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the PDA screen tests: the hardware scanner's key events, list rows and texts on screen. */
public abstract class PdaTestCase extends AppTestCase {

    /**
     * Opens a screen as the device does: the answers to the requests it sends while it is created arrive after
     * its creation is done (on the main looper), not in the middle of onCreate. Later requests answer at once,
     * unless the test calls answerLater().
     */
    @Override
    protected <T extends Activity> T open(Class<T> c, Intent intent) {
        boolean later = answersLater;
        answerLater();
        try {
            T a = Robolectric.buildActivity(c, intent).setup().get();
            idle();
            return a;
        } finally {
            if (!later) {
                answersLater = false;
                RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
            }
        }
    }

    private boolean answersLater;

    /**
     * From now on every request answers as on the device: after the current main-thread work is done (on the
     * main looper), not in the middle of it. The helpers here run the main looper, so the answers show at once.
     */
    protected void answerLater() {
        answersLater = true;
        Handler main = new Handler(Looper.getMainLooper());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(main::post));
    }

    /** The PDA scanner types the code as key events and ends it with Enter. */
    protected void scan(Activity a, String code) {
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(code.toCharArray())) {
            a.dispatchKeyEvent(e);
        }
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** The scanner types the code into the focused search box and ends it with Enter. */
    protected void scanInto(Activity a, int boxId, String code) {
        scanInto(a.getWindow().getDecorView(), boxId, code);
    }

    protected void scanInto(View root, int boxId, String code) {
        EditText box = (EditText) root.findViewById(boxId);
        box.setText(code);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** The user types a keyword and taps the keyboard's search key. */
    protected void search(Activity a, int boxId, String keyword) {
        search(a.getWindow().getDecorView(), boxId, keyword);
    }

    protected void search(View root, int boxId, String keyword) {
        EditText box = (EditText) root.findViewById(boxId);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    protected RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }


    /** Taps the view showing label in the app's latest dialog. */
    protected void tapDialog(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.getWindow().getDecorView(), label);
    }

    /** Taps the view with this id in the app's latest dialog. */
    protected void tapDialogView(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Taps the first view under root that shows exactly label. */
    protected void tap(View root, String label) {
        View v = findText(root, label);
        if (v == null) {
            throw new AssertionError("no view shows " + label + " in " + texts(root));
        }
        v.performClick();
        idle();
    }

    /**
     * A Bluetooth printer in slot 0 that counts as connected; what the app prints lands in the returned stream.
     * (Robolectric's Bluetooth socket pipes block once full, so the connection's stream is set directly.)
     */
    protected ByteArrayOutputStream connectedPrinter() throws ReflectiveOperationException {
        DeviceConnFactoryManager printer = new DeviceConnFactoryManager.Build().setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress("00:11:22:33:44:55").setDeveiceName("Printer").build();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Field stream = DeviceConnFactoryManager.class.getDeclaredField("outputStream");
        stream.setAccessible(true);
        stream.set(printer, out);
        Field state = DeviceConnFactoryManager.class.getDeclaredField("connState");
        state.setAccessible(true);
        state.set(printer, true);
        return out;
    }

    @After
    public void dropPrinter() {
        DeviceConnFactoryManager printer = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (printer != null) {
            printer.closePort(0);
        }
    }

    /** Every text shown under root, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
