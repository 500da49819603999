/*
 * Drives both dashboard homes through MainActivity with one set of canned replies from
 * answerDashboard, then reads the shown figures and follows tile clicks to the intents they start.
 * The sign-in values and stored flags decide which home fragment appears, so they are all set
 * before MainActivity is opened. Each tap goes through tap, which waits for idle, and the started
 * intent is checked before the next tap.
 */
package com.dralefen.salesman.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.fragments.main.main.NewCoalitionFragment;
import com.dralefen.salesman.fragments.main.main.NewManageFragment;
import com.dralefen.salesman.qwj.ui.maineIntent.DealCustomerActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.ManageRateActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.NewStoreDataActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.StockAmountActivity;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Test;

/**
 * The manager and alliance-store homes show the business figures, the month charts' counters and the
 * rankings, and their tiles open the ranking, deal-customer, stock and new-store screens.
 */
public class ManageHomeTest extends AppTestCase {

    /**
     * Every endpoint the homes load gets a JSON reply here. Amounts are strings and counts are
     * numbers, and the assertions read amounts back with grouping, e.g. "1200" as "1,200" and
     * "88000" as "88,000".
     */
    private void answerDashboard() throws Exception {
        answerData("app/sales-order-app/get-statics-promotion", "{\"sales_money_day\":\"1200\",\"sales_money_month\":\"35000\","
                + "\"sales_money_year\":\"400000\",\"customer_day\":4,\"customer_month\":30,\"customer_year\":90,"
                + "\"sku_day\":12,\"sku_month\":120,\"sku_year\":900,\"stock_store\":\"88000\",\"sales_agency_price_month\":\"5000\"}");
        // Builds a twelve-entry JSON array. The loop puts a comma before each entry after the
        // first, so m=1 opens with "[{…1月…money 100" and m=12 ends with money 1200 before the
        // closing bracket.
        StringBuilder months = new StringBuilder("[");
        for (int m = 1; m <= 12; m++) {
            // Every month carries the same counters (sum_count 15, month_count 6), and the home
            // tests read those back as "15" and "6".
            months.append(m > 1 ? "," : "").append("{\"time\":\"").append(m).append("月\",\"money\":\"").append(m * 100)
                    .append("\",\"history_count\":\"80\",\"sum_count\":\"15\",\"month_count\":\"6\",\"day_count\":\"2\"}");
        }
        months.append("]");
        // The same array answers the month report, month customer and store list, so each of them
        // gets twelve entries with identical counters.
        answerData("app/sales-order-app/month-report", months.toString());
        answerData("app/sales-order-app/month-customer", months.toString());
        answerData("app/sales-order-app/store-list", months.toString());
        answerData("app/sales-order-app/company-customer-list", "[{\"name\":\"North\",\"last_month_count\":\"3\",\"month_count\":\"5\"}]");
        // Two sellers in this order; the home's sales list must hold both, with Brake pads as its
        // first row.
        answerData("app/sales-order-app/get-sales-statics", "[{\"id\":\"9\",\"name\":\"Brake pads\",\"total_price\":\"3000\"},"
                + "{\"id\":\"8\",\"name\":\"Filters\",\"total_price\":\"1000\"}]");
        answerData("app/sales-order-app/get-banner-list", "[]");
    }

    /** A tap on a view of the home page; idle lets ButterKnife take the next tap. */
    private void tap(View page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    @Test
    public void managerHomeShowsFiguresAndOpensTheDrillDowns() throws Exception {
        // The second sign-in value is "3" here and "7" in the store test, and the org type is
        // saved only here; with these differences the two tests reach different home fragments.
        signedIn("3", "3");
        ShareUtils.saveManageShow("1");
        ShareUtils.saveOrgType("2");
        ShareUtils.saveIsGrossprofit(true);
        answerDashboard();

        MainActivity main = open(MainActivity.class);
        Fragment home = Screens.home(main);
        assertTrue(home instanceof NewManageFragment);
        View v = home.getView();
        // sales_money_day "1200" is shown with a grouping separator; the year line puts 本年 before
        // "400,000".
        assertEquals("1,200", text(v, R.id.tv_main_change_sales_amount));
        assertEquals("本年 400,000", text(v, R.id.tv_main_change_sales_amount_year));
        // The gross-profit view shows stock_store, "88000" read as "88,000".
        assertEquals("88,000", text(v, R.id.tv_main_change_gross_profit));
        assertEquals("6", text(v, R.id.txt_money2));
        assertEquals("15", text(v, R.id.txt_count1));
        RecyclerView sales = v.findViewById(R.id.list_sales);
        assertEquals(2, sales.getAdapter().getItemCount());
        assertEquals("Brake pads", text(Screens.row(sales, 0), R.id.txt_title));

        // txt_sales_more opens the ranking screen and layout_ck the stock screen; the money and
        // count tiles below are checked only by the extra they pass.
        tap(v, R.id.txt_sales_more);
        assertEquals(ManageRateActivity.class.getName(), started(main).getComponent().getClassName());
        tap(v, R.id.layout_ck);
        assertEquals(StockAmountActivity.class.getName(), started(main).getComponent().getClassName());
        tap(v, R.id.layout_money2);
        // The -1 default makes a missing currentIndex extra fail the assertion instead of passing
        // it.
        assertEquals(1, started(main).getIntExtra("currentIndex", -1));
        tap(v, R.id.layout_count3);
        assertEquals("1", started(main).getStringExtra("timeType"));
    }

    @Test
    public void storeHomeShowsFiguresAndOpensDealCustomers() throws Exception {
        // Signing in with "7" and no saved org type gives NewCoalitionFragment as the home.
        signedIn("3", "7");
        ShareUtils.saveManageShow("1");
        ShareUtils.saveIsGrossprofit(true);
        answerDashboard();

        MainActivity main = open(MainActivity.class);
        Fragment home = Screens.home(main);
        assertTrue(home instanceof NewCoalitionFragment);
        View v = home.getView();
        assertEquals("1,200", text(v, R.id.tv_main_change_sales_amount));
        assertEquals("6", text(v, R.id.txt_money2));
        // On this home layout_money3 opens DealCustomerActivity.
        tap(v, R.id.layout_money3);
        assertEquals(DealCustomerActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
