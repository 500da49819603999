/*
 * Opens the new-store list with a timeType extra, checks the period label, the recorded
 * store-list-detail request and the first row, then switches the period through the label's popup
 * and checks label and request again.
 */
package com.dralefen.salesman.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.maineIntent.NewStoreDataActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The stores opened this month, and today's after the period is switched. */
public class NewStoreDataActivityTest extends AppTestCase {

    @Test
    public void monthsNewStoresThenTodays() throws Exception {
        signedIn("3", "3");
        answerData("app/sales-order-app/store-list-detail", "[{\"name\":\"East garage\",\"b_parent_name\":\"North branch\","
                + "\"created_at\":\"2024-03-08 10:00:00\"}]");
        // timeType "2" is shown as 本月 and is sent unchanged as the time_type field.
        NewStoreDataActivity a = open(NewStoreDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewStoreDataActivity.class).putExtra("timeType", "2"));

        assertEquals("本月", text(a, R.id.txt_time));
        assertEquals("2", backend.last("app/sales-order-app/store-list-detail").field("time_type"));
        View row = Screens.row((RecyclerView) a.findViewById(R.id.list), 0);
        assertEquals("East garage", text(row, R.id.txt_name2));
        // Only the month and day of created_at reach the date column.
        assertEquals("03-08", text(row, R.id.txt_date));

        // Clicking the label opens a window whose 本日 entry relabels the screen and resends the
        // request with time_type "1".
        click(a, R.id.txt_time);
        Screens.tapInWindow(a, "本日");
        idle();
        assertEquals("本日", text(a, R.id.txt_time));
        assertEquals("1", backend.last("app/sales-order-app/store-list-detail").field("time_type"));
    }
}
