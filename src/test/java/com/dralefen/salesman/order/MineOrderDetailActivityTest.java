/*
 * Robolectric tests that drive an order's detail screen, and the screens it opens, against a
 * recorded backend. They check what each screen shows and which form fields it posts. Each test
 * signs in, queues the reply for each endpoint before the tap that calls it, then reads the last
 * recorded request for that path. The detail tests share ORDER, whose status placeholder decides
 * which actions the screen offers. The address tests reach the add form through the address list
 * of customer C1.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.order.AddAddressActivity;
import com.dralefen.salesman.qwj.ui.order.AddressListActivity;
import com.dralefen.salesman.qwj.ui.order.MineOrderDetailActivity;
import com.dralefen.salesman.qwj.ui.order.OrderEditBillActivity;
import com.dralefen.salesman.qwj.ui.order.OrderEditPartActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An order's detail: submitted then recalled; freeze cancelled; receiving info and parts edited; a receiving address added. */
public class MineOrderDetailActivityTest extends OrderTestCase {

    /**
     * One order with a single line of two parts at 12.5, total 25. openOrder fills %s with the
     * status code. The address id, consignee address and sales remark here are the values the bill
     * editor must read back and post unchanged.
     */
    private static final String ORDER = "{'id':'71','order_sn':'DD071','status':'%s','return_type':'1','buy_customer_id':'C1',"
            + "'buy_customer_name':'Acme Motors','total_amount':'25','address_id':'A1','consignee_name':'Wang','consignee_mobile':'138',"
            + "'consignee_address':'Beijing No.1','sales_remark':'老客户','partsList':[{'parts_top':'机油滤芯','parts_bottom':'W712','sales_price':'12.5','sales_count':'2',"
            + "'final_count':'0','is_gift':'0'}]}";

    private MineOrderDetailActivity openOrder(String status) throws Exception {
        // The view reply is queued before open because the screen requests it as it starts. In
        // these tests status "7" shows as 待提交, and status "1" shows the freeze-cancel button.
        answerData("dms/sales-order-app/order-view", j(String.format(ORDER, status)));
        // as the order list opens it
        return open(MineOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineOrderDetailActivity.class).putExtra("orderId", "71"));
    }

    @Test
    public void submitsThenRecallsTheOrder() throws Exception {
        // Every test here signs in with the same two values before opening a screen; the address
        // tests do it inside openNewAddressForm.
        signedIn("3", "5");
        MineOrderDetailActivity detail = openOrder("7");
        // The orderId extra goes out as the id query parameter of the view request, not as a form
        // field.
        assertEquals("71", backend.last("dms/sales-order-app/order-view").query.get("id"));
        assertEquals("待提交", text(detail, R.id.txt_status));
        assertEquals("Acme Motors", text(detail, R.id.txt_store_name));

        // Submitting asks for confirmation first. The label changes to 待确认 only after 确定 is tapped
        // and the submit reply arrives, and the request carries the customer from the loaded
        // order.
        answerData("dms/sales-order-app/order-submit-edit", "{}");
        click(detail, R.id.txt_status_submit);
        clickInDialog("确定");
        assertEquals("C1", backend.last("dms/sales-order-app/order-submit-edit").field("buy_customer_id"));
        assertEquals("待确认", text(detail, R.id.txt_status));

        // Recall returns the order to 待提交, so submit and recall round-trip on the same screen
        // without reopening it.
        answerData("dms/sales-order-app/order-cancel", "{}");
        click(detail, R.id.txt_status_recall);
        clickInDialog("确定");
        assertEquals("71", backend.last("dms/sales-order-app/order-cancel").field("id"));
        assertEquals("待提交", text(detail, R.id.txt_status));
    }

    @Test
    public void cancelsTheCreditFreezeOfAnUnpaidOrder() throws Exception {
        signedIn("3", "5");
        MineOrderDetailActivity detail = openOrder("1");
        // With status 1 the cancel button is visible. A successful unfreeze reply, with no dialog
        // in between, toasts and hides the button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txt_cancel).getVisibility());
        answerData("dms/sales-order-app/sales-order-unfreeze", "{}");
        click(detail, R.id.txt_cancel);
        assertEquals("71", backend.last("dms/sales-order-app/sales-order-unfreeze").field("id"));
        assertEquals("冻结额度已取消", toast());
        assertEquals(View.GONE, detail.findViewById(R.id.txt_cancel).getVisibility());
    }

    @Test
    public void editsTheReceivingInfoAndTheParts() throws Exception {
        signedIn("3", "5");
        MineOrderDetailActivity detail = openOrder("7");
        click(detail, R.id.txt_status_write);
        // The bill editor is opened with the intent the detail screen started, so the address it
        // shows proves the loaded order's consignee address was passed along.
        OrderEditBillActivity bill = open(OrderEditBillActivity.class, started(detail));
        assertEquals("Beijing No.1", text(bill, R.id.txt_address));
        type(bill, R.id.edt_psremarks, "放门卫");
        answerData("dms/sales-order-app/order-remark-edit", "{}");
        click(bill, R.id.txt_save);
        // The remark save posts the untouched address id and sales remark together with the typed
        // logistics remark, and finishes the editor once the reply is in.
        BackendServer.Recorded sent = backend.last("dms/sales-order-app/order-remark-edit");
        assertEquals("A1", sent.field("address_id"));
        assertEquals("放门卫", sent.field("logistics_remark"));
        assertEquals("老客户", sent.field("sales_remark"));
        assertTrue(bill.isFinishing());

        // The parts editor loads its own list instead of reusing the detail's parts; this reply
        // supplies the line and part ids the edit request needs.
        answerData("dms/sales-order-app/order-parts-list", j("{'id':'71','buy_customer_id':'C1','buy_customer_name':'Acme Motors',"
                + "'total_amount':'25','count':'2','partsList':[{'id':'L1','parts_id':'P1','parts_top':'机油滤芯','sales_price':'12.5','sales_count':'2'}]}"));
        click(detail, R.id.txt_order_write);
        OrderEditPartActivity parts = open(OrderEditPartActivity.class, started(detail));
        assertEquals("Acme Motors", text(parts, R.id.txt_store_name));
        assertEquals("共选商品1种  总数量2", text(parts, R.id.txt_count));
        answerData("dms/sales-order-app/order-parts-edit", "{}");
        // One tap on add raises the count from 2 to 3, so the total is 3 × 12.5 = 37.50, shown
        // with a ¥ sign and two decimals.
        item(parts, R.id.list_goods, 0).findViewById(R.id.img_goods_add).performClick();
        assertEquals("¥37.50", text(parts, R.id.txt_total));
        click(parts, R.id.txt_save);
        // Lines go out as indexed form fields such as partsList[0][sales_count], and count is the
        // sum of the line counts, here 3.
        sent = backend.last("dms/sales-order-app/order-parts-edit");
        assertEquals("71", sent.field("id"));
        assertEquals("P1", sent.field("partsList[0][parts_id]"));
        assertEquals("3", sent.field("partsList[0][sales_count]"));
        assertEquals("3", sent.field("count"));
    }

    @Test
    public void partsSavedUnchangedKeepTheirAmountAndCount() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/order-parts-list", j("{'id':'71','buy_customer_id':'C1','total_amount':'25','count':'2',"
                + "'partsList':[{'id':'L1','parts_id':'P1','sales_price':'12.5','sales_count':'2'}]}"));
        OrderEditPartActivity parts = open(OrderEditPartActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderEditPartActivity.class).putExtra("orderId", "71"));
        answerData("dms/sales-order-app/order-parts-edit", "{}");
        click(parts, R.id.txt_save);
        BackendServer.Recorded sent = backend.last("dms/sales-order-app/order-parts-edit");
        assertEquals("2", sent.field("count"));
        assertEquals("25.0", sent.field("total_amount"));
    }

    @Test
    public void aNewReceivingAddressIsSaved() throws Exception {
        // The form belongs to customer C1, which becomes customer_id. The delete reply is queued
        // only to show that saving a new address calls create and not delete.
        AddAddressActivity add = openNewAddressForm();
        type(add, R.id.edt_user, "Wang");
        type(add, R.id.edt_tel, "138");
        type(add, R.id.edt_details, "Beijing No.2");
        answerData("dms/sales-order-app/crm/customer-address/create", "{}");
        answerData("dms/sales-order-app/crm/customer-address/delete", "{}");
        click(add, R.id.txt_save);
        assertNull(backend.last("dms/sales-order-app/crm/customer-address/delete"));
        BackendServer.Recorded sent = backend.last("dms/sales-order-app/crm/customer-address/create");
        assertEquals("C1", sent.field("customer_id"));
        assertEquals("Wang", sent.field("contact"));
        assertEquals("138", sent.field("contact_number"));
        assertEquals("Beijing No.2", sent.field("address"));
    }

    @Test
    public void aNewReceivingAddressKeepsThePickedRegionAndThePostcode() throws Exception {
        AddAddressActivity add = openNewAddressForm();
        // The area reply holds one entry, and each of the three picks takes the first entry; the
        // chosen id 110 goes out as region_code, beside the typed postcode as zip_code.
        answerData("area/items", j("[{'id':'110','itemName':'Beijing'}]"));
        click(add, R.id.txt_region);
        pick(0);
        pick(0);
        pick(0);
        type(add, R.id.edt_postcode, "100010");
        answerData("dms/sales-order-app/crm/customer-address/create", "{}");
        click(add, R.id.txt_save);
        BackendServer.Recorded sent = backend.last("dms/sales-order-app/crm/customer-address/create");
        assertEquals("110", sent.field("region_code"));
        assertEquals("100010", sent.field("zip_code"));
    }

    /** Customer C1's address list, with its add button tapped. */
    private AddAddressActivity openNewAddressForm() throws Exception {
        signedIn("3", "5");
        // An empty address list is enough, since only the title bar's right button is tapped to
        // reach the add form.
        answerData("dms/sales-order-app/customer-address-select", j("{'list':[]}"));
        AddressListActivity addresses = open(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("customerId", "C1"));
        click(addresses, R.id.right_layout);
        return open(AddAddressActivity.class, started(addresses));
    }
}
