/*
 * Exercises the after-sales claim form in both modes that the receipt extra selects. The shared
 * STATES answer to apply-params-status decides which input rows show, and the form posts
 * crm/claim/apply once a customer and goods are chosen. Picking is simulated by taking the started
 * intent, feeding a result back to the form and idling so follow-up requests finish. Without a
 * receipt the goods come from cloud/parts/list. With a receipt they come from the customer's
 * orders, whose returnable count caps the quantity.
 */
package com.dralefen.salesman.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.fin.FinTestCase;
import com.dralefen.salesman.qwj.ui.claim.ClaimChooseGoodsActivity;
import com.dralefen.salesman.qwj.ui.claim.ClaimSalesAfterReceiptActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An after-sales claim (销后理赔) for a customer's goods, without and with a receipt. */
public class ClaimSalesAfterReceiptActivityTest extends FinTestCase {

    /**
     * Per-field flags where only vin and fault_des are 1 and every other field, falut_img included
     * as spelled, is 0; the tests expect the VIN row visible and submit vin and describe_content.
     */
    private static final String STATES = "{\"vin\":\"1\",\"vin_img\":\"0\",\"use_odo\":\"0\",\"odo_img\":\"0\",\"falut_img\":\"0\",\"odo\":\"0\","
            + "\"license_plate_img\":\"0\",\"engine\":\"0\",\"engine_img\":\"0\",\"fault_des\":\"1\",\"install_time\":\"0\",\"fault_time\":\"0\","
            + "\"loss_amount\":\"0\",\"loss_des\":\"0\",\"loss_img\":\"0\",\"product_img1\":\"0\",\"product_img2\":\"0\",\"product_img3\":\"0\","
            + "\"vehicle_info\":\"0\"}";

    @Before
    public void signIn() throws Exception {
        signedIn("3", "5");
        answerData("crm/claim/apply-params-status", STATES);
    }

    /** As the home grid's 销后理赔（有票/无票） opens it. */
    private ClaimSalesAfterReceiptActivity openClaim(boolean receipt) {
        // The receipt boolean is the only extra: false is the mode choosing from cloud/parts/list,
        // true the mode choosing from crm/claim/order-query.
        return open(ClaimSalesAfterReceiptActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClaimSalesAfterReceiptActivity.class).putExtra("receipt", receipt));
    }

    /** The customer picker's answer, as it returns a pick (result code 100). */
    private void chooseCustomer(ClaimSalesAfterReceiptActivity a) {
        // The picker target is checked before the result is fed back, so a wrong screen fails here
        // rather than later on a missing customer.
        click(a, R.id.txt_customer_name);
        Intent pick = started(a);
        assertEquals(SelectCustomerActivity.class.getName(), pick.getComponent().getClassName());
        // The reply uses result code 100 with customer_id 31 and customer_name Acme Parts; the
        // apply and order-query requests later carry 31.
        shadowOf(a).receiveResult(pick, 100, new Intent().putExtra("customer_id", "31").putExtra("customer_name", "Acme Parts"));
        idle();
    }

    @Test
    public void appliesForAClaimWithoutReceipt() throws Exception {
        // A single part p7; the form later shows brand, name and unit joined as "Bosch Brake pad
        // set".
        answerData("cloud/parts/list", "{\"count\":{\"total\":\"1\"},\"list\":[{\"id\":\"p7\",\"name_cn\":\"Brake pad\",\"brand_name\":\"Bosch\","
                + "\"unit_name\":\"set\",\"code\":\"BP7\",\"factory_code\":\"F7\"}]}");
        answerData("crm/claim/apply", "{}");

        ClaimSalesAfterReceiptActivity a = openClaim(false);
        chooseCustomer(a);
        assertEquals("Acme Parts", text(a, R.id.txt_customer_name));

        click(a, R.id.txt_goods_type);
        Intent chooseIntent = started(a);
        assertEquals(ClaimChooseGoodsActivity.class.getName(), chooseIntent.getComponent().getClassName());
        ClaimChooseGoodsActivity c = open(ClaimChooseGoodsActivity.class, chooseIntent);
        RecyclerView goods = c.findViewById(R.id.list);
        row(goods, 0).performClick();
        row(goods, 0);
        click(c, R.id.txt_submit);
        // The goods picker ends with result code 6, and that code and its result intent are handed
        // straight back to the claim form.
        assertEquals(6, shadowOf(c).getResultCode());
        shadowOf(a).receiveResult(chooseIntent, 6, shadowOf(c).getResultIntent());
        idle();

        assertEquals("Bosch Brake pad set", text(a, R.id.txt_goods_name));
        // Choosing goods asks apply-params-status again with parts_id p7, and that STATES answer
        // is what makes the VIN row visible.
        assertEquals("p7", backend.last("crm/claim/apply-params-status").field("parts_id"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_vin).getVisibility());

        // One tap on txt_add takes the count from 1 to 2, which the apply request shows as
        // parts_count 2.
        click(a, R.id.txt_add);
        type(a, R.id.edt_car_vin, "LSVAA4182E2000001");
        type(a, R.id.txt_break_content, "squeaks");
        click(a, R.id.txt_submit);
        assertEquals("31", backend.last("crm/claim/apply").field("customer_id"));
        assertEquals("p7", backend.last("crm/claim/apply").field("parts_id"));
        assertEquals("2", backend.last("crm/claim/apply").field("parts_count"));
        assertEquals("LSVAA4182E2000001", backend.last("crm/claim/apply").field("vin"));
        assertEquals("squeaks", backend.last("crm/claim/apply").field("describe_content"));
        // A successful apply finishes the form.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCustomerAndGoodsAreRequired() {
        // In receipt mode, tapping goods with no customer only shows a toast and starts no
        // activity.
        ClaimSalesAfterReceiptActivity a = openClaim(true);
        click(a, R.id.txt_goods_type);
        assertEquals("\u8bf7\u5148\u9009\u62e9\u5ba2\u6237", toast());
        assertNull(started(a));

        chooseCustomer(a);
        // With a customer but no goods, submit shows a different toast and no apply request is
        // recorded.
        click(a, R.id.txt_submit);
        assertEquals("\u8bf7\u5148\u9009\u62e9\u5546\u54c1", toast());
        assertNull(backend.last("crm/claim/apply"));
    }

    @Test
    public void aReceiptClaimCannotExceedWhatMayBeReturned() throws Exception {
        // Order o3 for part p7 with returnable_count 1 and buy_at 2024-04-01; the form shows the
        // purchase date from buy_at.
        answerData("crm/claim/order-query", "{\"count\":{\"total\":\"1\"},\"list\":[{\"id\":\"o3\",\"parts_id\":\"p7\",\"parts_name\":\"Brake pad\","
                + "\"buy_at\":\"2024-04-01\",\"returnable_count\":\"1\",\"parts_final_count\":\"1\"}]}");
        ClaimSalesAfterReceiptActivity a = openClaim(true);
        chooseCustomer(a);
        click(a, R.id.txt_goods_type);
        Intent chooseIntent = started(a);
        ClaimChooseGoodsActivity c = open(ClaimChooseGoodsActivity.class, chooseIntent);
        // The order query is scoped to the chosen customer, sending 31 as purchase_org_id.
        assertEquals("31", backend.last("crm/claim/order-query").field("purchase_org_id"));
        RecyclerView goods = c.findViewById(R.id.list);
        row(goods, 0).performClick();
        row(goods, 0);
        click(c, R.id.txt_submit);
        // Here the picker's own result code is passed back rather than a fixed 6.
        shadowOf(a).receiveResult(chooseIntent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        idle();
        assertEquals("\u8d2d\u4e70\u65e5\u671f\uff1a2024-04-01", text(a, R.id.txt_date));

        // With returnable_count 1 and the count already 1, a tap would make 2 > 1, so a toast
        // naming the limit appears and txt_count stays 1.
        click(a, R.id.txt_add);
        assertEquals("\u6570\u91cf\u4e0d\u80fd\u5927\u4e8e\u53ef\u9000\u6570\u91cf1", toast());
        assertEquals("1", text(a, R.id.txt_count));
    }
}
