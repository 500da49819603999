/*
 * Inflates layouts under the app theme in a bare activity that is built but not set up. Every
 * failure or unlabelled view is collected rather than stopping at the first, so a single run
 * reports them all in the assertion message.
 */
package com.dralefen.salesman;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout that the code names inflates, with the view classes it names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        a.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(a);
        List<String> broken = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            // Only lowercase layout fields that lack the listed library prefixes are checked, so
            // layouts bundled from dependencies are left out.
            if (!f.getName().matches("^[a-z].*") || f.getName().startsWith("abc_") || f.getName().startsWith("design_")
                    || f.getName().startsWith("notification_") || f.getName().startsWith("support_")
                    || f.getName().startsWith("select_dialog_") || f.getName().startsWith("mtrl_")) {
                continue;
            }
            try {
                // Inflating against a FrameLayout with attachToRoot false applies the root's
                // layout params without attaching it, and a RuntimeException is recorded under the
                // layout's name.
                inflater.inflate(f.getInt(null), new FrameLayout(a), false);
            } catch (RuntimeException e) {
                broken.add(f.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }

    /** The taps, tabs, choices and buttons that showed no word each show one. */
    @Test
    public void everyControlShowsAWord() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        a.setTheme(R.style.AppTheme);
        List<String> blank = new ArrayList<>();
        // Each line of labelled-controls.txt that is not blank or a "#" comment reads "layout: id1
        // id2", naming controls in that layout.
        for (String line : new String(getClass().getResourceAsStream("/labelled-controls.txt").readAllBytes(),
                StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("#") || line.isEmpty()) {
                continue;
            }
            String layout = line.substring(0, line.indexOf(':'));
            View root = LayoutInflater.from(a).inflate(
                    R.layout.class.getField(layout).getInt(null), new FrameLayout(a), false);
            for (String id : line.substring(line.indexOf(':') + 1).trim().split(" ")) {
                TextView view = root.findViewById(R.id.class.getField(id).getInt(null));
                // A control counts as labelled when it shows text or has a non-empty hint; if both
                // are empty, it is reported as "layout: id".
                if (view.getText().length() == 0 && (view.getHint() == null || view.getHint().length() == 0)) {
                    blank.add(layout + ": " + id);
                }
            }
        }
        assertTrue(String.join("\n", blank), blank.isEmpty());
    }
}
