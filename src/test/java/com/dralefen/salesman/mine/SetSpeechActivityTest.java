/*
 * Drives SetSpeechActivity under Robolectric against the recorded backend, with one test for each
 * switch mode chosen by the "type" extra. Each test signs in, queues canned answers and opens the
 * screen. It then presses the screen's single switch. Finally it checks the request the backend
 * recorded, the flag kept in ShareUtils and the switch state. The server-backed modes read the
 * org's setting when the screen opens and send a save request on a change. The mode opened without
 * a type touches neither endpoint.
 */
package com.dralefen.salesman.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Switch;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.mineIntent.SetSpeechActivity;
import com.dralefen.salesman.utils.ShareUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The delivery and claim broadcast switches show the org's setting and save a change to the server; the plain speech switch is kept on the device. */
public class SetSpeechActivityTest extends AppTestCase {

    /** A finger's tap on the switch (the screen only takes presses, not changes made by code). */
    private static void press(Switch s) {
        s.setPressed(true);
        s.performClick();
        s.setPressed(false);
    }

    /**
     * Builds the launch Intent carrying the "type" extra that picks the switch mode; these tests
     * use "distribute" and "claim".
     */
    private SetSpeechActivity openFor(String type) {
        return open(SetSpeechActivity.class, new Intent(RuntimeEnvironment.getApplication(), SetSpeechActivity.class)
                .putExtra("type", type));
    }

    @Test
    public void deliveryBroadcastIsSwitchedOffOnTheServer() throws Exception {
        signedIn("3", "3");
        // With is_talk "2" the delivery switch opens checked; pressing it sends "1" and clears the
        // local flag.
        answerData("app/sales-order-app/get-org-info", "[{\"id\":\"1\",\"is_talk\":\"2\",\"is_plan\":\"1\"}]");
        answerData("app/sales-order-app/save-org", "null");
        SetSpeechActivity a = openFor("distribute");
        // Opening alone fetches the org info, so this request is already recorded before any tap.
        assertEquals("11", backend.last("app/sales-order-app/get-org-info").field("org_id"));
        Switch sw = a.findViewById(R.id.view_switch);
        assertTrue(sw.isChecked());

        press(sw);
        // idle() lets the save answer reach the screen before the sent value, the local flag and
        // the finish are checked.
        idle();
        assertEquals("1", backend.last("app/sales-order-app/save-org").field("is_talk"));
        assertFalse(ShareUtils.getDistributeSpeechOpen());
        // A successful save closes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusedChangePutsTheSwitchBack() throws Exception {
        signedIn("3", "3");
        answerData("app/sales-order-app/get-org-info", "[{\"id\":\"1\",\"is_talk\":\"2\",\"is_plan\":\"1\"}]");
        // The save is answered with an error body instead of data, so the change is refused.
        answer("app/sales-order-app/save-org", "{\"errCode\":\"2000\",\"errMsg\":\"no rights\"}");
        SetSpeechActivity a = openFor("distribute");
        Switch sw = a.findViewById(R.id.view_switch);
        // From here the answer reaches the screen after the tap, as over a network.
        Handler main = new Handler(Looper.getMainLooper());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(main::post));

        press(sw);
        idle();
        assertEquals("1", backend.last("app/sales-order-app/save-org").field("is_talk"));
        // The switch is back to checked and the local flag is still on, so a refusal leaves both
        // as they were before the tap.
        assertTrue(sw.isChecked());
        assertTrue(ShareUtils.getDistributeSpeechOpen());
    }

    @Test
    public void claimBroadcastIsSwitchedOnOnTheServer() throws Exception {
        signedIn("3", "3");
        // The same org info drives the claim switch from is_plan: "1" opens it unchecked, and
        // pressing it sends "2".
        answerData("app/sales-order-app/get-org-info", "[{\"id\":\"1\",\"is_talk\":\"2\",\"is_plan\":\"1\"}]");
        answerData("app/sales-order-app/save-org-plan", "null");
        SetSpeechActivity a = openFor("claim");
        Switch sw = a.findViewById(R.id.view_switch);
        assertFalse(sw.isChecked());

        press(sw);
        idle();
        assertEquals("2", backend.last("app/sales-order-app/save-org-plan").field("is_plan"));
        assertTrue(ShareUtils.getClaimSpeechOpen());
    }

    @Test
    public void plainSpeechSwitchStaysOnTheDevice() {
        signedIn("3", "3");
        SetSpeechActivity a = open(SetSpeechActivity.class);
        Switch sw = a.findViewById(R.id.view_switch);
        // No idle() is needed here: the device-only mode sets its flag during the click and sends
        // nothing.
        press(sw);
        assertTrue(ShareUtils.getSpeechOpen());
        assertNull(backend.last("app/sales-order-app/get-org-info"));
        assertNull(backend.last("app/sales-order-app/save-org"));
    }
}
