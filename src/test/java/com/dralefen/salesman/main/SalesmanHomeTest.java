/*
 * Signs in, answers the salesman home's endpoints with canned JSON and opens MainActivity, whose
 * home is SalesmanChangeFragment. The tests read the shown figures, then drive the customer search
 * by keyword and by nearby, the row's navigation to an installed map app, and the add-customer
 * button, which depends on the crm app-menu reply. deviceAt sets the device's permission and
 * location before opening, and the nearby search and navigation send that location on. Searches
 * are checked through the type field of the last customer-list request: "1" on load, "2" for a
 * keyword, "3" for a nearby search with a fix.
 */
package com.dralefen.salesman.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleListActivity;
import com.dralefen.salesman.fragments.main.main.SalesmanChangeFragment;
import com.dralefen.salesman.activitys.minecustom.NewVersionAddCustomerActivity;
import com.dralefen.salesman.views.work.ui.AppMenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The salesman home shows the sales figures, the task badge, the shortcuts and the customers it searches by
 * keyword or nearby; adding a customer needs the right from the menu.
 */
public class SalesmanHomeTest extends AppTestCase {

    @Test
    public void homeShowsFiguresAndCustomersAndSearchesByKeyword() throws Exception {
        signedIn("3", "3");
        // Amounts are strings and counts numbers; the day and month sales feed the two amount
        // lines, the month one behind the 本月 prefix.
        answerData("app/sales-order-app/get-statics-promotion", "{\"sales_money_day\":\"1200\",\"sales_money_month\":\"35000\","
                + "\"customer_day\":4,\"customer_month\":30,\"sku_day\":12,\"sku_month\":120,\"ka_data\":{\"confirm_amount\":\"800\"}}");
        // The task count is a bare JSON string, shown after the 待办 prefix.
        answerData("dms/task-app/index", "\"3\"");
        answerData("dms/sales-order-app/customer-list", "{\"list\":[{\"id\":\"c1\",\"name\":\"East garage\","
                + "\"sales_money\":\"560\",\"used_limit\":\"100\",\"credit_limit\":\"5000\",\"account_days\":\"30\"}]}");
        // The reply holds a single home application, the schedule shortcut, so grid position 0 is
        // that app.
        answerData("app/sales-order-app/get-home-application", "[{\"id\":\"1\",\"code\":\"icon_scheduledaily\",\"name\":\"日程\"}]");
        answerData("dms/information/notices", "{\"total\":2,\"list\":[]}");

        MainActivity main = open(MainActivity.class);
        Fragment home = Screens.home(main);
        assertTrue(home instanceof SalesmanChangeFragment);
        View v = home.getView();
        assertEquals("1,200", text(v, R.id.tv_main_change_sales_amount));
        assertEquals("本月 35,000", text(v, R.id.tv_main_change_sales_amount_month));
        assertEquals("待办 3", text(v, R.id.txt_task_count));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_parts_info_count).getVisibility());
        RecyclerView list = v.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("East garage", text(Screens.row(list, 0), R.id.item_tv_main_change_shop_name));
        // The customer list first loads with type "1".
        assertEquals("1", backend.last("dms/sales-order-app/customer-list").field("type"));

        EditText input = v.findViewById(R.id.et_input);
        input.setText("East");
        // Only the key-down of Enter is dispatched, and that is enough to run the keyword search.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals("East", backend.last("dms/sales-order-app/customer-list").field("query"));
        // A keyword search sends the typed text as query together with type "2".
        assertEquals("2", backend.last("dms/sales-order-app/customer-list").field("type"));

        GridView grid = v.findViewById(R.id.grid_view);
        grid.performItemClick(null, 0, 0);
        assertEquals(ScheduleListActivity.class.getName(), started(main).getComponent().getClassName());
        // Position 1 lies past the single app in the reply and opens AppMenuActivity.
        grid.performItemClick(null, 1, 1);
        Intent more = started(main);
        assertEquals(AppMenuActivity.class.getName(), more.getComponent().getClassName());
    }

    @Test
    public void distanceBelowOneKilometreShowsInMetres() throws Exception {
        signedIn("3", "3");
        answerData("dms/sales-order-app/customer-list", "{\"list\":[{\"id\":\"c1\",\"name\":\"East garage\",\"distance\":\"0.35\"}]}");
        MainActivity main = open(MainActivity.class);
        RecyclerView list = Screens.home(main).getView().findViewById(R.id.recyclerView);
        // distance "0.35" is read as kilometres: 0.35 × 1000 = 350, shown in metres with an m
        // suffix because it is below one kilometre.
        assertEquals("350m", text(Screens.row(list, 0), R.id.item_tv_main_change_km));
    }

    /** The device may locate itself, and its last fix is the given point. */
    private static Application deviceAt(double latitude, double longitude) {
        // Grants fine location and sets a GPS last-known fix at the given point, stamped with the
        // current time. The application is returned so a test can also install packages on it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        return app;
    }

    @Test
    public void nearbySearchSendsTheDevicesLocation() throws Exception {
        signedIn("3", "3");
        answerData("dms/sales-order-app/customer-list", "{\"list\":[]}");
        deviceAt(30.25, 120.5);
        MainActivity main = open(MainActivity.class);
        View v = Screens.home(main).getView();

        // The first tap on nearby still leaves the last request at type "1".
        Screens.tap(v.findViewById(R.id.rb_search_child_nearby));
        idle();
        assertEquals("1", backend.last("dms/sales-order-app/customer-list").field("type"));
        // Switching to lately and back to nearby sends type "3" with the fix: latitude as
        // location_x and longitude as location_y.
        Screens.tap(v.findViewById(R.id.rb_search_child_lately));
        Screens.tap(v.findViewById(R.id.rb_search_child_nearby));
        idle();
        assertEquals("3", backend.last("dms/sales-order-app/customer-list").field("type"));
        assertEquals("30.25", backend.last("dms/sales-order-app/customer-list").field("location_x"));
        assertEquals("120.5", backend.last("dms/sales-order-app/customer-list").field("location_y"));
    }

    @Test
    public void navigationBeforeAnyFixLocatesAndOffersTheMaps() throws Exception {
        signedIn("3", "3");
        answerData("dms/sales-order-app/customer-list", "{\"list\":[{\"id\":\"c1\",\"name\":\"East garage\","
                + "\"location_x\":\"30.3\",\"location_y\":\"120.6\"}]}");
        // The device fix is the route's start and the customer's location_x and location_y are its
        // end.
        Application app = deviceAt(30.25, 120.5);
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // With a package of this name installed, the navigation offers that map, and pick(0)
        // chooses the first offer.
        shadowOf(app.getPackageManager()).installPackage(amap);
        MainActivity main = open(MainActivity.class);
        RecyclerView list = Screens.home(main).getView().findViewById(R.id.recyclerView);

        Screens.row(list, 0).findViewById(R.id.item_tv_main_change_navigation).performClick();
        idle();
        pick(0);
        Intent navi = started(main);
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The start comes from the device fix (30.25, 120.5) and the destination from the customer
        // row (30.3, 120.6).
        assertTrue(navi.getDataString().contains("slat=30.25&slon=120.5"));
        assertTrue(navi.getDataString().contains("dlat=30.3&dlon=120.6"));
    }

    @Test
    public void addingACustomerNeedsTheMenuRight() throws Exception {
        signedIn("3", "3");
        // With no app-menu reply, the add button shows a toast and starts nothing.
        MainActivity refused = open(MainActivity.class);
        Screens.home(refused).getView().findViewById(R.id.tv_search_add_customer).performClick();
        assertEquals("您没有权限", toast());
        assertNull(started(refused));

        // A customer_icon_add entry with is_hidden "0" grants the right; the second MainActivity
        // requests the menu with tag_id "3" and then opens the add screen.
        answerData("crm/common/app-menu", "[{\"code\":\"customer_icon_add\",\"name\":\"添加客户\",\"is_hidden\":\"0\"}]");
        MainActivity allowed = open(MainActivity.class);
        assertEquals("3", backend.last("crm/common/app-menu").query.get("tag_id"));
        Screens.home(allowed).getView().findViewById(R.id.tv_search_add_customer).performClick();
        assertEquals(NewVersionAddCustomerActivity.class.getName(), started(allowed).getComponent().getClassName());
    }
}
