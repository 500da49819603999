/*
 * Opens a customer's purchase records with a customer id and a list bean whose name fills the
 * header. It checks that the list is requested for that customer and that row 0 shows the order
 * number. Tapping the row opens DefiniteListActivity, which requests the detail by the row's id
 * and shows its counts and total.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.qwj.ui.order.DefiniteListActivity;
import com.dralefen.salesman.qwj.ui.order.PurchaseRecordsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A customer's purchase records and one record's line items. */
public class PurchaseRecordsActivityTest extends CustTestCase {

    @Test
    public void listsPurchasesAndOpensOne() throws Exception {
        signedIn("3", "5,7");
        answerData("dms/sales-order-app/buy-list", "{\"list\":[{\"id\":\"901\",\"order_sn\":\"SO-901\","
                + "\"created_atTime\":\"2024-05-02\",\"kind\":\"2\",\"final_count\":\"5\",\"final_total_amount\":\"880\",\"parts_info\":[]}]}");
        answerData("dms/sales-order-app/buy-list-detail", "{\"list\":{\"order_sn\":\"SO-901\",\"created_atTime\":\"2024-05-02\","
                + "\"kind\":\"2\",\"final_count\":\"5\",\"final_total_amount\":\"880\",\"parts_info\":[]}}");
        MainCustomerSearchBean.ListBean item = new MainCustomerSearchBean.ListBean();
        item.setName("Dong Auto Ltd");
        item.setSales_money("1200");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseRecordsActivity.class)
                .putExtra("customerId", "41").putExtra("itemData", item);
        PurchaseRecordsActivity a = open(PurchaseRecordsActivity.class, intent);
        assertEquals("Dong Auto Ltd", text(a, R.id.txt_store_name));
        // The customer id extra is sent as buy_customer_id.
        assertEquals("41", backend.last("dms/sales-order-app/buy-list").field("buy_customer_id"));
        assertEquals("SO-901", text(item(a, R.id.list_goods, 0), R.id.txt_number));

        // Tapping row 0 starts DefiniteListActivity, checked by class name before it is opened.
        tapRow(a, R.id.list_goods, 0, 0);
        Intent toItems = started(a);
        assertEquals(DefiniteListActivity.class.getName(), toItems.getComponent().getClassName());
        DefiniteListActivity d = open(DefiniteListActivity.class, toItems);
        assertEquals("901", backend.last("dms/sales-order-app/buy-list-detail").field("id"));
        // The count line joins the kind, 2, and the final count, 5.
        assertEquals("共选数量2种  总数量5", text(d, R.id.txt_count));
        // The final total of 880 is shown after a currency sign and a space.
        assertEquals("¥ 880", text(d, R.id.txt_total));
    }
}
