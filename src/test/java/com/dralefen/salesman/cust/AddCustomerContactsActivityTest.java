/*
 * Covers a customer's contact screens: adding a contact with a role picked on
 * ContactsRolesActivity, the mobile length check, the details screen with its delete, and the edit
 * screen's save. Each test signs in, answers the contact endpoints it needs and opens its screen
 * with a customer_id or contacts_id extra. Saving or deleting goes through the right_layout header
 * button. The outcome is checked through the last recorded request and the activity finishing.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.AddCustomerContactsActivity;
import com.dralefen.salesman.activitys.minecustom.ContactsRolesActivity;
import com.dralefen.salesman.activitys.minecustom.DetailsContactsActivity;
import com.dralefen.salesman.activitys.minecustom.EditCustomerContactsActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Adding a customer contact with a role, viewing, editing and deleting one. */
public class AddCustomerContactsActivityTest extends CustTestCase {

    @Test
    public void addsAContactWithTheRolePicked() throws Exception {
        signedIn("3", "5,7");
        // Two roles, r1 Buyer and r2 Owner; tapping flow-layout child 1 picks the second, so the
        // form shows Owner and sends roles r2.
        answerData("crm/customer-contacts/roles", "[{\"id\":\"r1\",\"name\":\"Buyer\"},{\"id\":\"r2\",\"name\":\"Owner\"}]");
        answerData("crm/customer-contacts/create", "{}");
        // customer_id 41 from this intent is what the create request must carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCustomerContactsActivity.class)
                .putExtra("customer_id", "41");
        AddCustomerContactsActivity a = open(AddCustomerContactsActivity.class, intent);
        type(a, R.id.et_add_contacts_name, "Zhao");
        type(a, R.id.et_add_contacts_phone, "13800000000");
        type(a, R.id.et_add_contacts_title, "Manager");
        type(a, R.id.et_add_contacts_relation_WeChat, "zhao01");

        click(a, R.id.tv_add_contacts_role);
        Intent toRoles = started(a);
        ContactsRolesActivity roles = open(ContactsRolesActivity.class, toRoles);
        ((ViewGroup) roles.findViewById(R.id.flowLayout_role)).getChildAt(1).performClick();
        // The role screen is confirmed with its own right_layout, and its result code and intent
        // go straight back to the add screen.
        click(roles, R.id.right_layout);
        shadowOf(a).receiveResult(toRoles, shadowOf(roles).getResultCode(), shadowOf(roles).getResultIntent());
        assertEquals("Owner", text(a, R.id.tv_add_contacts_role));

        // Save posts crm/customer-contacts/create with the customer id, the name and the mobile as
        // typed.
        click(a, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/customer-contacts/create");
        assertEquals("41", sent.field("customer_id"));
        assertEquals("Zhao", sent.field("name"));
        assertEquals("13800000000", sent.field("mobile"));
        assertEquals("r2", sent.field("roles"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void theMobileNeeds11Digits() throws Exception {
        signedIn("3", "5,7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCustomerContactsActivity.class)
                .putExtra("customer_id", "41");
        AddCustomerContactsActivity a = open(AddCustomerContactsActivity.class, intent);
        type(a, R.id.et_add_contacts_name, "Zhao");
        // A six-digit mobile is refused with a toast and no create request, while the 11-digit
        // 13800000000 in the first test is accepted.
        type(a, R.id.et_add_contacts_phone, "138000");
        type(a, R.id.et_add_contacts_title, "Manager");
        type(a, R.id.et_add_contacts_relation_WeChat, "zhao01");
        click(a, R.id.right_layout);
        assertEquals("请输入正确的手机号", toast());
        assertNull(backend.last("crm/customer-contacts/create"));
    }

    @Test
    public void showsAContactAndDeletesIt() throws Exception {
        signedIn("3", "5,7");
        // sex 1 is shown with the title asserted below, and the role label comes from the _roles
        // array, here the single Owner.
        answerData("crm/customer-contacts/info", "{\"name\":\"Zhao\",\"sex\":\"1\",\"mobile\":\"13800000000\","
                + "\"is_default\":\"0\",\"is_bind_wx\":\"0\",\"is_helper\":\"0\",\"is_boss\":\"0\",\"_roles\":[{\"id\":\"r2\",\"name\":\"Owner\"}]}");
        answerData("crm/customer-contacts/delete", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsContactsActivity.class)
                .putExtra("contacts_id", "61");
        DetailsContactsActivity a = open(DetailsContactsActivity.class, intent);
        assertEquals("先生", text(a, R.id.tv_add_contacts_sex));
        assertEquals("Owner", text(a, R.id.tv_add_contacts_role));

        // The header button opens a choice and pick(1) confirms the delete, which sends id 61 as a
        // query parameter rather than a form field.
        click(a, R.id.right_layout);
        pick(1);
        assertEquals("61", backend.last("crm/customer-contacts/delete").query.get("id"));
        assertTrue(a.isFinishing());
    }

    /** Saving an edit untouched sends back the contact's work-chat binding as loaded. */
    @Test
    public void savingAnEditKeepsTheWorkChatBinding() throws Exception {
        signedIn("3", "5,7");
        // Loaded with is_bind_wx 1 and is_default 1; saving with no edits must send both back as
        // 1, with id 61 from the intent.
        answerData("crm/customer-contacts/info", "{\"name\":\"Zhao\",\"sex\":\"1\",\"mobile\":\"13800000000\","
                + "\"title\":\"Manager\",\"weixin\":\"zhao01\",\"is_default\":\"1\",\"is_bind_wx\":\"1\","
                + "\"is_helper\":\"0\",\"is_boss\":\"0\",\"_roles\":[]}");
        answerData("crm/customer-contacts/update", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditCustomerContactsActivity.class)
                .putExtra("contacts_id", "61");
        EditCustomerContactsActivity a = open(EditCustomerContactsActivity.class, intent);
        assertEquals("Zhao", text(a, R.id.et_add_contacts_name));

        click(a, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/customer-contacts/update");
        assertEquals("61", sent.field("id"));
        assertEquals("1", sent.field("is_bind_wx"));
        assertEquals("1", sent.field("is_default"));
        assertTrue(a.isFinishing());
    }
}
