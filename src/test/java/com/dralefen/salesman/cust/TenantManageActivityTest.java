/*
 * Covers the customer list screen and the search screen it leads to. Every test queues the
 * app-menu reply as well as the list reply, because the screen asks for both while opening and the
 * menu decides whether adding is allowed. Status and area filters come from popups, and each
 * choice re-queries the list. Paging uses a load-more row, and a pause and resume reloads from
 * page 1.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.minecustom.TenantManageActivity;
import com.dralefen.salesman.activitys.minecustom.TenantSerchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The customer (tenant) list, its certification filter and the way into a customer. */
public class TenantManageActivityTest extends CustTestCase {

    @Test
    public void listsCustomersFiltersByCertificationAndOpensOne() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/app-menu", "[]");
        answerData("crm/customer/listv2", "{\"count\":{\"total\":\"1\"},\"list\":[{\"id\":\"41\",\"org_id\":\"11\","
                + "\"short_name\":\"Dong Auto\",\"is_checked_name\":\"认证成功\",\"sales_money\":\"1200\"}]}");

        // The list request carries user_id 7 as a query parameter.
        TenantManageActivity a = open(TenantManageActivity.class);
        assertNotNull(find(item(a, R.id.list, 0), "Dong Auto"));
        assertEquals("7", backend.last("crm/customer/listv2").query.get("user_id"));

        click(a, R.id.txt_status);
        ((ListView) popup().findViewById(R.id.list)).performItemClick(null, 4, 4);
        // Picking entry 4 of the status popup shows the certification-success label and re-queries
        // with is_checked 1.
        idle();
        assertEquals("认证成功", text(a, R.id.txt_status));
        assertEquals("1", backend.last("crm/customer/listv2").query.get("is_checked"));

        // Tapping a row opens the customer detail screen, passing the customer id as the extra id.
        tapRow(a, R.id.list, 0, 0);
        Intent next = started(a);
        assertEquals(MineCustomDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("41", next.getStringExtra("id"));
    }

    @Test
    public void filtersCustomersByArea() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/app-menu", "[]");
        answerData("crm/customer/listv2", "{\"count\":{\"total\":\"0\"},\"list\":[]}");
        answerData("crm/customer-area/list", "{\"list\":[{\"id\":\"61\",\"name\":\"East\"}]}");
        TenantManageActivity a = open(TenantManageActivity.class);
        click(a, R.id.txt_area);
        ((View) findText(popup(), "East").getParent()).performClick();
        // The matching area text sits inside a clickable parent, so the click goes to that parent.
        // Choosing East reloads the list with area_id 61.
        idle();
        assertEquals("East", text(a, R.id.txt_area));
        assertEquals("61", backend.last("crm/customer/listv2").query.get("area_id"));
    }

    @Test
    public void addingACustomerNeedsTheMenuRight() throws Exception {
        signedIn("3", "5,7");
        // A customer_icon_add entry marked is_hidden 1 removes the add right. The add button then
        // only shows the no-permission toast and starts nothing.
        answerData("crm/common/app-menu", "[{\"code\":\"customer_icon_add\",\"is_hidden\":\"1\"}]");
        answerData("crm/customer/listv2", "{\"count\":{\"total\":\"0\"},\"list\":[]}");
        TenantManageActivity a = open(TenantManageActivity.class);
        click(a, R.id.right_image);
        assertEquals("您没有权限", toast());
        assertNull(started(a));
    }

    @Test
    public void searchesCustomersByName() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/app-menu", "[]");
        answerData("crm/customer/listv2", "{\"count\":{\"total\":\"1\"},\"list\":[{\"id\":\"41\",\"org_id\":\"11\","
                + "\"short_name\":\"Dong Auto\",\"is_checked_name\":\"认证成功\",\"sales_money\":\"1200\"}]}");
        TenantManageActivity a = open(TenantManageActivity.class);
        click(a, R.id.right_image2);
        TenantSerchActivity s = open(TenantSerchActivity.class, started(a));
        // Typing alone does not search. The IME search action below sends the text as q.
        type(s, R.id.edt_input, "Dong");
        ((EditText) s.findViewById(R.id.edt_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("Dong", backend.last("crm/customer/listv2").query.get("q"));
        assertNotNull(find(item(s, R.id.list, 0), "Dong Auto"));
        tapRow(s, R.id.list, 0, 0);
        // Tapping a search result opens that customer with its id as extra id, the same as from
        // the list.
        assertEquals("41", started(s).getStringExtra("id"));
    }

    /** Back from a customer after paging down, the list is fetched again from page 1. */
    @Test
    public void comingBackAfterPagingListsFromPageOne() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/app-menu", "[]");
        // The first page holds two of the three customers, so the list ends with a load-more row.
        String firstPage = "{\"count\":{\"total\":\"3\"},\"list\":[{\"id\":\"41\",\"short_name\":\"Dong Auto\","
                + "\"is_checked_name\":\"认证成功\"},{\"id\":\"42\",\"short_name\":\"Xi Auto\",\"is_checked_name\":\"认证成功\"}]}";
        answerData("crm/customer/listv2", firstPage);
        ActivityController<TenantManageActivity> screen = Robolectric.buildActivity(TenantManageActivity.class).setup();
        idle();
        TenantManageActivity a = screen.get();
        answerData("crm/customer/listv2", "{\"count\":{\"total\":\"3\"},\"list\":[{\"id\":\"43\","
                + "\"short_name\":\"Nan Auto\",\"is_checked_name\":\"认证成功\"}]}");
        // Asking for item 2, the load-more row, binds it, and binding it triggers the page 2
        // request.
        item(a, R.id.list, 2);
        idle();
        assertEquals("2", backend.last("crm/customer/listv2").query.get("page"));

        answerData("crm/customer/listv2", firstPage);
        // Pausing and resuming reloads from page 1 and replaces the list rather than appending to
        // it. The count is therefore back to the first page's two customers plus the load-more
        // row.
        screen.pause().resume();
        idle();
        assertEquals("1", backend.last("crm/customer/listv2").query.get("page"));
        assertEquals(3, count(a, R.id.list)); // the two customers and the load-more row
    }
}
