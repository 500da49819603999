/*
 * Tests the order confirmation screen. It is opened either with goods passed from the cart or with
 * the id of an existing order. Each test first stubs the supplier and the two warehouse lists
 * through warehouses(), then drives the screen. The last request recorded for "dms/purchase/add"
 * or "dms/purchase/edit" is then checked field by field. A new order goes through "add" and an
 * existing order goes through "edit".
 */
package com.dralefen.salesman.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.cart.MallOrderConfirmActivity;
import com.dralefen.salesman.bean.MallCarBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Confirming a mall purchase order from the cart's picked goods: warehouses, urgency, remark. */
public class MallOrderConfirmActivityTest extends MallTestCase {

    /**
     * Builds the intent the cart would send. It holds one serialized line of goods, part 31, at
     * price 25.00 and count 3, with a store stock of 5. The total of 75.00 asserted in the tests
     * derives from that price and count.
     */
    private Intent fromCart() {
        List<MallCarBean.ListBean> goods = new ArrayList<>();
        MallCarBean.ListBean g = new MallCarBean.ListBean();
        g.setId("501");
        g.setParts_id("31");
        g.setParts_top("博世 机油滤清器");
        g.setBuy_price("25.00");
        g.setBuy_count(3);
        MallCarBean.StockInfoBean stock = new MallCarBean.StockInfoBean();
        stock.setStore_stock("5");
        g.setStock_info(stock);
        goods.add(g);
        return new Intent(RuntimeEnvironment.getApplication(), MallOrderConfirmActivity.class)
                .putExtra("goodsList", (Serializable) goods);
    }

    /**
     * Signs in, then stubs three answers: the supplier org id "5", two head warehouses (61 and
     * 62), and one receiving warehouse (71). The screen loads all three when it opens. The head
     * list gives the sending warehouse, and the receiving entry supplies the contact name shown on
     * screen.
     */
    private void warehouses() throws Exception {
        signedIn("3", "7");
        answerData("store/sales-order-app/get-supply", "\"5\"");
        answerData("store/sales-order-app/get-head-warehouse-list",
                "[{\"id\":\"61\",\"name\":\"总部一仓\"},{\"id\":\"62\",\"name\":\"总部二仓\"}]");
        answerData("store/sales-order-app/receipt-warehouse-list", "[{\"id\":\"71\",\"name\":\"门店仓\","
                + "\"address_area\":\"北京海淀\",\"contact_name\":\"王五\",\"contact_mobile\":\"13800000000\"}]");
    }

    @Test
    public void submitsTheOrderWithTheChosenWarehouseUrgencyAndRemark() throws Exception {
        warehouses();
        answerData("dms/purchase/add", "{\"id\":\"900\"}");
        // The screen preselects the first entry of each list: head warehouse 61 and receiver 71
        // with contact 王五. The total 75.00 is 25.00 × 3, and it is shown with a "¥ " prefix but
        // sent without one.
        MallOrderConfirmActivity a = open(MallOrderConfirmActivity.class, fromCart());
        assertEquals("总部一仓", text(a, R.id.tv_send_warehouse));
        assertEquals("王五", text(a, R.id.tv_get_goods_name));
        assertEquals("¥ 75.00", text(a, R.id.txt_total));

        click(a, R.id.tv_send_warehouse);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheel view's first child holds one row per head warehouse. Clicking row 1 picks 总部二仓
        // (id 62), and the choice only takes effect after tv_ok is pressed.
        ViewGroup rows = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.wheelView)).getChildAt(0);
        rows.getChildAt(1).performClick();
        picker.findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("总部二仓", text(a, R.id.tv_send_warehouse));
        // The second urgency radio button maps to emergency_status "2" in the request below.
        click(a, R.id.rb_urgent_state_02);
        type(a, R.id.tv_get_goods_remark, "尽快");
        click(a, R.id.txt_submit);

        com.dralefen.salesman.backend.BackendServer.Recorded add = backend.last("dms/purchase/add");
        assertEquals("62", add.field("send_warehouse_id"));
        assertEquals("71", add.field("warehouse_id"));
        assertEquals("2", add.field("emergency_status"));
        assertEquals("尽快", add.field("buy_remark"));
        assertEquals("5", add.field("supply_org_id"));
        assertEquals("75.00", add.field("total_amount"));
        assertTrue(add.field("partsList").contains("\"parts_id\":\"31\""));
        assertEquals("提交成功", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void noOrderIsSentWithoutAReceivingWarehouse() throws Exception {
        warehouses();
        // This empty receiving list is set after warehouses(), so the screen opens with no
        // receiver. Submitting must then stop at the toast before any add request is made.
        answerData("store/sales-order-app/receipt-warehouse-list", "[]");
        MallOrderConfirmActivity a = open(MallOrderConfirmActivity.class, fromCart());
        click(a, R.id.txt_submit);
        assertEquals("请选择收货仓库", toast());
        assertNull(backend.last("dms/purchase/add"));
    }

    @Test
    public void editsAnExistingOrder() throws Exception {
        warehouses();
        answerData("store/sales-order-app/order-detail", MallOrderDetailsActivityTest.detail("待提交"));
        answerData("dms/purchase/edit", "{\"id\":\"801\"}");
        // Passing only "orderId" without goods makes the screen load the order detail. It fills
        // the warehouse, remark and urgency ("紧急" checks rb_urgent_state_02) from that detail.
        MallOrderConfirmActivity a = open(MallOrderConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallOrderConfirmActivity.class).putExtra("orderId", "801"));
        assertEquals("总部一仓", text(a, R.id.tv_send_warehouse));
        assertEquals("尽快", text(a, R.id.tv_get_goods_remark));
        assertTrue(((android.widget.RadioButton) a.findViewById(R.id.rb_urgent_state_02)).isChecked());

        type(a, R.id.tv_get_goods_remark, "本周到货");
        click(a, R.id.txt_submit);
        // An existing order goes through "edit" with its id and a "partsEditList". No "add"
        // request is made, and the screen finishes afterwards.
        com.dralefen.salesman.backend.BackendServer.Recorded edit = backend.last("dms/purchase/edit");
        assertEquals("801", edit.field("id"));
        assertEquals("本周到货", edit.field("buy_remark"));
        assertEquals("61", edit.field("send_warehouse_id"));
        assertTrue(edit.field("partsEditList").contains("\"parts_id\":\"31\""));
        assertNull(backend.last("dms/purchase/add"));
        assertTrue(a.isFinishing());
    }
}
