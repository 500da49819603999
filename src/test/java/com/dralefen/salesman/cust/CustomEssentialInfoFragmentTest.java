/*
 * Drives the customer basic-info tab inside the details screen, and the customer editor it opens,
 * against canned backend answers. The first test loads the details and the INFO record and checks
 * what the tab shows. It then taps edit, opens the launched editor itself, changes the short name
 * and contact, saves, and checks that the update carries both the typed fields and the ones loaded
 * from INFO. The second test opens the editor directly, goes through the repetition picker, hands
 * the picker's result back, and checks that reopening the picker passes the earlier pick along.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.minecustom.NewVersionUpdateCustomerActivity;
import com.dralefen.salesman.activitys.today.ScheduleRepetitionActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.fragments.mineCustom.CustomEssentialInfoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The basic-info tab of a customer and editing the customer from it. */
public class CustomEssentialInfoFragmentTest extends CustTestCase {

    /**
     * Record answered for crm/customer/view2; channel_id and region_code are never typed in the
     * test, so finding them in the saved update proves the editor keeps what it loaded.
     */
    static final String INFO = "{\"id\":\"41\",\"name\":\"Dong Auto Ltd\",\"short_name\":\"Dong Auto\","
            + "\"area_id\":\"ar1\",\"area_name\":\"East\",\"user_id\":\"9\",\"user_name\":\"Wang\","
            + "\"channel_id\":\"c1\",\"channel_name\":\"Garage\",\"category\":\"\",\"mobile\":\"\",\"email\":\"\","
            + "\"region_code\":\"110\",\"region_address\":\"Beijing\",\"contact_address\":\"1 Main St\","
            + "\"extend_infos\":[],\"addresslist\":[],\"contacts\":[],\"invoicelist\":[]}";

    @Test
    public void showsTheBasicInfoAndSavesAnEdit() throws Exception {
        signedIn("3", "5,7");
        // Set before the screen opens: the tab lives on a ViewPager page whose views exist only
        // once drawn, so answers are posted 50 ms late and each settle() waits 200 ms for them.
        answersAfterDrawing();
        answerData("crm/customer/view", MineCustomDetailsActivityTest.DETAILS);
        answerData("crm/customer/view2", INFO);
        // INFO has no name-code field, so the tab's code field can only get the answered pinyin
        // from this call.
        answerData("common/pinyin", "{\"pinyin\":\"DA\"}");
        answerData("crm/customer/update", "{}");

        Intent intent = MineCustomDetailsActivityTest.detailsOf("41").putExtra("indexShow", 3);
        MineCustomDetailsActivity a = open(MineCustomDetailsActivity.class, intent);
        settle();
        View info = fragmentView(a, CustomEssentialInfoFragment.class);
        assertEquals("Dong Auto Ltd", text(info, R.id.tv_name));
        assertEquals("Garage", text(info, R.id.txt_channel));
        assertEquals("DA", text(info, R.id.tv_name_code));

        info.findViewById(R.id.layout_update_customer).performClick();
        // Robolectric records a started activity instead of running it, so the editor is opened by
        // hand with the exact intent the click produced.
        Intent edit = started(a);
        assertEquals(NewVersionUpdateCustomerActivity.class.getName(), edit.getComponent().getClassName());
        NewVersionUpdateCustomerActivity e = open(NewVersionUpdateCustomerActivity.class, edit);
        settle();
        assertEquals("Dong Auto", text(e, R.id.et_customer_short_name));
        // The two contact fields are typed here and come back in the request as contact and
        // contact_number.
        type(e, R.id.et_customer_short_name, "Dong Motors");
        type(e, R.id.et_contact_name, "Zhao");
        type(e, R.id.et_contact_phone, "13800000000");
        click(e, R.id.quick_create);
        settle();

        // last() gives the most recent recorded request to that path; id 41 comes from the details
        // the editor was started with.
        BackendServer.Recorded sent = backend.last("crm/customer/update");
        assertEquals("41", sent.field("id"));
        assertEquals("Dong Motors", sent.field("short_name"));
        assertEquals("c1", sent.field("channel_id"));
        assertEquals("110", sent.field("region_code"));
        assertEquals("Zhao", sent.field("contact"));
        assertEquals("13800000000", sent.field("contact_number"));
        // The editor closes itself once the empty update answer comes back.
        assertTrue(e.isFinishing());
    }

    @Test
    public void aPickedVisitRepetitionIsKeptAndOfferedAgain() throws Exception {
        // No answersAfterDrawing here: the editor is opened on its own rather than as a pager
        // page.
        signedIn("3", "5,7");
        answerData("crm/customer/view2", INFO);
        CustomDetailsBean details = new CustomDetailsBean();
        details.setId("41");
        NewVersionUpdateCustomerActivity e = open(NewVersionUpdateCustomerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewVersionUpdateCustomerActivity.class).putExtra("detailsBean", details));
        click(e, R.id.chose_repetition);
        Intent toPicker = started(e);
        ScheduleRepetitionActivity r = open(ScheduleRepetitionActivity.class, toPicker);
        // Row 1 of the week list is picked, so the id list handed back later is exactly [1].
        item(r, R.id.week_recycler, 1).performClick();
        click(r, R.id.right_layout);
        // Results do not travel between activities under Robolectric, so the picker's result code
        // and intent are delivered to the editor with receiveResult.
        shadowOf(e).receiveResult(toPicker, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
        assertEquals("每周重复", text(e, R.id.tv_chose_repetition));

        click(e, R.id.chose_repetition);
        Intent again = started(e);
        // Reopening the picker must pass back both the shown label and the selected ids from the
        // first round.
        assertEquals("每周重复", again.getStringExtra("selectName"));
        assertEquals(Arrays.asList(1), again.getSerializableExtra("selectId"));
    }
}
