/*
 * Checks signing in at a store visit in two cases. The first starts from a schedule row with a
 * position and a photo and reads the fields of the sign request. The second opens the screen
 * directly without a position or a photo, and checks the toasts and that no request goes out.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Signing in at a scheduled store visit, with the position and a photo taken there. */
public class SignInActivityTest extends VisitTestCase {

    @Test
    public void signsInWithPositionAndPhoto() throws Exception {
        signedIn("3", "5");
        // The position is set before the list opens, so one is there when the sign-in screen
        // starts.
        locatedAt(31.2304, 121.4737);
        answerData("ecrm/crm-store/mine-work-app", ScheduleListActivityTest.schedule(ScheduleListActivityTest.visitRow("50", "1")));
        answerData("common/upload-image-web", "[{\"url\":\"http://img/sign1.jpg\"}]");
        answerData("ecrm/crm-store/update-sign", "{}");
        ScheduleListActivity list = open(ScheduleListActivity.class);
        row(list, R.id.list, 0).findViewById(R.id.txt_sign).performClick();
        idle();
        Activity a = follow(list);

        grantCamera();
        click(a, R.id.layout_add);
        shootPhoto(a);
        click(a, R.id.txt_sign);

        BackendServer.Recorded sent = backend.last("ecrm/crm-store/update-sign");
        assertEquals("50", sent.field("id"));
        assertEquals("40", sent.field("plan_id"));
        assertEquals("31", sent.field("customer_id"));
        // sign_poi puts the longitude first and then the latitude, the reverse of the order passed
        // to locatedAt.
        assertEquals("121.4737,31.2304", sent.field("sign_poi"));
        // The image is the URL from the upload reply.
        assertEquals("http://img/sign1.jpg", sent.field("sign_image"));
        assertTrue(a.isFinishing());
    }

    /** Without a photo, or without a position, nothing is sent. */
    @Test
    public void needsAPhotoAndAPosition() throws Exception {
        signedIn("3", "5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)
                .putExtra("type", "2").putExtra("planId", "50").putExtra("planNameId", "40")
                .putExtra("customerId", "31").putExtra("canUpdate", true);
        SignInActivity a = open(SignInActivity.class, intent);
        click(a, R.id.txt_sign);
        // With no position set, the position check is the first one to refuse.
        assertEquals("定位失败，请重新定位", ShadowToast.getTextOfLatestToast());

        locatedAt(31.2304, 121.4737);
        // Setting a position and pressing locate again gets past that check, which leaves the
        // photo check.
        click(a, R.id.txt_location);
        click(a, R.id.txt_sign);
        assertEquals("请拍摄图片", ShadowToast.getTextOfLatestToast());
        // Neither attempt reached the sign call.
        assertNull(backend.last("ecrm/crm-store/update-sign"));
    }
}
