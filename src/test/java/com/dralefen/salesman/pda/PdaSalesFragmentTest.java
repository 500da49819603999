/*
 * Drives the PDA home's sales tab and the order detail and edit screens against canned answers,
 * checking the fields each request sends. The tab's first order-list request carries page 1,
 * today's date and the default status set. The filter popup, scrolling to the end and a failed
 * page each change what the next request sends. The detail screen loads one order by id, and its
 * bottom actions close the order, send it to settlement or open it for editing. In editing, a
 * deleted line is removed on the server before the order is saved.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.adapter.pda.sales.PdaSalesListAdapter;
import com.dralefen.salesman.qwj.ui.pda.PdaMainActivity;
import com.dralefen.salesman.qwj.ui.pda.PdaSalesFragment;
import com.dralefen.salesman.qwj.ui.pda.sales.ChooseCustomerActivity;
import com.dralefen.salesman.qwj.ui.pda.sales.SalesAddOrderActivity;
import com.dralefen.salesman.qwj.ui.pda.sales.SalesOrderDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.sales.SalesOrderSettleActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The PDA sales orders — today's orders page by page on the sales tab, filtered, opened, closed, copied and
 * edited.
 */
public class PdaSalesFragmentTest extends PdaTestCase {

    /**
     * One list row. The tab joins customer_area_name and buy_customer_name with a slash for the
     * title and puts ¥ before total_amount.
     */
    static final String ORDER = "{\"id\":\"61\",\"order_sn\":\"XS61\",\"customer_area_name\":\"North\","
            + "\"buy_customer_name\":\"Acme Motors\",\"statusTxt\":\"待提交\",\"status\":\"0\",\"count\":\"3\","
            + "\"total_amount\":\"37.5\",\"created_at\":\"2026-05-02 10:00\"}";
    /**
     * The same order in detail form, with two lines at 12.5 each and counts 1 and 2: that is 2
     * kinds, 3 pieces and 12.5 + 25 = 37.5. The line ids 901 and 902 differ from the parts ids 33
     * and 34.
     */
    static final String DETAIL = "{\"id\":\"61\",\"order_sn\":\"XS61\",\"status\":\"0\",\"buy_customer_id\":\"8\","
            + "\"buy_customer_name\":\"Acme Motors\",\"warehouse_id\":\"4\",\"warehouse_name\":\"Main\",\"count\":\"3\","
            + "\"total_amount\":\"37.5\",\"sales_name\":\"Li Lei\",\"consignee_name\":\"Zhao\",\"consignee_mobile\":\"13800000000\",\"consignee_address\":\"1 Road\",\"partsList\":["
            + "{\"id\":\"901\",\"parts_id\":\"33\",\"parts_code\":\"P33\",\"parts_factory_code\":\"F33\",\"sales_price\":\"12.5\",\"sales_count\":\"1\"},"
            + "{\"id\":\"902\",\"parts_id\":\"34\",\"parts_code\":\"P34\",\"parts_factory_code\":\"F34\",\"sales_price\":\"12.5\",\"sales_count\":\"2\"}]}";

    /**
     * Checking the sales radio button swaps the fragment in, and idle runs the looper so the first
     * order-list answer is shown before the view is read.
     */
    private View salesTab(PdaMainActivity main) {
        ((RadioButton) main.findViewById(R.id.rb_pda_sales)).setChecked(true);
        idle();
        return fragmentView(main, PdaSalesFragment.class);
    }

    /**
     * Opens the detail screen straight from an intent with id 61 and its answer already set, so
     * the detail-action tests skip the list.
     */
    private SalesOrderDetailActivity detail() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/sales-order-detail", DETAIL);
        return open(SalesOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SalesOrderDetailActivity.class).putExtra("id", "61"));
    }

    @Test
    public void salesTabListsFiltersOpensAndClosesAnOrder() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/index", "{}");
        answerData("app/pda/order-list", "{\"total\":\"1\",\"list\":[" + ORDER + "]}");
        PdaMainActivity main = open(PdaMainActivity.class);
        View tab = salesTab(main);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("1", backend.last("app/pda/order-list").field("page"));
        assertEquals(today, backend.last("app/pda/order-list").field("stime"));
        // With no filter the status field is "0,3". Picking the second row of the filter's status
        // list appends 1, as the later assertion shows.
        assertEquals("0,3", backend.last("app/pda/order-list").field("status"));
        RecyclerView orders = (RecyclerView) tab.findViewById(R.id.list);
        assertEquals("North/Acme Motors", text(item(orders, 0), R.id.txt_title));
        assertEquals("¥37.5", text(item(orders, 0), R.id.txt_money));

        tab.findViewById(R.id.img_sift).performClick();
        // The filter panel is a popup window, so it is found as the application's latest popup
        // rather than under the fragment's view.
        View sift = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) sift.findViewById(R.id.edt_customer)).setText("Acme");
        item((RecyclerView) sift.findViewById(R.id.list), 1).performClick();
        sift.findViewById(R.id.txt_affirm).performClick();
        idle();
        assertEquals("Acme", backend.last("app/pda/order-list").field("customer_name"));
        assertEquals("0,3,1", backend.last("app/pda/order-list").field("status"));

        item(orders, 0).performClick();
        Intent open = started(main);
        assertEquals(SalesOrderDetailActivity.class.getName(), open.getComponent().getClassName());
        answerData("app/pda/sales-order-detail", DETAIL);
        answerData("dms/head-sales/close-more", "null");
        SalesOrderDetailActivity detail = open(SalesOrderDetailActivity.class, open);
        assertEquals("61", backend.last("app/pda/sales-order-detail").field("id"));
        assertEquals("待提交", text(detail, R.id.txt_status));
        // Kinds counts the two lines, the quantity sums their sales_count 1 + 2, and the amount is
        // the order's total_amount.
        assertEquals("种类：2   数量：3   金额：37.5", text(detail, R.id.txt_msg));
        // A line's code reads parts_code/parts_factory_code.
        assertEquals("P34/F34", text(item(list(detail, R.id.list), 1), R.id.txt_code));

        // Close asks first. After the confirmed close-more request, the status shows the closed
        // text and the bottom action bar is gone.
        click(detail, R.id.txt_one);
        tapDialog("确定");
        assertEquals("61", backend.last("dms/head-sales/close-more").field("id"));
        assertEquals("已关闭", text(detail, R.id.txt_status));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void nextPageIsAppendedAndTheAddButtonOpensTheCustomerChoice() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/index", "{}");
        // A total of 2 with only one order in the reply leaves a second page to load.
        answerData("app/pda/order-list", "{\"total\":\"2\",\"list\":[" + ORDER + "]}");
        PdaMainActivity main = open(PdaMainActivity.class);
        View tab = salesTab(main);
        RecyclerView orders = (RecyclerView) tab.findViewById(R.id.list);
        // Reaching position 1, past the single loaded row, makes the list ask for page 2. The
        // repeated answer brings the adapter data to 2.
        item(orders, 1);
        idle();
        List<String> pages = new ArrayList<>();
        for (BackendServer.Recorded r : backend.requests()) {
            if (r.path.equals("/app/pda/order-list")) {
                pages.add(r.field("page"));
            }
        }
        assertEquals(Arrays.asList("1", "2"), pages);
        assertEquals(2, ((PdaSalesListAdapter) orders.getAdapter()).getData().size());

        tab.findViewById(R.id.img_add).performClick();
        assertEquals(ChooseCustomerActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/index", "{}");
        answerData("app/pda/order-list", "{\"total\":\"3\",\"list\":[" + ORDER + "]}");
        PdaMainActivity main = open(PdaMainActivity.class);
        RecyclerView orders = (RecyclerView) salesTab(main).findViewById(R.id.list);
        // answer sets the whole reply, here an error code with its message, so the following page
        // request fails.
        answer("app/pda/order-list", "{\"errCode\":\"2000\",\"errMsg\":\"busy\"}");
        item(orders, 2);
        idle();
        item(orders, 2).performClick();
        item(orders, 2);
        idle();
        List<String> pages = new ArrayList<>();
        for (BackendServer.Recorded r : backend.requests()) {
            if (r.path.equals("/app/pda/order-list")) {
                pages.add(r.field("page"));
            }
        }
        // The sequence ends with the same page number twice, so the failed page is asked for again
        // instead of being skipped.
        assertEquals(Arrays.asList("1", "2", "3", "3"), pages);
    }

    @Test
    public void anAnswerWithoutOrdersShowsAnEmptyList() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/index", "{}");
        // A reply with no list key still gives one row: the empty-data placeholder.
        answerData("app/pda/order-list", "{\"total\":\"0\"}");
        PdaMainActivity main = open(PdaMainActivity.class);
        RecyclerView orders = (RecyclerView) salesTab(main).findViewById(R.id.list);
        assertEquals("暂无数据", text(item(orders, 0), R.id.tv_dataEmpty));
    }

    @Test
    public void filterWithStartAfterEndIsRefused() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/index", "{}");
        answerData("app/pda/order-list", "{\"total\":\"0\",\"list\":[]}");
        PdaMainActivity main = open(PdaMainActivity.class);
        View tab = salesTab(main);
        tab.findViewById(R.id.img_sift).performClick();
        View sift = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) sift.findViewById(R.id.txt_time_start)).setText("2026-05-09");
        ((TextView) sift.findViewById(R.id.txt_time_end)).setText("2026-05-01");
        ((EditText) sift.findViewById(R.id.edt_customer)).setText("Acme");
        sift.findViewById(R.id.txt_affirm).performClick();
        idle();
        assertEquals("开始时间不能大于结束时间", toast());
        // The refused filter sends no request, so the latest one recorded is still the first load,
        // whose customer_name is empty.
        assertEquals("", backend.last("app/pda/order-list").field("customer_name"));
    }

    @Test
    public void orderNumberIsCopiedAndAnOrderToSubmitGoesToSettlement() throws Exception {
        SalesOrderDetailActivity detail = detail();
        // Copying puts order_sn, XS61, on the clipboard and shows a toast.
        click(detail, R.id.txt_order_copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XS61", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());

        answerData("dms/head-sales/turnover-sales-order-edit", "{\"id\":\"61\"}");
        click(detail, R.id.txt_three);
        assertEquals("61", backend.last("dms/head-sales/turnover-sales-order-edit").field("id"));
        // Submit first saves the order through turnover-sales-order-edit, with lines indexed from
        // 0 in partsListEdit. Index 1 is the second line, with count 2. Settlement then opens with
        // the same id.
        assertEquals("2", backend.last("dms/head-sales/turnover-sales-order-edit").field("partsListEdit[1][sales_count]"));
        Intent settle = started(detail);
        assertEquals(SalesOrderSettleActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("61", settle.getStringExtra("id"));
    }

    @Test
    public void editedOrderDropsALineOnTheServerAndIsSaved() throws Exception {
        SalesOrderDetailActivity detail = detail();
        // Edit opens the add-order screen. The answers for its delete and save requests are set
        // before it is opened.
        click(detail, R.id.txt_two);
        Intent edit = started(detail);
        assertEquals(SalesAddOrderActivity.class.getName(), edit.getComponent().getClassName());
        answerData("dms/head-sales/details-delete", "null");
        answerData("dms/head-sales/turnover-sales-order-edit", "{\"id\":\"61\"}");
        SalesAddOrderActivity add = open(SalesAddOrderActivity.class, edit);
        assertEquals("Acme Motors", text(add, R.id.txt_name));
        assertEquals(2, list(add, R.id.list).getAdapter().getItemCount());

        // Deleting a line sends a GET to details-delete with the order id 61 and the line's own id
        // 901, not its parts_id, and leaves only the second line.
        item(list(add, R.id.list), 0).findViewById(R.id.txt_goods_delete).performClick();
        idle();
        assertEquals("GET", backend.last("dms/head-sales/details-delete").method);
        assertEquals("61", backend.last("dms/head-sales/details-delete").query.get("sales_order_id"));
        assertEquals("901", backend.last("dms/head-sales/details-delete").query.get("id"));
        assertEquals(1, list(add, R.id.list).getAdapter().getItemCount());
        assertEquals("P34/F34", text(item(list(add, R.id.list), 0), R.id.txt_code));

        click(add, R.id.txt_save);
        assertEquals("61", backend.last("dms/head-sales/turnover-sales-order-edit").field("id"));
        assertEquals("34", backend.last("dms/head-sales/turnover-sales-order-edit").field("partsListEdit[0][parts_id]"));
        // The saved order holds only parts 34, now at index 0, and its total is 12.5 × 2 = 25.00,
        // written with two decimals.
        assertEquals("25.00", backend.last("dms/head-sales/turnover-sales-order-edit").field("total_amount"));
        assertEquals("暂存成功", toast());
        assertTrue(add.isFinishing());
    }
}
