/*
 * Runs the main screen's order tab: the sale-order list and its status filter, a sale order's
 * detail intent, the return-order tab and a return's detail. All three list answers are staged
 * before MainActivity opens. The pager's child 0 and child 1 are then read as the sale list and
 * the return list. The return detail is opened with the intent the list started, so its request
 * carries the row's id.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.qwj.ui.order.MineOrderDetailActivity;
import com.dralefen.salesman.qwj.ui.order.SaleReturnOrderDetailActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;

/** Sale orders filtered by status, sale-return orders and a return's detail. */
public class AllSellOrderFragmentTest extends OrderTestCase {

    @Test
    public void listsSaleOrdersByStatusAndOpensAReturn() throws Exception {
        signedIn("3", "5");
        // The cart answer is staged because the cart button is tapped on the way to the order
        // list.
        answerData("dms/sales-order-app/car-list", j("{'list':[],'fail_list':[]}"));
        answerData("dms/sales-order-app/order-list", j("{'list':[{'id':'81','order_sn':'XS081','buy_customer_name':'Acme Motors',"
                + "'statusTxt':'待出库','order_name':'商城','finish_status_name':'-','total_amount':'50'}]}"));
        answerData("dms/sales-order-app/order-return-list", j("{'list':[{'id':'91','order_sn':'TH091','buy_org_name':'Bolt Parts',"
                + "'statusTxt':'待审核','total_amount':'8'}]}"));
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_cart);
        click(main, R.id.rb_order_all);
        // The full order list goes out with type "2".
        assertEquals("2", backend.last("dms/sales-order-app/order-list").field("type"));
        ViewPager pager = main.findViewById(R.id.view_viewpager);
        assertEquals("Acme Motors", text(item(pager.getChildAt(0), R.id.list, 0), R.id.txt_order_name));

        click(main, R.id.txt_status);
        ((ListView) popup().findViewById(R.id.list)).performItemClick(null, 4, 4);
        idle();
        assertEquals("待出库", text(main, R.id.txt_status));
        assertEquals("2", backend.last("dms/sales-order-app/order-list").field("status"));

        item(pager.getChildAt(0), R.id.list, 0).performClick();
        Intent sale = started(main);
        assertEquals(MineOrderDetailActivity.class.getName(), sale.getComponent().getClassName());
        // A sale order opens its detail with orderType "0".
        assertEquals("0", sale.getStringExtra("orderType"));

        ((SlidingTabLayout) main.findViewById(R.id.view_tab)).getTitleView(1).performClick();
        idle();
        assertEquals("Bolt Parts", text(item(pager.getChildAt(1), R.id.list, 0), R.id.txt_order_name));
        item(pager.getChildAt(1), R.id.list, 0).performClick();
        Intent ret = started(main);
        assertEquals(SaleReturnOrderDetailActivity.class.getName(), ret.getComponent().getClassName());

        answerData("dms/sales-order-app/order-return-detail", j("{'id':'91','order_sn':'TH091','status':'1','buy_org_name':'Bolt Parts',"
                + "'count':'3','total_amount':'8','reason_typeTxt':'质量问题','partsList':[{'parts_top':'刹车片','return_price':'8','return_count':'3'}]}"));
        SaleReturnOrderDetailActivity detail = open(SaleReturnOrderDetailActivity.class, ret);
        // The return detail sends its id as a query parameter, not as a form field.
        assertEquals("91", backend.last("dms/sales-order-app/order-return-detail").query.get("id"));
        assertEquals("待审核", text(detail, R.id.txt_status));
        assertEquals("质量问题", text(detail, R.id.txt_order_reason));
        // return_count 3 is shown as "x3".
        assertEquals("x3", text(item(detail, R.id.list_order_goods, 0), R.id.txt_goods_count));
    }
}
