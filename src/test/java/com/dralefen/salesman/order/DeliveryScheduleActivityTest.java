/*
 * Tests the delivery progress list and a delivery's detail screen. The list first loads filtered
 * with status "3" and reloads unfiltered from the all button. A row's progress button starts the
 * detail, whose answer is a JSON array of records. The other tests open the detail directly with
 * id D1, check the toasts shown when addresses or data are missing, and check that taps before
 * loading leave the screen open.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.distribution.DeliveryScheduleActivity;
import com.dralefen.salesman.qwj.ui.order.DeliveryDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Delivery progress by status, a delivery's detail on the map, shared to WeChat. */
public class DeliveryScheduleActivityTest extends OrderTestCase {

    @Test
    public void showsTheProgressAndADeliverysDetail() throws Exception {
        signedIn("3", "5");
        answerData("delivery/sales-order/delivery-speed", j("{'list':[{'id':'D1','status':'2','statusTxt':'待配送',"
                + "'buy_customer_short_name':'Acme','sales_order_sn':'XS081','final_kind':'2','final_count':'5'}]}"));
        DeliveryScheduleActivity schedule = open(DeliveryScheduleActivity.class);
        // The first load asks for status "3"; view_all then sends an empty status.
        assertEquals("3", backend.last("delivery/sales-order/delivery-speed").field("status"));
        assertEquals("XS081", text(item(schedule, R.id.list, 0), R.id.txt_sn));

        click(schedule, R.id.view_all);
        assertEquals("", backend.last("delivery/sales-order/delivery-speed").field("status"));

        // The progress button inside the row, not the row itself, starts the detail.
        item(schedule, R.id.list, 0).findViewById(R.id.txt_schedule).performClick();
        Intent intent = started(schedule);
        assertEquals(DeliveryDetailActivity.class.getName(), intent.getComponent().getClassName());
        answerData("delivery/sales-order/delivery-detail", j("[{'id':'D1','status':'2','statusTxt':'待配送','road_type':'1',"
                + "'distribution_methodTxt':'送货上门','vehicle_name':'京A12345','logistics_user_name':'Zhao Liu',"
                + "'send_lat':'39.90','send_lon':'116.30'}]"));
        DeliveryDetailActivity detail = open(DeliveryDetailActivity.class, intent);
        assertEquals("D1", backend.last("delivery/sales-order/delivery-detail").field("id"));
        // The state line puts "订单" ahead of the statusTxt "待配送".
        assertEquals("订单待配送", text(detail, R.id.txt_state));
        assertEquals("京A12345", text(detail, R.id.txt_carnumber));
        assertEquals("Zhao Liu", text(detail, R.id.txt_name));

        click(detail, R.id.txt_share);
        // Sharing leaves the detail screen running.
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void navigationNeedsBothAddressesAndAnEmptyAnswerSaysSo() throws Exception {
        signedIn("3", "5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryDetailActivity.class).putExtra("id", "D1");
        // This record has road_type "2" and no coordinates at all.
        answerData("delivery/sales-order/delivery-detail", j("[{'id':'D1','status':'2','statusTxt':'待配送','road_type':'2'}]"));
        DeliveryDetailActivity detail = open(DeliveryDetailActivity.class, intent);
        click(detail, R.id.layout_gps);
        // Navigation checks for the addresses and shows this toast when they are missing.
        assertEquals("仓库地址或收货地址为空", toast());

        answerData("delivery/sales-order/delivery-detail", "[]");
        // Refresh requests the detail again, and an empty array gives the empty-data toast.
        click(detail, R.id.img_refresh);
        assertEquals("暂无数据", toast());
    }

    @Test
    public void tapsBeforeTheDetailHasLoadedDoNotCrash() throws Exception {
        signedIn("3", "5");
        answerData("delivery/sales-order/delivery-detail", "[]");
        DeliveryDetailActivity detail = open(DeliveryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeliveryDetailActivity.class).putExtra("id", "D1"));
        // With an empty array loaded, navigation, call and share are each tapped with no record
        // behind them.
        click(detail, R.id.layout_gps);
        click(detail, R.id.layout_tel);
        click(detail, R.id.txt_share);
        assertEquals("暂无数据", toast());
        // The toast comes from the empty load, and the screen stays open after all three taps.
        assertTrue(!detail.isFinishing());
    }
}
