/*
 * Opens MainActivity under different signed-in roles and checks what the shell does from its
 * stubbed answers. For a delivery role it stores the message count, reports the last GPS fix,
 * speaks a task prompt and later confirms a delivery. For every role it swaps the fragment shown
 * in content_frame as tabs are tapped, and it shows the mall tab only for role 7. After a login
 * with "isLoginSuccess" it checks receivables and starts CallBackTransActivity. The services'
 * static flags are cleared before each test.
 */
package com.dralefen.salesman.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.fragments.main.CheckMatchingFragment;
import com.dralefen.salesman.fragments.main.MainChangeFragment;
import com.dralefen.salesman.fragments.main.MineFragment;
import com.dralefen.salesman.fragments.main.ShoppingCartMainFragment;
import com.dralefen.salesman.fragments.main.main.MallFragment;
import com.dralefen.salesman.map.KeepAliveService;
import com.dralefen.salesman.qwj.service.DistributeServedService;
import com.dralefen.salesman.qwj.service.DistributeSpeechService;
import com.dralefen.salesman.qwj.ui.CallBackTransActivity;
import com.dralefen.salesman.qwj.utils.SystemTTS;
import com.dralefen.salesman.utils.ShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The bottom-tab shell: tabs switch pages, role tags are cached, the background services start. */
public class MainActivityTest extends AppTestCase {

    @Before
    public void servicesNotRunning() {
        // These static flags outlive a test within the JVM, so they are cleared so that each new
        // MainActivity starts the services again.
        KeepAliveService.isKeepAlive = false;
        DistributeServedService.isKeep = false;
        DistributeSpeechService.isKeep = false;
    }

    /** The platform speech engine that the app's SystemTTS speaks through. */
    private static TextToSpeech speechEngine() throws Exception {
        // Reads the private textToSpeech field of the SystemTTS singleton by reflection so the
        // test can fire its init callback and read what was spoken.
        java.lang.reflect.Field f = SystemTTS.class.getDeclaredField("textToSpeech");
        f.setAccessible(true);
        return (TextToSpeech) f.get(SystemTTS.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void deliveryRoleReportsLocationAndSpeaksNewTasks() throws Exception {
        signedIn("3", "5");
        // Turns speech on for delivery prompts, which the spoken-text check below relies on.
        ShareUtils.saveClaimSpeechOpen(true);
        answerData("crm/common/my-tags", "{\"is_show\":\"0\",\"tags\":[{\"id\":\"5\",\"is_grossprofit\":\"0\"}]}");
        // delivery_time "30" is what ends up stored as the message count (checked below).
        answerData("dms/information/message-count", "{\"delivery_time\":\"30\",\"delivery_pull_time\":\"1\","
                + "\"delivery_count\":\"2\"}");
        answerData("delivery/sales-order/delivery-save", "null");
        answerData("delivery/sales-order/delivery-change", "null");
        answerData("dms/information/change-delivery", "null");
        Application app = RuntimeEnvironment.getApplication();
        // Location permission plus a last known GPS fix of 31.5, 120.25, so the delivery reports
        // have a position to send.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(120.25);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        MainActivity main = open(MainActivity.class);
        // A short idle lets the start-up requests go out before they are checked.
        idle(100);

        assertEquals(30, ShareUtils.getDeliveryMessageCount());
        // Latitude is sent as location_x and longitude as location_y.
        assertEquals("31.5", backend.last("delivery/sales-order/delivery-save").field("location_x"));
        assertEquals("120.25", backend.last("delivery/sales-order/delivery-change").field("location_y"));
        TextToSpeech engine = speechEngine();
        // Fires the engine's init callback with SUCCESS; the spoken text is read after that.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("您有新的配送任务请及时查看", shadowOf(engine).getLastSpokenText());
        // After five more seconds the change-delivery request has gone out with id "2".
        idle(5000);
        assertEquals("2", backend.last("dms/information/change-delivery").field("id"));
    }

    /** The fragment of this class among the tabs, checking it is the one shown. */
    private static Fragment shownTab(MainActivity main, Class<?> tab) {
        // Exactly one non-hidden fragment may sit in content_frame: a second one fails the null
        // check, and none at all throws at the class check.
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content_frame && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        assertEquals(tab, shown.getClass());
        return shown;
    }

    @Test
    public void tabsSwitchPagesAndMallIsForStoreBuyers() throws Exception {
        signedIn("3", "3");
        MainActivity salesman = open(MainActivity.class);
        // Role "3" hides the mall tab, and role "7" shows it.
        assertEquals(View.GONE, salesman.findViewById(R.id.rb_mall).getVisibility());

        signedIn("3", "7");
        MainActivity buyer = open(MainActivity.class);
        assertEquals(View.VISIBLE, buyer.findViewById(R.id.rb_mall).getVisibility());
        // Every tab tap must leave only its own fragment visible, ending back on the home
        // fragment.
        shownTab(buyer, MainChangeFragment.class);
        click(buyer, R.id.rb_check);
        shownTab(buyer, CheckMatchingFragment.class);
        click(buyer, R.id.rb_mall);
        shownTab(buyer, MallFragment.class);
        click(buyer, R.id.rb_cart);
        shownTab(buyer, ShoppingCartMainFragment.class);
        click(buyer, R.id.rb_mine);
        shownTab(buyer, MineFragment.class);
        click(buyer, R.id.rb_main);
        shownTab(buyer, MainChangeFragment.class);
    }

    @Test
    public void mallTabNeedsTheWholeRoleIdAndItsEventOpensTheMall() throws Exception {
        // "17,125" contains the digit 7 but no tag that is exactly "7", so the mall stays hidden.
        signedIn("3", "17,125");
        MainActivity other = open(MainActivity.class);
        assertEquals(View.GONE, other.findViewById(R.id.rb_mall).getVisibility());

        signedIn("3", "7");
        MainActivity buyer = open(MainActivity.class);
        // An EventBean "more" posted on the default bus switches the shell to the mall tab.
        EventBus.getDefault().post(new EventBean("more"));
        idle();
        shownTab(buyer, MallFragment.class);
    }

    @Test
    public void callBackPromptFollowsALoginWithReceivablesDue() throws Exception {
        signedIn("3", "4");
        // return-confirm answers "1", and the intent marks this start as coming straight from a
        // login.
        answerData("dms/sales-order-app/return-confirm", "\"1\"");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isLoginSuccess", true));
        // The receivables request goes out on start with user_id "7".
        assertEquals("7", backend.last("dms/sales-order-app/return-confirm").field("user_id"));
        // The follow-up screen is checked once five seconds have passed.
        idle(5000);
        assertEquals(CallBackTransActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
