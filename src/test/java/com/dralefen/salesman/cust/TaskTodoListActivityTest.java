/*
 * Opens a customer's to-do screen, a ViewPager whose first page lists money to collect and whose
 * second lists deliveries. All three replies are queued before the screen opens, because each
 * fragment requests its data as it becomes active. The delivery page switches between its
 * in-transit list and its account-check list with a toggle, reusing one RecyclerView.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.schedule.TaskCollectMoneyFragment;
import com.dralefen.salesman.qwj.ui.schedule.TaskDeliverFragment;
import com.dralefen.salesman.qwj.ui.schedule.TaskTodoListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A customer's to-dos: collections and deliveries (in transit or awaiting account check). */
public class TaskTodoListActivityTest extends CustTestCase {

    @Test
    public void showsCollectionsAndDeliveries() throws Exception {
        signedIn("3", "5,7");
        answerData("ecrm/crm-store/have-money", "[{\"order_type\":\"销售单\",\"order_amount\":\"1234.5\",\"order_sn\":\"SO-9\"}]");
        answerData("dms/sales-order-delivery/delivery-list", "{\"list\":[{\"stock_order_sn\":\"CK-1\",\"order_sn\":\"SO-9\","
                + "\"clearing_methodTxt\":\"现结\",\"total_amount\":\"1234.5\",\"count\":\"3\"}]}");
        answerData("dms/sales-order-delivery/delivery-sign-list", "{\"list\":[{\"stock_order_sn\":\"CK-2\",\"order_sn\":\"SO-8\","
                + "\"check_money_statusTxt\":\"待核款\",\"check_count_statusTxt\":\"\",\"check_money\":\"50\",\"check_count\":\"1\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskTodoListActivity.class).putExtra("customerId", "41");
        TaskTodoListActivity a = open(TaskTodoListActivity.class, intent);
        // idle(100) lets the pager create its first fragment and load its list before that
        // fragment's view is read.
        idle(100);

        View collect = fragmentView(a, TaskCollectMoneyFragment.class);
        View row = item((RecyclerView) collect.findViewById(R.id.list), 0);
        // The amount 1234.5 is shown with a thousands separator, as 1,234.5.
        assertEquals("1,234.5", text(row, R.id.txt_money));
        assertEquals("单号：SO-9", text(row, R.id.txt_ordersn));
        assertEquals("41", backend.last("ecrm/crm-store/have-money").field("customer_id"));
        // Loading the collect page made no request to dms/task/list.
        assertNull(backend.last("dms/task/list"));

        ((ViewPager) a.findViewById(R.id.view_viewpager)).setCurrentItem(1);
        // Moving to page 1 loads the delivery fragment. Its first list is the in-transit
        // deliveries, status 3, filtered by buy_customer_id.
        idle(100);
        View deliver = fragmentView(a, TaskDeliverFragment.class);
        assertEquals("3", backend.last("dms/sales-order-delivery/delivery-list").field("status"));
        assertEquals("41", backend.last("dms/sales-order-delivery/delivery-list").field("buy_customer_id"));
        RecyclerView list = deliver.findViewById(R.id.list);
        assertEquals("出库单号：CK-1", text(item(list, 0), R.id.txt_ordersn));

        // The accounting toggle requests delivery-sign-list with check_money_status 1,2 and
        // refills the same RecyclerView. Item 0 now shows the check count from that reply.
        deliver.findViewById(R.id.view_accounting).performClick();
        idle();
        assertEquals("1,2", backend.last("dms/sales-order-delivery/delivery-sign-list").field("check_money_status"));
        assertEquals("核款数量：1", text(item(list, 0), R.id.txt_count));
    }
}
