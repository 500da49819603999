/*
 * Drives the dispatch of undelivered orders. The list screen ticks orders and passes their ids to
 * the dispatch screen, which fills each dropdown from a backend list and posts one batch request.
 * The dropdowns are wheel dialogs, so pick is overridden to tap a row inside the latest wheel and
 * confirm it. dispatchOptions stubs every source and the batch path at once, so taps may come in
 * any order. A later stub for the same path replaces the earlier one, which the last test uses to
 * give a second method its own carrier and shifts.
 */
package com.dralefen.salesman.deliv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryDeliveredActivity;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryUndeliveredActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.mall.MallTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Dispatching undelivered orders: tick orders, then method, carrier, car, timeliness, courier, shift and pay type. */
public class DeliveryUndeliveredActivityTest extends MallTestCase {

    /** Picks the row at index of the wheel dialog shown last and confirms it. */
    @Override
    protected void pick(int index) {
        // Reads the dialog shown last, so the tap that opened the wheel must come right before
        // this call.
        Dialog d = ShadowDialog.getLatestDialog();
        // The wheel's first child holds one view per row, in the order of the stubbed list.
        ViewGroup rows = (ViewGroup) ((ViewGroup) d.findViewById(R.id.wheelView)).getChildAt(0);
        rows.getChildAt(index).performClick();
        d.findViewById(R.id.tv_ok).performClick();
        // Runs posted work so the chosen value reaches the screen, and any follow-up request is
        // sent, before the test reads them.
        idle();
    }

    /**
     * Stubs each option source the dispatch screen reads, plus an empty answer for the batch post.
     */
    private void dispatchOptions() throws Exception {
        answerData("common/logistics-pay-type", "[{\"id\":\"1\",\"name\":\"现付\"},{\"id\":\"2\",\"name\":\"到付\"}]");
        answerData("dms/head-sales/get-distribution", "[{\"id\":\"1\",\"name\":\"物流\"},{\"id\":\"2\",\"name\":\"自送\"}]");
        answerData("crm/logistics/list", "{\"list\":[{\"id\":\"81\",\"name\":\"自有车队\",\"is_own_logistics\":\"1\"}]}");
        answerData("crm/logistics/get-vehicle", "[{\"id\":\"91\",\"value\":\"京A12345\"}]");
        answerData("dms/head-sales/get-logistics-timeliness", "[{\"value\":\"24\",\"name\":\"24小时\"}]");
        answerData("dms/head-sales/get-deliveryman", "[{\"id\":\"7\",\"realname\":\"张师傅\"},{\"id\":\"8\",\"realname\":\"赵师傅\"}]");
        answerData("crm/logistics/shift-schedule", "[\"早班\",\"晚班\"]");
        answerData("delivery/sales-order/orders-batch", "{}");
    }

    @Test
    public void ticksOrdersAndDispatchesThemWithTheChosenCarrierAndCourier() throws Exception {
        signedIn("3", "5");
        answerData("delivery/sales-order/delivery-list-info", "{\"count\":{\"total\":2},\"list\":["
                + "{\"id\":\"301\",\"sales_order_sn\":\"SO301\",\"buy_customer_short_name\":\"北区汽修\",\"clearing_methodTxt\":\"现结\"},"
                + "{\"id\":\"302\",\"sales_order_sn\":\"SO302\",\"buy_customer_short_name\":\"南区汽修\",\"clearing_methodTxt\":\"月结\"}]}");
        dispatchOptions();
        DeliveryUndeliveredActivity a = open(DeliveryUndeliveredActivity.class);
        // The undelivered list is requested with status 1.
        assertEquals("1", backend.last("delivery/sales-order/delivery-list-info").field("status"));
        // Tapping row 1 ticks order 302 alone, and its id is passed on as a string extra.
        item(a, R.id.recyclerView, 1).performClick();
        idle();
        click(a, R.id.tv_undelivered_add_order);
        Intent dispatch = started(a);
        assertEquals(DeliveryDeliveredActivity.class.getName(), dispatch.getComponent().getClassName());
        assertEquals("302", dispatch.getStringExtra("orderIds"));

        DeliveryDeliveredActivity d = open(DeliveryDeliveredActivity.class, dispatch);
        click(d, R.id.tv_delivered_method);
        // Index 1 is 自送 with id 2. Choosing it loads the carriers for that method.
        pick(1);
        assertEquals("自送", text(d, R.id.tv_delivered_method));
        assertEquals("2", backend.last("crm/logistics/list").field("distribution_method"));
        // The single carrier is filled in without a pick. Because it is own logistics (1), the car
        // row shows its one vehicle.
        assertEquals("自有车队", text(d, R.id.tv_delivered_name));
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout_car_info).getVisibility());
        assertEquals("京A12345", text(d, R.id.txt_car_info));
        click(d, R.id.tv_delivered_time);
        // Timeliness row 0 is sent as its value 24, not its name.
        pick(0);
        click(d, R.id.tv_delivered_distributor);
        // Courier row 1 is id 8.
        pick(1);
        click(d, R.id.tv_delivered_frequency);
        // Shift row 1 is sent as the text itself, 晚班.
        pick(1);
        RadioGroup payTypes = d.findViewById(R.id.rg_pay_mode);
        // The second radio button maps to pay type id 2.
        payTypes.getChildAt(1).performClick();
        type(d, R.id.et_delivered_order, "WL302");
        type(d, R.id.et_delivered_amount, "20");
        click(d, R.id.tv_delivered_ok);

        // Every choice above arrives as one field of the batch post: ids for lists that have them,
        // and the text for the shift.
        BackendServer.Recorded sent = backend.last("delivery/sales-order/orders-batch");
        assertEquals("302", sent.field("idStr"));
        assertEquals("2", sent.field("distribution_method"));
        assertEquals("81", sent.field("logistics_id"));
        assertEquals("91", sent.field("vehicle_id"));
        assertEquals("24", sent.field("distribution_timeliness"));
        assertEquals("8", sent.field("logistics_user_id"));
        assertEquals("晚班", sent.field("flight"));
        assertEquals("2", sent.field("logistics_pay_type"));
        assertEquals("WL302", sent.field("logistics_order_sn"));
        assertEquals("20", sent.field("freight"));
    }

    @Test
    public void nothingIsDispatchedWithoutOrdersOrADeliveryMethod() throws Exception {
        signedIn("3", "5");
        answerData("delivery/sales-order/delivery-list-info", "{\"count\":{\"total\":1},\"list\":["
                + "{\"id\":\"301\",\"sales_order_sn\":\"SO301\",\"buy_customer_short_name\":\"北区汽修\",\"clearing_methodTxt\":\"现结\"}]}");
        dispatchOptions();
        DeliveryUndeliveredActivity a = open(DeliveryUndeliveredActivity.class);
        // With nothing ticked, the add tap shows a toast and starts no screen.
        click(a, R.id.tv_undelivered_add_order);
        assertEquals("请选择商品", toast());
        assertNull(started(a));

        DeliveryDeliveredActivity d = open(DeliveryDeliveredActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeliveryDeliveredActivity.class).putExtra("orderIds", "301"));
        // A carrier cannot be chosen before a method. The same toast also blocks ok, so no batch
        // is posted.
        click(d, R.id.tv_delivered_name);
        assertEquals("请选择配送方式", toast());
        click(d, R.id.tv_delivered_ok);
        assertEquals("请选择配送方式", toast());
        assertNull(backend.last("delivery/sales-order/orders-batch"));
    }

    @Test
    public void anotherMethodDropsTheShiftOfTheCarrierBefore() throws Exception {
        signedIn("3", "5");
        dispatchOptions();
        DeliveryDeliveredActivity d = open(DeliveryDeliveredActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeliveryDeliveredActivity.class).putExtra("orderIds", "301"));
        click(d, R.id.tv_delivered_method);
        pick(1);
        click(d, R.id.tv_delivered_frequency);
        pick(1);
        assertEquals("晚班", text(d, R.id.tv_delivered_frequency));

        // New stubs replace the earlier answers for these paths before the method changes.
        answerData("crm/logistics/list", "{\"list\":[{\"id\":\"82\",\"name\":\"城际物流\",\"is_own_logistics\":\"0\"}]}");
        answerData("crm/logistics/shift-schedule", "[\"午班\"]");
        click(d, R.id.tv_delivered_method);
        // Row 0 is 物流 with id 1. Changing the method reloads the carriers and empties the shift
        // chosen for the old one.
        pick(0);
        assertEquals("城际物流", text(d, R.id.tv_delivered_name));
        assertEquals("", text(d, R.id.tv_delivered_frequency));

        // the shift wheel of the new carrier is confirmed as it opens
        click(d, R.id.tv_delivered_frequency);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
        click(d, R.id.tv_delivered_ok);
        BackendServer.Recorded sent = backend.last("delivery/sales-order/orders-batch");
        // The post carries the new carrier and its shift, with nothing left from the carrier
        // before.
        assertEquals("82", sent.field("logistics_id"));
        assertEquals("午班", sent.field("flight"));
    }
}
