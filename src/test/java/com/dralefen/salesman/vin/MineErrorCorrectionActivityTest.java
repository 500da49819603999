/*
 * Drives the my-corrections screen against canned backend replies. page(type) builds a one-item
 * errcheck/query list. The first test opens the screen, taps the adopted item and follows the
 * resulting Intent into the details screen. The second test switches the pager to its second tab
 * and checks that tab's request and tap. Each test signs in first, because the userId sent with
 * the query is asserted as the second signed-in value.
 */
package com.dralefen.salesman.vin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.error.ErrorCorrectionDetailsActivity;
import com.dralefen.salesman.activitys.error.MineErrorCorrectionActivity;

import org.junit.Test;

/** My error corrections: the replied and unreplied tabs, and a tapped correction's reply. */
public class MineErrorCorrectionActivityTest extends AppTestCase {

    /**
     * Builds the list reply; the type argument only changes the item id, so page("1") yields id e1
     * and page("2") yields e2, which lets each test tell which reply the tapped row came from.
     */
    private static String page(String type) {
        return "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"e" + type + "\",\"errorCorrectionType\":"
                + "\"VIN解析纠错\",\"submitTime\":\"2024-05-01 10:20\",\"islook\":\"1\",\"isuse\":\"1\"}]}}";
    }

    @Test
    public void listsRepliedCorrectionsAndShowsTheReply() throws Exception {
        signedIn("3", "7");
        answer("errcheck/query", page("1"));
        MineErrorCorrectionActivity a = open(MineErrorCorrectionActivity.class);
        // The second signedIn argument is expected back as the userId field of the list query.
        assertEquals("7", backend.last("errcheck/query").field("userId"));
        DataCarBrandAndQueryHistoryActivityTest.tapText(a.getWindow().getDecorView(), "已采用");
        Intent intent = started(a);
        assertEquals(ErrorCorrectionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("e1", intent.getStringExtra("id"));
        assertEquals(3, intent.getIntExtra("type", 0));

        // The empty vin in this detail reply is what the 暂无 assertion below checks, and
        // recoveryState 1 is expected to display as 已回复.
        answer("errcheck/getDetail", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"info\":{\"submitTime\":\"2024-05-01 10:20\","
                + "\"errorCorrectionType\":\"VIN解析纠错\",\"errorDescription\":\"Wrong engine\",\"recoveryState\":1,"
                + "\"isuse\":\"1\",\"replySituation\":\"Fixed, thanks\"},\"detail\":{\"vin\":\"\",\"carmodel\":\"A4L\"},"
                + "\"imgs\":[]}}");
        // Opening with the captured Intent makes the details screen read the same id extra, which
        // must come back as the ID field of its request.
        ErrorCorrectionDetailsActivity d = open(ErrorCorrectionDetailsActivity.class, intent);
        assertEquals("e1", backend.last("errcheck/getDetail").field("ID"));
        assertEquals("已回复", text(d, R.id.recoveryState));
        assertEquals("Fixed, thanks", text(d, R.id.replySituation));
        assertEquals("暂无", text(d, R.id.vin));
        assertEquals(View.GONE, d.findViewById(R.id.layout_commodity).getVisibility());
    }

    @Test
    public void theUnrepliedTabListsUnrepliedOnes() throws Exception {
        signedIn("3", "7");
        answer("errcheck/query", page("2"));
        MineErrorCorrectionActivity a = open(MineErrorCorrectionActivity.class);
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Lets the second tab create its fragment and send its own query before the requests are
        // inspected.
        idle();
        // Both tabs post to the same path, so every recorded request is scanned instead of relying
        // on the last one; the unreplied tab is recognised by its type field of 2.
        boolean askedForUnreplied = false;
        for (com.dralefen.salesman.backend.BackendServer.Recorded r : backend.requests()) {
            askedForUnreplied |= r.path.equals("/errcheck/query") && "2".equals(r.field("type"));
        }
        assertTrue(askedForUnreplied);
        // Index 1 assumes the fragment manager lists the tab fragments in pager order; the tap
        // searches only that fragment's view because both tabs can show the same item text.
        View unreplied = a.getSupportFragmentManager().getFragments().get(1).getView();
        DataCarBrandAndQueryHistoryActivityTest.tapText(unreplied, "VIN解析纠错");
        assertEquals("e2", started(a).getStringExtra("id"));
    }
}
