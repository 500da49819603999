package com.dralefen.salesman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return a;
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
}
