/*
 * Exercises the new-customer form's quick-create path. openForm stores a department name and sets
 * answers for grades, tickets, dictionaries, price grades, business areas, salesmen, regions,
 * pinyin and create, then opens the activity. fill completes every required field by typing, by
 * choosing in pickers, and by posting a channel event on the default EventBus. The tests check the
 * fields of the create post, the phone-length check, that a refusal leaves the activity open, and
 * that a chosen visit repetition is shown and handed back to the picker when it is opened again.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.NewVersionAddCustomerActivity;
import com.dralefen.salesman.activitys.today.ScheduleRepetitionActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.bean.ChannelEventBean;
import com.dralefen.salesman.utils.ShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Arrays;

/** Adding a customer with the quick-create button. */
public class NewVersionAddCustomerActivityTest extends CustTestCase {

    private NewVersionAddCustomerActivity openForm() throws Exception {
        signedIn("3", "5,7");
        ShareUtils.saveDepartmentName("Sales dept");
        answerData("dms/sales-order-app/get-status", "{\"customer_grade_open\":\"0\"}");
        answerData("dms/sales-order-app/get-grade", "[{\"name\":\"A\",\"value\":\"a\"}]");
        answerData("store/sales-order-app/get-ticket", "[{\"name\":\"增普票\",\"value\":\"0\"}]");
        // The single customer_grade_qy entry has value 2, which the create post is expected to
        // send as grade_qy.
        answerData("crm/common/dicts", "{\"customer_grade_qy\":[{\"name\":\"Repair shop\",\"value\":\"2\"}],\"quality\":[]}");
        answerData("crm/price-grade/org-grade", "[{\"id\":\"p1\",\"name\":\"Retail\",\"can_select\":\"1\"}]");
        // Picking this area sets the business user to its owner name, and its owner 9 is sent as
        // whole_business.
        answerData("crm/customer-area/list", "{\"list\":[{\"id\":\"ar1\",\"name\":\"East\",\"owner\":\"9\",\"owner_name\":\"Wang\"}]}");
        answerData("crm/common/org-salesv2", "{\"saler\":[]}");
        // Every level of the region picker is answered from this one list, so three picks give
        // Beijing three times and region code 110.
        answerData("area/items", "[{\"id\":\"110\",\"itemName\":\"Beijing\"}]");
        // The pinyin answer DA is what the create post sends as helper_code.
        answerData("common/pinyin", "{\"pinyin\":\"DA\"}");
        answerData("crm/customer/create", "{\"id\":501}");
        return open(NewVersionAddCustomerActivity.class);
    }

    /** Fills every field the form requires. */
    private void fill(NewVersionAddCustomerActivity a) {
        type(a, R.id.et_customer_short_name, "Dong Auto");
        type(a, R.id.et_customer_name, "Dong Auto Ltd");
        click(a, R.id.layout_price_level);
        pick(0);
        click(a, R.id.layout_channel);
        // The channel is delivered by posting a ChannelEventBean on the default bus right after
        // its layout is clicked, with no channel screen opened.
        EventBus.getDefault().post(new ChannelEventBean("c4", "Repair"));
        click(a, R.id.layout_business_area);
        pick(0);
        assertEquals("Wang", text(a, R.id.tv_business_user));
        // The region picker needs one choice per level; the three pick(0) calls fill all three,
        // joined with two spaces in the displayed text.
        click(a, R.id.tv_customer_area);
        pick(0);
        pick(0);
        pick(0);
        assertEquals("Beijing  Beijing  Beijing", text(a, R.id.tv_customer_area));
        type(a, R.id.et_customer_address, "1 Main St");
        type(a, R.id.et_contact_name, "Zhao");
        type(a, R.id.et_contact_phone, "13800000000");
        type(a, R.id.tv_invoice_title, "Dong Auto Ltd");
        type(a, R.id.tv_invoice_taxNumber, "91110000");
        click(a, R.id.txt_company);
        pick(0);
        // The count typed here is sent as stations.
        type(a, R.id.edt_count, "4");
    }

    @Test
    public void quickCreatesTheCustomerFromTheForm() throws Exception {
        NewVersionAddCustomerActivity a = openForm();
        fill(a);
        click(a, R.id.quick_create);

        BackendServer.Recorded sent = backend.last("crm/customer/create");
        assertEquals("Dong Auto", sent.field("short_name"));
        assertEquals("DA", sent.field("helper_code"));
        assertEquals("p1", sent.field("price_range"));
        assertEquals("ar1", sent.field("area_id"));
        assertEquals("9", sent.field("whole_business"));
        assertEquals("110", sent.field("region_code"));
        assertEquals("21", sent.field("org_department_id"));
        assertEquals("2", sent.field("grade_qy"));
        assertEquals("4", sent.field("stations"));
        // Contacts go out inside one field, so the test only checks that it contains the typed
        // phone.
        assertTrue(sent.field("customer_contacts").contains("13800000000"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void theContactPhoneNeeds11Digits() throws Exception {
        NewVersionAddCustomerActivity a = openForm();
        fill(a);
        // Overwrites the valid phone from fill with 7 digits, so only the phone check can fail.
        type(a, R.id.et_contact_phone, "1380000");
        click(a, R.id.quick_create);
        assertEquals("请输入正确的手机号", toast());
        assertNull(backend.last("crm/customer/create"));
    }

    @Test
    public void aRefusalFromTheServerKeepsTheFormOpen() throws Exception {
        NewVersionAddCustomerActivity a = openForm();
        // A raw envelope with errCode 2000 replaces the create answer, so the server refuses it
        // and its errMsg is expected as a toast.
        answer("crm/customer/create", "{\"errCode\":\"2000\",\"errMsg\":\"客户名称已存在\"}");
        fill(a);
        click(a, R.id.quick_create);
        assertTrue(toastShown("客户名称已存在"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aPickedVisitRepetitionIsKeptAndOfferedAgain() throws Exception {
        NewVersionAddCustomerActivity a = openForm();
        click(a, R.id.chose_repetition);
        Intent toPicker = started(a);
        // Opens the repetition picker with the exact intent the form started, so its result can be
        // routed back below.
        ScheduleRepetitionActivity r = open(ScheduleRepetitionActivity.class, toPicker);
        // The second row of the week list is chosen before confirming with right_layout.
        item(r, R.id.week_recycler, 1).performClick();
        click(r, R.id.right_layout);
        // Hands the picker's result code and intent back to the form as the result of that same
        // request.
        shadowOf(a).receiveResult(toPicker, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
        assertEquals("每周重复", text(a, R.id.tv_chose_repetition));

        // Opening the picker again shows the earlier choice: its name and a list holding 1 ride
        // along as extras.
        click(a, R.id.chose_repetition);
        Intent again = started(a);
        assertEquals("每周重复", again.getStringExtra("selectName"));
        assertEquals(Arrays.asList(1), again.getSerializableExtra("selectId"));
    }
}
