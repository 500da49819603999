/*
 * Drives the 拓项 chance detail screen against a scripted backend. openRecord queues the info,
 * follow-list and logs answers and opens the screen for record 12. One test checks the header, the
 * follow record, the business-info tab and a follow-up post. The other edits the record by picking
 * a new stage from a stage list answer and checks the whole update request.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.BusinessExpandProjectDetailsActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An expand-project (拓项) chance's detail: header, follow records, business info, edit and follow-up. */
public class BusinessExpandProjectDetailsActivityTest extends BizTestCase {

    /**
     * The info answer carries brand 15 and category 12, which the edit test expects to be sent
     * back untouched.
     */
    private BusinessExpandProjectDetailsActivity openRecord() throws Exception {
        signedIn("3", "5");
        answerData("crm/chance-expand/info", "{\"id\":\"12\",\"stage_id\":\"2\",\"stage_name\":\"洽谈\",\"amount\":\"900\","
                + "\"brand_id\":\"15\",\"brand_name\":\"博世\",\"category_id\":\"12\",\"category_name\":\"滤清器\","
                + "\"customer\":{\"area_name\":\"东区\",\"short_name\":\"Acme\"}}");
        answerData("crm/chance-expand/follow-list", "{\"list\":[{\"stage_name\":\"洽谈\",\"remark\":\"看样品\","
                + "\"created_user\":\"Li Lei\",\"updated_at\":\"1714521600\"}]}");
        answerData("crm/chance/logs", "{\"list\":[{\"content\":\"新建拓项\",\"created_at\":\"2024-05-01 10:00:00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessExpandProjectDetailsActivity.class)
                .putExtra("id", "12").putExtra("user_id", "7");
        return open(BusinessExpandProjectDetailsActivity.class, intent);
    }

    @Test
    public void showsTheRecordAndFollowsItUp() throws Exception {
        BusinessExpandProjectDetailsActivity a = openRecord();
        // The header joins the brand name and the category name with a slash.
        assertEquals("博世/滤清器", text(a, R.id.tv_name));
        assertEquals("看样品", text(row(a, R.id.recyclerView, 0), R.id.tv_item_contract_record_content));

        click(a, R.id.business_info);
        assertEquals("博世", text(a, R.id.expand_brand));
        // The shared logs endpoint gets table_name expand from this screen.
        assertEquals("expand", backend.last("crm/chance/logs").query.get("table_name"));

        answerData("crm/chance-expand/follow", "{}");
        click(a, R.id.dfab);
        Activity follow = follow(a);
        type(follow, R.id.follow_explain, "下周下单");
        click(follow, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/chance-expand/follow");
        assertEquals("12", sent.field("id"));
        // Only the remark is typed, and the test pins the record id and that remark in the posted
        // follow-up.
        assertEquals("下周下单", sent.field("remark"));
        assertTrue(follow.isFinishing());
    }

    @Test
    public void editsTheRecordWithANewStage() throws Exception {
        BusinessExpandProjectDetailsActivity a = openRecord();
        answerData("crm/chance-stages/list", "{\"list\":[{\"id\":\"4\",\"name\":\"报价\"}]}");
        answerData("crm/chance-expand/update", "{}");
        click(a, R.id.right_layout);
        Activity edit = follow(a);
        click(edit, R.id.layout_follow_stage);
        // The stage answer holds a single stage, so picking row 0 chooses stage 4 in place of the
        // record's stage 2.
        pick(edit, follow(edit), R.id.recyclerView, 0);
        click(edit, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/chance-expand/update");
        assertEquals("12", sent.field("id"));
        // Brand, category and amount come back exactly as the info answer gave them (15, 12 and
        // 900), and only stage_id changes to the picked 4.
        assertEquals("15", sent.field("brand_id"));
        assertEquals("12", sent.field("category_id"));
        assertEquals("900", sent.field("amount"));
        assertEquals("4", sent.field("stage_id"));
        assertTrue(edit.isFinishing());
    }
}
