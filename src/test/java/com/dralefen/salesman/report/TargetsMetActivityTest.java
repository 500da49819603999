/*
 * Checks the target attainment screen. By default it asks for the current month in yyyy-MM form
 * and lists one row per area. It then checks that picking January on the date wheel re-requests
 * that month. The second test also checks that, after paging, a new month starts again from page 1
 * with its rows in place of the old ones.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.salesReport.TargetsMetActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/** Target attainment per area for a picked month. */
public class TargetsMetActivityTest extends ReportTestCase {

    @Test
    public void showsAttainmentAndPicksAnotherMonth() throws Exception {
        signedIn("3", "5,7");
        answerData("app/report/salesman-performance", j("{'list':[{'area_name':'East','sales_kpi':'9000',"
                + "'sales_amount':'4500','receivable_kpi':'100','receivable_rate':'50%'}]}"));
        TargetsMetActivity a = open(TargetsMetActivity.class);
        // Built the same way as the screen's default, so the check follows the clock.
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertEquals(thisMonth, backend.last("app/report/salesman-performance").field("month"));
        assertEquals("East", text(item(a, R.id.list, 0), R.id.txt_title));
        assertEquals("4500", text(item(a, R.id.list, 0), R.id.txt_sales));

        click(a, R.id.layout_date);
        // Wheel column 1 is the month and row 0 is January; 确定 then applies it.
        tapWheel(1, 0);
        confirmDialog();
        // The year wheel is left alone, so January of the current year is expected.
        String january = Calendar.getInstance().get(Calendar.YEAR) + "-01";
        assertEquals(january, text(a, R.id.txt_date));
        assertEquals(january, backend.last("app/report/salesman-performance").field("month"));
    }

    /** After paging down, another month is listed from its first page, in place of the old rows. */
    @Test
    public void anotherMonthStartsFromPageOne() throws Exception {
        signedIn("3", "5,7");
        StringBuilder rows = new StringBuilder();
        // Twenty rows fill one page, so the load-more row sits at position 20.
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{'area_name':'Area" + i + "'}");
        }
        answerData("app/report/salesman-performance", j("{'list':[" + rows + "]}"));
        TargetsMetActivity a = open(TargetsMetActivity.class);
        // Asking for position 20, the load-more row, makes the screen request page 2.
        item(a, R.id.list, 20);
        idle();
        assertEquals("2", backend.last("app/report/salesman-performance").field("page"));

        click(a, R.id.layout_date);
        tapWheel(1, 0);
        confirmDialog();
        // A new month goes back to page 1 and replaces the list: 20 rows plus the load-more row,
        // not 40 plus one.
        assertEquals("1", backend.last("app/report/salesman-performance").field("page"));
        assertEquals(21, count(a, R.id.list)); // one page of rows and the load-more row
    }
}
