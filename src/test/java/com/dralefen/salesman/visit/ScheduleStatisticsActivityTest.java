/*
 * Checks the schedule statistics screen, reached from the list's count button or opened on its
 * own. The shared STATS reply answers both the week and the month request. The tests check the
 * date each request carries, the header and row texts, and the area id the filter sends.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;


import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleListActivity;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleStatisticsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/** The schedule's statistics by week and by month, narrowed to an area. */
public class ScheduleStatisticsActivityTest extends VisitTestCase {

    /**
     * One reply body serves both periods. It has a totals header in the same shape as the schedule
     * header and a single area row.
     */
    static final String STATS = "{\"total\":{\"sales_money\":\"8,000\",\"finish_txt\":\"20%\",\"group_money\":\"40,000\","
            + "\"sales_customer_count\":\"2\",\"return_money\":\"0.5\","
            + "\"mobile\":{\"act_count\":\"1\",\"in_count\":\"1\",\"on_count\":\"2\"},"
            + "\"store\":{\"act_count\":\"3\",\"in_count\":\"4\",\"on_count\":\"5\"}},"
            + "\"list\":[{\"customer_name\":\"Acme\",\"finish_txt\":\"50%\",\"area_name\":\"东区\","
            + "\"mobile_count\":\"1\",\"store_count\":\"2\",\"mobile_actual_count\":\"1\",\"store_actual_count\":\"1\"}]}";

    @Test
    public void showsTheWeekThenTheMonth() throws Exception {
        signedIn("3", "5");
        answerData("ecrm/crm-store/mine-work-app", ScheduleListActivityTest.schedule(""));
        answerData("ecrm/crm-store/work-date-week", STATS);
        answerData("ecrm/crm-store/work-date-month", STATS);
        ScheduleListActivity list = open(ScheduleListActivity.class);
        click(list, R.id.img_count);
        ScheduleStatisticsActivity a = follow(list);

        Calendar monday = Calendar.getInstance();
        // The expected Monday follows the default Calendar's week rules, so it depends on the
        // device locale's first day of the week.
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String week = new SimpleDateFormat("yyyy-MM-dd").format(monday.getTime());
        // Only the first ten characters, the year-month-day part, are compared, so the date field
        // may carry more after them.
        assertEquals(week, backend.last("ecrm/crm-store/work-date-week").field("date").substring(0, 10));
        assertEquals("交易客户：2", text(a, R.id.txt_customer_count));
        assertEquals("业务区域:东区", text(row(a, R.id.list, 0), R.id.txt_area));

        // Switching to the month view sends the month request with a year-month date.
        click(a, R.id.view_month);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime()),
                backend.last("ecrm/crm-store/work-date-month").field("date"));
    }

    /** The area filter sends the areas ticked in the side panel. */
    @Test
    public void narrowsToAnArea() throws Exception {
        signedIn("3", "5");
        answerData("ecrm/crm-store/work-date-week", STATS);
        answerData("dms/sales-order-app/get-customer-area", "{\"list\":[{\"id\":\"61\",\"name\":\"东区\"}]}");
        ScheduleStatisticsActivity a = open(ScheduleStatisticsActivity.class);
        click(a, R.id.txt_sift);
        // Opening the side panel asks for the area list with type 1.
        assertEquals("1", backend.last("dms/sales-order-app/get-customer-area").field("type"));
        // Ticking the first area row and confirming runs the week request again with that area's
        // id, 61.
        row(first(popup(), android.support.v7.widget.RecyclerView.class), 0).performClick();
        popup().findViewById(R.id.tv_popup_ok).performClick();
        idle();
        BackendServer.Recorded sent = backend.last("ecrm/crm-store/work-date-week");
        assertEquals("61", sent.field("area_id"));
    }
}
