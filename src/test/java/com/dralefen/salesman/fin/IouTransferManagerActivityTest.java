/*
 * Tests the IOU transfer flow across the manager list, the customer chooser and the apply form,
 * each opened from the Intent the screen before it started. The shared setup stubs the area list
 * and two customers whose used_limit values differ, so the order of customers in the request can
 * be checked. Each test asserts on the fields the backend last received for an endpoint, or that
 * nothing was received when input is refused. The apply form is also opened directly with status,
 * iouId, isShow and type extras to reach its recall and close actions.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.IouTransferDetailCustomerObject;
import com.dralefen.salesman.qwj.ui.purchase.IouTransferApplyActivity;
import com.dralefen.salesman.qwj.ui.purchase.IouTransferChooseCustomerActivity;
import com.dralefen.salesman.qwj.ui.purchase.IouTransferManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** IOU transfers (其他借据): apply for chosen customers, recall a returned one, close one under review. */
public class IouTransferManagerActivityTest extends FinTestCase {

    @Before
    public void signIn() throws Exception {
        signedIn("3", "4");
        answerData("chit/chit-app/get-area", "{\"list\":[{\"id\":\"4\",\"name\":\"East\"}]}");
        // Customer 31 has used_limit 100 and customer 32 has 900; the apply test relies on that
        // gap for its ordering check.
        answerData("chit/chit-app/customer-list", "{\"count\":{\"total\":\"2\"},\"list\":["
                + "{\"id\":\"31\",\"name\":\"Acme Parts\",\"area_name\":\"East\",\"used_limit\":\"100\"},"
                + "{\"id\":\"32\",\"name\":\"Bolt Shop\",\"area_name\":\"East\",\"used_limit\":\"900\"}]}");
    }

    @Test
    public void appliesForTheChosenCustomers() throws Exception {
        answerData("chit/chit-app/apply-list", "{\"total\":\"1\",\"list\":[{\"id\":\"i1\",\"customer_name\":\"Acme Parts\",\"status\":\"0\",\"status_txt\":\"\u5f85\u63d0\u4ea4\"}]}");
        answerData("chit/chit-app/apply-add", "{}");

        IouTransferManagerActivity a = open(IouTransferManagerActivity.class);
        // With no type extra, the list asks for type 1.
        assertEquals("1", backend.last("chit/chit-app/apply-list").field("type"));
        assertEquals("Acme Parts", text(row((RecyclerView) a.findViewById(R.id.list), 0), R.id.txt_title));

        click(a, R.id.layout_apply);
        IouTransferChooseCustomerActivity c = open(IouTransferChooseCustomerActivity.class, started(a));
        RecyclerView customers = c.findViewById(R.id.list);
        // Tapping both rows chooses both customers, and submit hands them to the apply form.
        row(customers, 0).performClick();
        row(customers, 1).performClick();
        click(c, R.id.txt_submit);

        Intent applyIntent = started(c);
        assertEquals(IouTransferApplyActivity.class.getName(), applyIntent.getComponent().getClassName());
        IouTransferApplyActivity apply = open(IouTransferApplyActivity.class, applyIntent);
        type(apply, R.id.edt_remarks, "weekly round");
        click(apply, R.id.txt_submit);

        // Holds the form fields of the last apply-add request.
        com.dralefen.salesman.backend.BackendServer.Recorded sent = backend.last("chit/chit-app/apply-add");
        assertEquals("2", sent.field("type"));
        assertEquals("weekly round", sent.field("work_remark"));
        // The POS option was never touched, so is_pos 1 is what the form sends by default.
        assertEquals("1", sent.field("is_pos"));
        // Customers go in order of what they owe, the most first.
        assertTrue(sent.field("customer_list").indexOf("\"32\"") < sent.field("customer_list").indexOf("\"31\""));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void aRemarkTypedInAScrolledToRowStaysWithItsCustomer() throws Exception {
        answerData("chit/chit-app/apply-add", "{}");
        // Twenty customers are built by hand so the list holds more rows than fit on screen, which
        // forces row views to be reused.
        java.util.ArrayList<IouTransferDetailCustomerObject> customers = new java.util.ArrayList<>();
        for (int i = 0; i < 20; i++) {
            IouTransferDetailCustomerObject c = new IouTransferDetailCustomerObject();
            c.setCustomer_id("c" + i);
            c.setCustomer_name("Shop " + i);
            customers.add(c);
        }
        IouTransferApplyActivity apply = open(IouTransferApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IouTransferApplyActivity.class).putExtra("customer", customers));
        RecyclerView list = apply.findViewById(R.id.list);
        // Scrolled down twice, the last rows reuse the row views that the first customers were shown in.
        item(list, 0);
        item(list, 10);
        ((android.widget.TextView) item(list, 19).findViewById(R.id.edt_remarks)).setText("late visit");
        click(apply, R.id.txt_submit);

        String sent = backend.last("chit/chit-app/apply-add").field("customer_list");
        // The remark must occur once, so a reused row did not copy it onto an earlier customer,
        // and after c19's id, so it is stored with that customer.
        assertEquals(sent.indexOf("late visit"), sent.lastIndexOf("late visit"));
        assertTrue(sent.indexOf("late visit") > sent.indexOf("\"c19\""));
    }

    @Test
    public void noCustomerChosenIsRefused() throws Exception {
        // Opened without any customer chosen.
        IouTransferChooseCustomerActivity c = open(IouTransferChooseCustomerActivity.class);
        click(c, R.id.txt_submit);
        assertEquals("\u8bf7\u5148\u9009\u62e9\u5ba2\u6237", toast());
        assertNull(started(c));
    }

    @Test
    public void aPosTakenAlongNeedsItsCode() throws Exception {
        IouTransferChooseCustomerActivity c = open(IouTransferChooseCustomerActivity.class);
        row((RecyclerView) c.findViewById(R.id.list), 0).performClick();
        click(c, R.id.txt_submit);
        IouTransferApplyActivity apply = open(IouTransferApplyActivity.class, started(c));

        // Choosing yes for the POS without typing its code and note must block the submit: a toast
        // appears and no apply-add request is sent.
        click(apply, R.id.view_yes);
        click(apply, R.id.txt_submit);
        assertEquals("\u8bf7\u8f93\u5165POS\u673a\u7f16\u7801\u53ca\u8bf4\u660e", toast());
        assertNull(backend.last("chit/chit-app/apply-add"));
    }

    @Test
    public void aTransferToReturnCanBeRecalled() throws Exception {
        answerData("chit/chit-app/apply-detail", "{\"id\":\"i2\",\"apply_name\":\"Li Lei\",\"apply_at\":\"2024-05-02\",\"apply_count\":\"1\","
                + "\"apply_total_amount\":\"100\",\"is_pos\":\"1\",\"return_pos\":\"1\",\"customer_list\":[{\"customer_id\":\"31\",\"customer_name\":\"Acme Parts\"}]}");
        answerData("chit/chit-app/return-cancel", "{}");

        // As the list opens an item waiting to be handed back (status 2).
        IouTransferApplyActivity a = open(IouTransferApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), IouTransferApplyActivity.class)
                .putExtra("status", "2").putExtra("iouId", "i2").putExtra("isShow", false));
        // The total is read from apply_total_amount in the detail reply.
        assertEquals("100", text(a, R.id.txt_total));
        click(a, R.id.txt_recall);
        // The recall waits on a confirm dialog; return-cancel is sent with the transfer id after
        // its button is tapped.
        tapText("\u786e\u8ba4");
        assertEquals("i2", backend.last("chit/chit-app/return-cancel").field("id"));
    }

    @Test
    public void aTransferUnderReviewCanBeClosed() throws Exception {
        answerData("chit/chit-app/apply-detail", "{\"id\":\"i3\",\"apply_count\":\"1\",\"apply_total_amount\":\"100\",\"is_pos\":\"1\",\"return_pos\":\"1\","
                + "\"customer_list\":[{\"customer_id\":\"31\",\"customer_name\":\"Acme Parts\"}]}");
        answerData("chit/chit-app/return-close", "{}");

        // As the review list (其他借据审核) opens an item waiting for review (status 1).
        IouTransferApplyActivity a = open(IouTransferApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), IouTransferApplyActivity.class)
                .putExtra("type", "verify").putExtra("status", "1").putExtra("iouId", "i3").putExtra("isShow", false));
        // In review mode the close action sits on right_layout; idle() lets the request and its
        // reply run before the asserts.
        a.findViewById(R.id.right_layout).performClick();
        idle();
        assertEquals("i3", backend.last("chit/chit-app/return-close").field("id"));
        assertTrue(a.isFinishing());
    }
}
