/*
 * Walks the finished-project list and one project's detail against a scripted backend. The list
 * and info answers are queued before the list opens. Typing a customer name re-queries the list,
 * and clicking a row opens the detail, which fetches the project by id and lists its product
 * groups.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.FinishProjectActivity;

import org.junit.Test;

/** Finished projects, searched by customer, each with its detail. */
public class FinishProjectActivityTest extends BizTestCase {

    @Test
    public void listsFinishedProjectsAndShowsOne() throws Exception {
        signedIn("3", "5");
        answerData("crm/chance-subject/list", "{\"list\":[{\"id\":\"9\",\"amount\":\"5000\",\"sales_amount\":\"4000\","
                + "\"item\":{\"name\":\"润滑油项目\"}}]}");
        answerData("crm/chance-subject/info", "{\"id\":\"9\",\"item\":{\"name\":\"润滑油项目\"},\"amount\":\"5000\","
                + "\"sales_amount\":\"4000\",\"created_at\":\"1714521600\",\"created_user_name\":\"Li Lei\","
                + "\"customer\":{\"short_name\":\"Acme\"},"
                + "\"sale_groups_amount\":[{\"group_id\":\"8\",\"group_name\":\"机油组\",\"amount\":5000}]}");
        FinishProjectActivity a = open(FinishProjectActivity.class);
        type(a, R.id.et_content, "Acme");
        // The typed text goes as customerName, and the same request still carries stage_id 7.
        assertEquals("Acme", backend.last("crm/chance-subject/list").query.get("customerName"));
        assertEquals("7", backend.last("crm/chance-subject/list").query.get("stage_id"));

        row(a, R.id.recyclerView, 0).performClick();
        Activity detail = follow(a);
        // The detail screen fetches the info for the clicked row's id 9.
        assertEquals("9", backend.last("crm/chance-subject/info").query.get("id"));
        // The header shows the amount text 5000 as given, with 元 appended and no decimal.
        assertEquals("项目金额：5000元", text(detail, R.id.tv_finish_project_details_amount_total));
        assertEquals("Li Lei", text(detail, R.id.tv_project_founder));
        // The product rows come from sale_groups_amount, and the first row shows the group's name.
        assertEquals("机油组", text(row(detail, R.id.recyclerView, 0), R.id.tv_item_product_name));
    }
}
