/*
 * Drives the sales-order flow for a customer under Robolectric. The customer list is answered with
 * one customer, and tapping that customer starts the order screen with the chosen warehouse.
 * Barcode scans on that screen are answered with a part lookup and a part record. orderForCustomer
 * builds that starting state for the shorter tests, and total reads the bottom-bar amount. Each
 * test registers backend replies before the action that requests them, then checks both the
 * request fields and what the screen shows. Saving sends subMark 1 and finishes both screens;
 * settling sends subMark 2 and starts settlement with the returned order id.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.pda.sales.ChooseCustomerActivity;
import com.dralefen.salesman.qwj.ui.pda.sales.SalesAddOrderActivity;
import com.dralefen.salesman.qwj.ui.pda.sales.SalesOrderSettleActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Create a sales order for a customer (代客开单) — pick the customer and warehouse, scan goods, save the
 * order or hand it to settlement.
 */
public class ChooseCustomerActivityTest extends PdaTestCase {

    /**
     * Customer 8 with a credit of 500 and contact Zhao; the tests expect 8 as buy_org_id and Zhao
     * as consignee_name in the saved order.
     */
    static final String CUSTOMER = "{\"id\":\"8\",\"name\":\"Acme Motors\",\"customer_area_user_name\":\"Wang\","
            + "\"available_credit\":\"500\",\"contact\":\"Zhao\",\"contact_number\":\"13800000000\",\"contact_address\":\"1 Road\"}";
    /**
     * Part 33 at a sales price of 12.5, so one unit totals 12.50 and twelve units 150.00; its row
     * shows parts_code and factory code joined as P33/F33.
     */
    static final String GOOD = "{\"parts_id\":\"33\",\"parts_code\":\"P33\",\"parts_factory_code\":\"F33\","
            + "\"parts_brand_name\":\"Bosch\",\"parts_name\":\"Filter\",\"sales_price\":\"12.5\","
            + "\"top_price\":\"15\",\"standard_price\":\"13\",\"bottom_price\":\"11\"}";

    /** The order screen for customer Acme Motors in warehouse Main, as the customer list opens it. */
    private SalesAddOrderActivity orderForCustomer() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/get-warehouse", "[{\"id\":\"4\",\"name\":\"Main\"},{\"id\":\"5\",\"name\":\"East\"}]");
        answerData("app/pda/customer-list", "{\"total\":\"1\",\"list\":[" + CUSTOMER + "]}");
        ChooseCustomerActivity choose = open(ChooseCustomerActivity.class);
        // The order screen is opened with the intent this tap started, so the customer and
        // warehouse id 4 reach it through the extras.
        item(list(choose, R.id.list), 0).performClick();
        return open(SalesAddOrderActivity.class, started(choose));
    }

    @Test
    public void orderForCustomerIsSavedWithScannedGoods() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/get-warehouse", "[{\"id\":\"4\",\"name\":\"Main\"},{\"id\":\"5\",\"name\":\"East\"}]");
        answerData("app/pda/customer-list", "{\"total\":\"1\",\"list\":[" + CUSTOMER + "]}");
        ChooseCustomerActivity choose = open(ChooseCustomerActivity.class);
        // The first warehouse returned, Main with id 4, is preselected, which is why the next
        // intent carries warehouseId 4.
        assertEquals("Main", text(choose, R.id.txt_warehouse));
        search(choose, R.id.edt_input, "Acme");
        // The search text goes to the server as customer_name, and the list shows the credit line
        // from available_credit.
        assertEquals("Acme", backend.last("app/pda/customer-list").field("customer_name"));
        assertEquals("Acme Motors", text(item(list(choose, R.id.list), 0), R.id.txt_customer));
        assertEquals("可用额度：500", text(item(list(choose, R.id.list), 0), R.id.txt_money));
        item(list(choose, R.id.list), 0).performClick();
        Intent next = started(choose);
        assertEquals("4", next.getStringExtra("warehouseId"));

        // These replies are registered before the order screen opens because the scan and save
        // below request them.
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"33\"}");
        answerData("app/pda/parts-query-one", GOOD);
        answerData("dms/head-sales/turnover-sales-order", "{\"id\":\"61\"}");
        SalesAddOrderActivity add = open(SalesAddOrderActivity.class, next);
        assertEquals("Acme Motors", text(add, R.id.txt_name));
        assertEquals("Main", text(add, R.id.txt_warehouse));
        scan(add, "6901234567");
        assertEquals("6901234567", backend.last("app/pda/get-partsid-by-barcode").field("bar_code"));
        // The part lookup carries the customer id 8 as buy_org_id and the warehouse id 4 from the
        // intent.
        assertEquals("8", backend.last("app/pda/parts-query-one").field("buy_org_id"));
        assertEquals("4", backend.last("app/pda/parts-query-one").field("warehouse_id"));
        assertEquals("P33/F33", text(item(list(add, R.id.list), 0), R.id.txt_code));
        assertEquals("x1", text(item(list(add, R.id.list), 0), R.id.txt_count));
        // One unit at 12.5 gives the total, formatted with two decimals.
        assertEquals("12.50", total(add));

        click(add, R.id.txt_save);
        BackendServer.Recorded order = backend.last("dms/head-sales/turnover-sales-order");
        // A save sends subMark 1, while settling in the last test sends 2; both go to the same
        // endpoint.
        assertEquals("1", order.field("subMark"));
        assertEquals("8", order.field("buy_org_id"));
        assertEquals("4", order.field("warehouse_id"));
        assertEquals("Zhao", order.field("consignee_name"));
        assertEquals("12.50", order.field("total_amount"));
        assertEquals("33", order.field("partsList[0][parts_id]"));
        assertEquals("1", order.field("partsList[0][sales_count]"));
        assertEquals("暂存成功", toast());
        // A save finishes both the order screen and the customer list.
        assertTrue(add.isFinishing());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void orderWithoutGoodsIsNotSubmitted() throws Exception {
        SalesAddOrderActivity add = orderForCustomer();
        // Settling with no rows is refused on the device: a toast is shown and no order request is
        // recorded.
        click(add, R.id.txt_settle);
        assertEquals("请先添加商品", toast());
        assertNull(backend.last("dms/head-sales/turnover-sales-order"));
    }

    @Test
    public void packCodeAddsItsRateAndUnknownCodeIsRefused() throws Exception {
        SalesAddOrderActivity add = orderForCustomer();
        // A barcode lookup answering id 0 makes the screen try get-bar-code, whose rate 6 is added
        // per scan: 6, then 12 on the same row, and 12 × 12.5 gives 150.00.
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"0\"}");
        answerData("app/pda/get-bar-code", "{\"id\":\"33\",\"rate\":\"6\"}");
        answerData("app/pda/parts-query-one", GOOD);
        scan(add, "BOX33");
        assertEquals("BOX33", backend.last("app/pda/get-bar-code").field("bar_code"));
        assertEquals("x6", text(item(list(add, R.id.list), 0), R.id.txt_count));
        scan(add, "BOX33");
        assertEquals(1, list(add, R.id.list).getAdapter().getItemCount());
        assertEquals("x12", text(item(list(add, R.id.list), 0), R.id.txt_count));
        assertEquals("150.00", total(add));

        // With both lookups answering id 0, the code is refused with a toast and the list keeps
        // its single row.
        answerData("app/pda/get-bar-code", "{\"id\":\"0\"}");
        scan(add, "NOPE1");
        assertEquals("未查询到该商品", toast());
        assertEquals(1, list(add, R.id.list).getAdapter().getItemCount());
    }

    @Test
    public void batchCodeAfterAPackCodeAddsOne() throws Exception {
        SalesAddOrderActivity add = orderForCustomer();
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"0\"}");
        answerData("app/pda/get-bar-code", "{\"id\":\"33\",\"rate\":\"6\"}");
        answerData("app/pda/parts-query-one", GOOD);
        scan(add, "BOX33");
        assertEquals("x6", text(item(list(add, R.id.list), 0), R.id.txt_count));
        // Although get-bar-code still answers with rate 6, this code adds one unit to the existing
        // row, taking it from 6 to 7.
        scan(add, "PC/33-240506");
        assertEquals("x7", text(item(list(add, R.id.list), 0), R.id.txt_count));
    }

    @Test
    public void priceChangedInTheLineDialogIsSubmittedForSettlement() throws Exception {
        SalesAddOrderActivity add = orderForCustomer();
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"33\"}");
        answerData("app/pda/parts-query-one", GOOD);
        // sales-parts-info is requested when the row's edit area is tapped; the test checks it
        // carries part 33 and buyer 8.
        answerData("app/pda/sales-parts-info", GOOD);
        answerData("dms/head-sales/turnover-sales-order", "{\"id\":\"61\"}");
        scan(add, "6901234567");
        item(list(add, R.id.list), 0).findViewById(R.id.layout_write).performClick();
        // idle runs the queued request and the dialog it opens before the latest dialog is read.
        idle();
        assertEquals("33", backend.last("app/pda/sales-parts-info").field("parts_id"));
        assertEquals("8", backend.last("app/pda/sales-parts-info").field("buy_org_id"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_price)).setText("11.2");
        tapDialogView(R.id.txt_affirm);
        // The row shows the price as typed, 11.2, while the total for one unit is formatted as
        // 11.20.
        assertEquals("¥11.2", text(item(list(add, R.id.list), 0), R.id.txt_money));
        assertEquals("11.20", total(add));

        click(add, R.id.txt_settle);
        // Settling sends subMark 2 and the edited price; the returned id 61 becomes the settlement
        // screen's id extra and the order screen finishes.
        assertEquals("2", backend.last("dms/head-sales/turnover-sales-order").field("subMark"));
        assertEquals("11.2", backend.last("dms/head-sales/turnover-sales-order").field("partsList[0][sales_price]"));
        Intent settle = started(add);
        assertEquals(SalesOrderSettleActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("61", settle.getStringExtra("id"));
        assertTrue(add.isFinishing());
    }

    /** The order total in the bottom bar (the rows show their prices under the same id). */
    private String total(SalesAddOrderActivity add) {
        return text((View) add.findViewById(R.id.txt_save).getParent(), R.id.txt_money);
    }
}
