package com.dralefen.salesman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralefen.salesman.backend.BackendServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the start. Boots the app under Robolectric (its host here) from its launcher screen with the
 * backend stand-in answering from a data folder, follows the screens the app opens itself and prints the
 * screen it reaches. Usage: Launch [activityClass [dataFolder]]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    public static void main(String[] args) {
        // JUnitCore creates the instance and calls start() itself, so the arguments cannot be
        // passed directly and go through properties instead.
        System.setProperty("launch.activity", args.length > 0 ? args[0] : "com.dralefen.salesman.activitys.WelcomeActivity");
        System.setProperty("launch.data", args.length > 1 ? args[1] : "stubs/data/start");
        // The exit status is 0 only when start() finished without failure, and each failure's
        // trace goes to stderr.
        Result r = JUnitCore.runClasses(Launch.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer backend = new BackendServer(new File(System.getProperty("launch.data", "stubs/data/start")));
        backend.start();
        backend.pointHelpersHere();
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(
                    System.getProperty("launch.activity", "com.dralefen.salesman.activitys.WelcomeActivity"),
                    true, getClass().getClassLoader());
            Activity a = Robolectric.buildActivity(c).setup().get();
            // A cap of ten hops stops two screens that open each other from looping forever, and
            // each hop first runs up to two seconds of posted main-thread work, such as a splash
            // delay.
            for (int hops = 0; hops < 10; hops++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                Intent next = shadowOf(a).getNextStartedActivity();
                // The loop also stops on an Intent without an explicit component, since there is
                // no class to build from it.
                if (next == null || next.getComponent() == null) break;
                System.out.println(a.getClass().getName() + " opened " + next.getComponent().getClassName());
                c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName(), true, getClass().getClassLoader());
                // The next screen is built with the Intent the previous screen made, so its extras
                // reach it.
                a = Robolectric.buildActivity(c, next).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Reached " + a.getClass().getName() + " (title: " + a.getTitle() + ")");
            print(a.getWindow().getDecorView(), "");
            for (BackendServer.Recorded r : backend.requests()) System.out.println("request: " + r);
        } finally {
            // This runs even when a class name does not resolve or a screen throws.
            backend.shutdown();
        }
    }

    /**
     * Prints one line per view, indented two spaces per depth level: simple class name, id entry
     * name, quoted text for a TextView, and "(hidden)" unless VISIBLE, then recurses into the
     * children in order.
     */
    private static void print(View v, String indent) {
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // Ids with no resource entry, such as ones generated at runtime, are printed in hex
            // instead.
            try { s.append(" @").append(v.getResources().getResourceEntryName(v.getId())); }
            catch (Resources.NotFoundException e) { s.append(" #").append(Integer.toHexString(v.getId())); }
        }
        if (v instanceof TextView) s.append(" \"").append(((TextView) v).getText()).append('"');
        if (v.getVisibility() != View.VISIBLE) s.append(" (hidden)");
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
