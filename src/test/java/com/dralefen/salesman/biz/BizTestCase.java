package com.dralefen.salesman.biz;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dralefen.salesman.AppTestCase;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the biz tests: rows of a list, and screens opened for a result. */
public abstract class BizTestCase extends AppTestCase {

    /**
     * The screens hand beans to their tabs over the app's one EventBus and register themselves on it; each test
     * starts with a new bus, so no event or screen of another test is left on it.
     */
    @After
    public void newEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The row view at position of a list on screen a, laid out as on a phone. */
    protected View row(Activity a, int listId, int position) {
        return row((RecyclerView) a.findViewById(listId), position);
    }

    protected View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Opens the screen that a started last, with the Intent a built. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity a) throws ClassNotFoundException {
        Intent intent = started(a);
        assertNotNull("nothing started", intent);
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Hands the result that picker set back to the screen that opened it for a result. */
    protected void handBack(Activity opener, Activity picker) {
        assertTrue("no result", picker.isFinishing());
        shadowOf(opener).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        idle();
    }

    /** Clicks row position of a picker's list and hands its result back to the opener. */
    protected void pick(Activity opener, Activity picker, int listId, int position) {
        row(picker, listId, position).performClick();
        idle();
        handBack(opener, picker);
    }

    /** pick(int) under the name the biz and visit tests use. */
    protected void popupPick(int position) {
        pick(position);
    }

    /**
     * Adds a photo as the user does: taps the grid's add cell, picks "from the album" in the popup, and the
     * gallery hands back a small file made here.
     */
    protected File addPhoto(Activity a, int gridId) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AdapterView<?> grid = a.findViewById(gridId);
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(null, add, add);
        idle();
        popupPick(1);
        Intent gallery = started(a);
        assertNotNull("no gallery", gallery);
        File photo = data.newFile("photo" + System.nanoTime() + ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        return photo;
    }

    private TestScheduler network;

    /**
     * From now on requests wait, as on a phone's network, until answerNow(): a screen is shown before its
     * answers arrive (the kit otherwise answers at once, inside onCreate).
     */
    protected void answersWait() {
        network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
    }

    /** Sends the requests waiting so far and delivers their answers. */
    protected void answerNow() {
        network.triggerActions();
        idle();
    }

    /** The first TextView under root (depth first) that shows exactly this text, or null. */
    protected TextView find(View root, String s) {
        return (TextView) findText(root, s);
    }

    /** Taps the button showing this text in the dialog shown last. */
    protected void tapInDialog(String label) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        TextView b = find(d.getWindow().getDecorView(), label);
        assertNotNull("no " + label + " in the dialog", b);
        b.performClick();
        idle();
    }
}
