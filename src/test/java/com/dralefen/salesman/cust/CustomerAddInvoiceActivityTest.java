/*
 * Tests the form that creates a customer's invoice record. openForm answers the create call and
 * opens the form for customer 41; each test fills fields and taps the right-hand save. The default
 * type is sent as type "0" with only the title and tax code, the second type also requires an
 * address, and a title of only spaces is refused. A refusal shows as a toast and as no recorded
 * create request.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.CustomerAddInvoiceActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Adding a customer's invoice info, and the fields each invoice type requires. */
public class CustomerAddInvoiceActivityTest extends CustTestCase {

    private CustomerAddInvoiceActivity openForm() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/customer-invoice/create", "{}");
        // The customId extra is what the request sends as customer_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerAddInvoiceActivity.class)
                .putExtra("customId", "41");
        return open(CustomerAddInvoiceActivity.class, intent);
    }

    @Test
    public void createsAPlainVatInvoice() throws Exception {
        CustomerAddInvoiceActivity a = openForm();
        type(a, R.id.tv_invoice_title, "Dong Auto Ltd");
        type(a, R.id.tv_invoice_taxNumber, "91110000");
        // Assertions follow the click directly, so the create request is already recorded when
        // click() returns.
        click(a, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/customer-invoice/create");
        assertEquals("41", sent.field("customer_id"));
        assertEquals("0", sent.field("type"));
        assertEquals("Dong Auto Ltd", sent.field("title"));
        assertEquals("91110000", sent.field("code"));
        // Null rather than empty: the plain type leaves the bank field out of the request.
        assertNull(sent.field("bank"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void specialVatInvoiceNeedsTheAddressAndBank() throws Exception {
        CustomerAddInvoiceActivity a = openForm();
        click(a, R.id.tv_invoice_type);
        // Index 1 of the type dialog is the type whose label is checked next and which demands an
        // address.
        pick(1);
        assertEquals("增专票", text(a, R.id.tv_invoice_type));
        type(a, R.id.tv_invoice_title, "Dong Auto Ltd");
        type(a, R.id.tv_invoice_taxNumber, "91110000");
        click(a, R.id.right_layout);
        assertEquals("请输入地址", toast());
        assertNull(backend.last("crm/customer-invoice/create"));
    }

    @Test
    public void aTitleOfOnlySpacesIsAskedForAgain() throws Exception {
        CustomerAddInvoiceActivity a = openForm();
        // Three spaces count as an empty title and get the same prompt as a blank one.
        type(a, R.id.tv_invoice_title, "   ");
        type(a, R.id.tv_invoice_taxNumber, "91110000");
        click(a, R.id.right_layout);
        assertEquals("请输入发票抬头", toast());
        assertNull(backend.last("crm/customer-invoice/create"));
    }
}
