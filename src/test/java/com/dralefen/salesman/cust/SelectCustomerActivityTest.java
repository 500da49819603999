/*
 * Drives the customer picker through its recent list, a keyword search and the confirm button, and
 * checks both the backend calls and the result the picker hands back. openPicker signs in, queues
 * replies for the list and history endpoints and starts the picker with a type extra of 1. Both
 * tests start from that same screen.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Picking a customer (recent list, then a keyword search) and handing it back to the opener. */
public class SelectCustomerActivityTest extends CustTestCase {

    /**
     * Both replies are queued before open. The picker asks for its list while starting, and the
     * history call only comes after the confirm tap.
     */
    private SelectCustomerActivity openPicker() throws Exception {
        signedIn("3", "5,7");
        answerData("dms/sales-order-app/customer-list", "{\"list\":[{\"id\":\"41\",\"name\":\"Dong Auto\","
                + "\"staff_id\":\"15\",\"sales_money\":\"1200\"}]}");
        answerData("dms/sales-order-app/add-history", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCustomerActivity.class).putExtra("type", 1);
        return open(SelectCustomerActivity.class, intent);
    }

    @Test
    public void searchesPicksAndReturnsTheCustomer() throws Exception {
        SelectCustomerActivity a = openPicker();
        // The first load goes out with type 1. The search below changes this to 2 and adds the
        // query text.
        assertEquals("1", backend.last("dms/sales-order-app/customer-list").field("type"));
        assertEquals("Dong Auto", text(item(a, R.id.recyclerView, 0), R.id.tv_select_customer_shop_name));

        type(a, R.id.et_input, "Dong");
        ((EditText) a.findViewById(R.id.et_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("2", backend.last("dms/sales-order-app/customer-list").field("type"));
        assertEquals("Dong", backend.last("dms/sales-order-app/customer-list").field("query"));

        // Tapping the row's selection layout marks customer 41. Confirm then records it through
        // add-history and returns result code 100, with the customer id and staff id taken from
        // that reply row.
        tapRow(a, R.id.recyclerView, 0, R.id.layout_select_customer);
        click(a, R.id.tv_ok);
        assertEquals("41", backend.last("dms/sales-order-app/add-history").field("customer_id"));
        assertEquals(100, shadowOf(a).getResultCode());
        assertEquals("41", shadowOf(a).getResultIntent().getStringExtra("customer_id"));
        assertEquals("15", shadowOf(a).getResultIntent().getStringExtra("staff_id"));
    }

    @Test
    public void aCustomerMustBePicked() throws Exception {
        SelectCustomerActivity a = openPicker();
        // Confirming with nothing tapped stops at the please-pick-a-customer toast, and no history
        // request is recorded.
        click(a, R.id.tv_ok);
        assertEquals("请选择客户", toast());
        assertNull(backend.last("dms/sales-order-app/add-history"));
    }
}
