/*
 * Drives the project detail screen and its edit screen against a scripted backend. openProject
 * queues the info, follow-list and logs answers with a chosen stage name and opens project 9. The
 * tests check the header and follow record, the business-info tab, a follow-up post, and group
 * amount edits with their running total. They also check that a closed stage hides the follow-up
 * and edit controls, and that a follow-up with no remark is refused. Group picks pass from the
 * group list screen back to the edit screen through handBack.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.BusinessProjectDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.EditProjectActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A project's detail: header, follow records, business info, edit and follow-up. */
public class BusinessProjectDetailsActivityTest extends BizTestCase {

    /**
     * Only the stage name varies between calls, while stage_id stays 2, so the hidden controls in
     * the closed-project test depend on the name alone.
     */
    private BusinessProjectDetailsActivity openProject(String stage) throws Exception {
        signedIn("3", "5");
        answerData("crm/chance-subject/info", "{\"id\":\"9\",\"item_id\":\"4\",\"item\":{\"name\":\"润滑油项目\"},"
                + "\"amount\":\"5000\",\"stage_id\":\"2\",\"stage_name\":\"" + stage + "\","
                + "\"customer\":{\"id\":\"31\",\"area_name\":\"东区\",\"short_name\":\"Acme\"},"
                + "\"sale_groups_amount\":[{\"group_id\":\"8\",\"group_name\":\"机油组\",\"amount\":5000}]}");
        answerData("crm/chance-subject/follow-list", "{\"list\":[{\"stage_name\":\"洽谈\",\"remark\":\"约见店长\","
                + "\"created_user\":\"Li Lei\",\"updated_at\":\"1714521600\"}]}");
        answerData("crm/chance/logs", "{\"list\":[{\"content\":\"新建项目\",\"created_at\":\"2024-05-01 10:00:00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessProjectDetailsActivity.class)
                .putExtra("id", "9").putExtra("user_id", "7");
        return open(BusinessProjectDetailsActivity.class, intent);
    }

    @Test
    public void showsTheProjectAndFollowsItUp() throws Exception {
        BusinessProjectDetailsActivity a = openProject("洽谈");
        assertEquals("润滑油项目", text(a, R.id.tv_name));
        // The customer label puts the area name in square brackets before the short name.
        assertEquals("[东区]Acme", text(a, R.id.tv_custom_name));
        // The follow records are requested with the project's id 9, the id given in the intent.
        assertEquals("9", backend.last("crm/chance-subject/follow-list").query.get("id"));
        assertEquals("约见店长", text(row(a, R.id.recyclerView, 0), R.id.tv_item_contract_record_content));

        click(a, R.id.business_info);
        assertEquals("预计达成：5000.0元", text(row(a, R.id.recycler_product, 0), R.id.money));
        assertEquals("subject", backend.last("crm/chance/logs").query.get("table_name"));
        assertEquals("新建项目", text(row(a, R.id.recycler_history, 0), R.id.tv_content));

        answerData("crm/chance-subject/follow", "{}");
        click(a, R.id.dfab);
        Activity follow = follow(a);
        type(follow, R.id.follow_explain, "再访");
        click(follow, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/chance-subject/follow");
        assertEquals("9", sent.field("id"));
        assertEquals("2", sent.field("stage_id"));
        assertEquals("再访", sent.field("remark"));
        assertTrue(follow.isFinishing());
    }

    @Test
    public void editsTheProjectsAmounts() throws Exception {
        BusinessProjectDetailsActivity a = openProject("洽谈");
        answerData("crm/chance-subject/update", "{}");
        click(a, R.id.right_layout);
        EditProjectActivity edit = follow(a);
        // The edit screen opens with the single group's 5000 as its total, formatted as 5000.0.
        assertEquals("合同金额(元): 5000.0", text(edit, R.id.total_money));
        ((EditText) row(edit, R.id.product_list, 0).findViewById(R.id.edit_money)).setText("6000");
        click(edit, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/chance-subject/update");
        assertEquals("9", sent.field("id"));
        assertEquals("4", sent.field("item_id"));
        // The update carries the project's item_id 4 from the info answer and the group array with
        // group 8 at the edited 6000.0.
        assertEquals("[{\"group\":\"8\",\"amount\":6000.0}]", sent.field("sale_groups_amount"));
        assertTrue(edit.isFinishing());
    }

    /** Removing one of two product groups takes its amount off the shown total. */
    @Test
    public void removingAGroupTakesItOffTheTotal() throws Exception {
        BusinessProjectDetailsActivity a = openProject("洽谈");
        // The group list answer offers one more group, 10; picking and confirming it hands the
        // choice back and adds it as the edit list's second row.
        answerData("crm/kpi-group/list", "{\"list\":[{\"id\":\"10\",\"name\":\"刹车组\",\"type\":\"1\"}]}");
        click(a, R.id.right_layout);
        EditProjectActivity edit = follow(a);
        click(edit, R.id.linear_product);
        Activity groups = follow(edit);
        row(groups, R.id.recyclerView, 0).performClick();
        click(groups, R.id.right_layout);
        handBack(edit, groups);
        ((EditText) row(edit, R.id.product_list, 1).findViewById(R.id.edit_money)).setText("1000");
        // The total sums the rows: 5000 from group 8 plus the 1000 typed for group 10 gives
        // 6000.0.
        assertEquals("合同金额(元): 6000.0", text(edit, R.id.total_money));
        row(edit, R.id.product_list, 0).findViewById(R.id.img_del).performClick();
        // Deleting row 0 removes group 8's 5000, leaving only the 1000 of group 10.
        assertEquals("合同金额(元): 1000.0", text(edit, R.id.total_money));
    }

    /** A won or lost project can be neither edited nor followed up. */
    @Test
    public void aClosedProjectOffersNoEditOrFollowUp() throws Exception {
        BusinessProjectDetailsActivity a = openProject("成交");
        // Stage 成交 hides both the follow-up button and the edit entry in the title bar.
        assertEquals(View.GONE, a.findViewById(R.id.dfab).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.right_layout).getVisibility());
    }

    /** The follow-up needs a remark. */
    @Test
    public void aFollowUpNeedsARemark() throws Exception {
        BusinessProjectDetailsActivity a = openProject("洽谈");
        click(a, R.id.dfab);
        Activity follow = follow(a);
        click(follow, R.id.right_layout);
        assertEquals("请输入跟进说明", toast());
        // A save with an empty remark stops at the toast, and no follow request is recorded.
        assertEquals(null, backend.last("crm/chance-subject/follow"));
    }
}
