/*
 * Exercises the address list for one customer, the new-address form and the edit form. openList
 * queues one default address and passes the customer id and a display name as extras. The list
 * then starts either form, or returns a picked address to its caller. Each form is opened from the
 * intent the list started, so the customer id or address id travels through those extras. Region
 * choice goes through a three-step picker, and saving is blocked until a region is set.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.salesOrder.EditShippingAddressActivity;
import com.dralefen.salesman.activitys.salesOrder.NewShippingAddressActivity;
import com.dralefen.salesman.activitys.salesOrder.ShippingAddressActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A customer's shipping addresses: picking one for an order, adding, editing and deleting. */
public class ShippingAddressActivityTest extends CustTestCase {

    /**
     * The list is requested as soon as the screen opens, so its single-address reply must be
     * queued first.
     */
    private ShippingAddressActivity openList() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/customer-address/list", "{\"list\":[{\"id\":\"71\",\"contact\":\"Zhao\","
                + "\"contact_number\":\"13800000000\",\"region_address\":\"Beijing \",\"address\":\"1 Main St\",\"is_default\":\"1\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShippingAddressActivity.class)
                .putExtra("customId", "41").putExtra("customerArea_shortName", "[East]Dong Auto");
        return open(ShippingAddressActivity.class, intent);
    }

    @Test
    public void addsAnAddressAndHandsAPickedOneBackToTheOrder() throws Exception {
        ShippingAddressActivity a = openList();
        // The customer id is a URL query parameter on the list request, so it is read from query
        // rather than from a body field.
        assertEquals("41", backend.last("crm/customer-address/list").query.get("customer_id"));
        // The row joins region_address and address with nothing between them. The trailing space
        // in the region text is what separates them here.
        assertEquals("Beijing 1 Main St", text(item(a, R.id.recyclerView, 0), R.id.txt_address_detail));

        // One area reply answers every level of the region picker, so each step offers only region
        // 110.
        answerData("area/items", "[{\"id\":\"110\",\"itemName\":\"Beijing\"}]");
        answerData("crm/customer-address/create", "{}");
        click(a, R.id.right_layout);
        NewShippingAddressActivity n = open(NewShippingAddressActivity.class, started(a));
        type(n, R.id.et_name, "Shop");
        type(n, R.id.et_consignee, "Zhao");
        type(n, R.id.et_phone, "13800000000");
        // Taking entry 0 three times walks province, city and district. Each level gets the same
        // reply, so the chosen region code ends up as 110.
        click(n, R.id.layout_chose_address);
        pick(0);
        pick(0);
        pick(0);
        type(n, R.id.et_detailed_address, "2 Side St");
        // Saving sends the typed address and region 110. is_default goes out as 0 because the
        // default switch was never touched. The form then finishes.
        click(n, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/customer-address/create");
        assertEquals("41", sent.field("customer_id"));
        assertEquals("110", sent.field("region_code"));
        assertEquals("2 Side St", sent.field("address"));
        assertEquals("0", sent.field("is_default"));
        assertTrue(n.isFinishing());

        // Tapping row 0 itself, rather than its edit area, picks the address for the order. It
        // returns result code 150, the address id, and the contact and phone joined by one space.
        tapRow(a, R.id.recyclerView, 0, 0);
        assertEquals(150, shadowOf(a).getResultCode());
        assertEquals("71", shadowOf(a).getResultIntent().getStringExtra("addressId"));
        assertEquals("Zhao 13800000000", shadowOf(a).getResultIntent().getStringExtra("addressNamePhone"));
    }

    @Test
    public void newAddressNeedsARegion() throws Exception {
        // The form is opened directly with no area reply queued, so no region can be chosen.
        // Saving must stop at the choose-region toast before any create call.
        signedIn("3", "5,7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewShippingAddressActivity.class)
                .putExtra("customId", "41");
        NewShippingAddressActivity n = open(NewShippingAddressActivity.class, intent);
        type(n, R.id.et_name, "Shop");
        type(n, R.id.et_consignee, "Zhao");
        type(n, R.id.et_phone, "13800000000");
        type(n, R.id.et_detailed_address, "2 Side St");
        click(n, R.id.right_layout);
        assertEquals("请选择所在地区", toast());
        assertNull(backend.last("crm/customer-address/create"));
    }

    @Test
    public void editsAndDeletesAnAddress() throws Exception {
        ShippingAddressActivity a = openList();
        answerData("crm/customer-address/info", "{\"customer_id\":\"41\",\"contact\":\"Zhao\",\"contact_number\":\"13800000000\","
                + "\"region_code\":\"110\",\"region_address\":\"Beijing\",\"address\":\"1 Main St\",\"is_default\":\"1\"}");
        answerData("crm/customer-address/update", "{}");
        answerData("crm/customer-address/delete", "{}");
        // Tapping the row's edit area starts the editor and passes the address id as
        // shippingAddressId.
        tapRow(a, R.id.recyclerView, 0, R.id.layout_address_write);
        Intent toEdit = started(a);
        assertEquals("71", toEdit.getStringExtra("shippingAddressId"));
        EditShippingAddressActivity e = open(EditShippingAddressActivity.class, toEdit);
        // The editor fills its fields from the info reply before anything is typed.
        assertEquals("1 Main St", text(e, R.id.et_detailed_address));
        type(e, R.id.et_name, "Shop");
        type(e, R.id.et_detailed_address, "3 New St");
        click(e, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/customer-address/update");
        assertEquals("71", sent.field("id"));
        assertEquals("Shop", sent.field("name"));
        assertEquals("3 New St", sent.field("address"));
        // region_code was never edited, yet it still goes out with the value loaded from info.
        assertEquals("110", sent.field("region_code"));

        // A fresh editor is opened from the same intent, so the delete is tested separately from
        // the update.
        e = open(EditShippingAddressActivity.class, toEdit);
        click(e, R.id.tv_delete);
        // Delete first asks for confirmation. Pressing the dialog's OK button sends the request,
        // and idle lets it complete before the screen is checked for finishing.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        assertEquals("71", backend.last("crm/customer-address/delete").field("id"));
        assertTrue(e.isFinishing());
    }
}
