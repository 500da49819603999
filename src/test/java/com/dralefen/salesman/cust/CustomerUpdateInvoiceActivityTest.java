/*
 * Tests the form that edits an existing invoice record. openForm answers the info fetch with a
 * type "1" record and answers the update, then opens the form with invoiceId 9. The first test
 * checks that the record fills the form, edits the title and saves; the update must carry the id
 * plus the loaded fields, and no create request may be sent. The second test clears the address
 * and expects a refusal with the form left open.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.CustomerUpdateInvoiceActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Editing a customer's invoice info: the record is loaded into the form and saved back. */
public class CustomerUpdateInvoiceActivityTest extends CustTestCase {

    private CustomerUpdateInvoiceActivity openForm() throws Exception {
        signedIn("3", "5,7");
        // Type "1" is the type labelled "增专票", which requires an address, so the loaded record
        // passes that check until the address is cleared.
        answerData("crm/customer-invoice/info", "{\"customer_id\":\"41\",\"type\":\"1\",\"title\":\"Dong Auto Ltd\","
                + "\"code\":\"91110000\",\"tel\":\"0571-1234\",\"address\":\"1 River Rd\",\"bank\":\"ICBC\","
                + "\"bank_card\":\"6222\"}");
        answerData("crm/customer-invoice/update", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerUpdateInvoiceActivity.class)
                .putExtra("invoiceId", "9");
        return open(CustomerUpdateInvoiceActivity.class, intent);
    }

    @Test
    public void loadsTheInvoiceAndSavesTheChanges() throws Exception {
        CustomerUpdateInvoiceActivity a = openForm();
        // invoiceId is sent as the id query of the fetch and again as the id field of the update.
        assertEquals("9", backend.last("crm/customer-invoice/info").query.get("id"));
        assertEquals("增专票", text(a, R.id.tv_invoice_type));
        assertEquals("Dong Auto Ltd", text(a, R.id.tv_invoice_title));
        assertEquals("6222", text(a, R.id.tv_invoice_bankAccount));
        // isShown is checked so that the required-address marker is proven visible for this type,
        // not just present in the layout.
        assertTrue(a.findViewById(R.id.tv_invoice_address_notNull).isShown());
        type(a, R.id.tv_invoice_title, "Dong Auto Co");
        click(a, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/customer-invoice/update");
        assertEquals("9", sent.field("id"));
        assertEquals("41", sent.field("customer_id"));
        assertEquals("1", sent.field("type"));
        assertEquals("Dong Auto Co", sent.field("title"));
        assertEquals("1 River Rd", sent.field("address"));
        // Saving an edit must go through update only, never through create.
        assertNull(backend.last("crm/customer-invoice/create"));
        assertEquals("编辑发票信息成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void specialVatInvoiceStillNeedsTheAddress() throws Exception {
        CustomerUpdateInvoiceActivity a = openForm();
        type(a, R.id.tv_invoice_address, "");
        click(a, R.id.right_layout);
        assertEquals("请输入地址", toast());
        assertNull(backend.last("crm/customer-invoice/update"));
        // A refused save leaves the form open with its fields.
        assertFalse(a.isFinishing());
    }
}
