/*
 * Drives the 开新 chance detail screen against a scripted backend. openRecord queues the info,
 * follow-list and logs answers and opens the screen for record 13. The tests check the amount in
 * the header and on the business-info tab, a follow-up post, and an amount edit. That edit must
 * keep the record's current stage.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.BusinessOpenANewDetailsActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An open-new (开新) chance's detail: header, follow records, business info, edit and follow-up. */
public class BusinessOpenANewDetailsActivityTest extends BizTestCase {

    private BusinessOpenANewDetailsActivity openRecord() throws Exception {
        signedIn("3", "5");
        answerData("crm/chance-opening/info", "{\"id\":\"13\",\"stage_id\":\"2\",\"stage_name\":\"洽谈\",\"amount\":\"300\","
                + "\"customer\":{\"area_name\":\"东区\",\"short_name\":\"Acme\"}}");
        answerData("crm/chance-opening/follow-list", "{\"list\":[{\"stage_name\":\"洽谈\",\"remark\":\"首单意向\","
                + "\"created_user\":\"Li Lei\",\"updated_at\":\"1714521600\"}]}");
        answerData("crm/chance/logs", "{\"list\":[{\"content\":\"新建开新\",\"created_at\":\"2024-05-01 10:00:00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessOpenANewDetailsActivity.class)
                .putExtra("id", "13").putExtra("user_id", "7");
        return open(BusinessOpenANewDetailsActivity.class, intent);
    }

    @Test
    public void showsTheRecordAndFollowsItUp() throws Exception {
        BusinessOpenANewDetailsActivity a = openRecord();
        // The header shows the amount text 300 as given, without the .0 that the group-based
        // screens add.
        assertEquals("预计达成: 300", text(a, R.id.tv_money));
        assertEquals("首单意向", text(row(a, R.id.recyclerView, 0), R.id.tv_item_contract_record_content));

        click(a, R.id.business_info);
        // The business-info tab shows the same amount text with 元 appended.
        assertEquals("300元", text(a, R.id.money));
        // The shared logs endpoint gets table_name opening from this screen.
        assertEquals("opening", backend.last("crm/chance/logs").query.get("table_name"));

        answerData("crm/chance-opening/follow", "{}");
        click(a, R.id.dfab);
        Activity follow = follow(a);
        type(follow, R.id.follow_explain, "已开户");
        click(follow, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/chance-opening/follow");
        assertEquals("13", sent.field("id"));
        assertEquals("已开户", sent.field("remark"));
        assertTrue(follow.isFinishing());
    }

    @Test
    public void editsTheAmount() throws Exception {
        BusinessOpenANewDetailsActivity a = openRecord();
        answerData("crm/chance-opening/update", "{}");
        click(a, R.id.right_layout);
        Activity edit = follow(a);
        // Only the amount is typed, so the update carries 450 as typed together with the unchanged
        // stage_id 2 from the info answer.
        type(edit, R.id.money, "450");
        click(edit, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/chance-opening/update");
        assertEquals("13", sent.field("id"));
        assertEquals("450", sent.field("amount"));
        assertEquals("2", sent.field("stage_id"));
        assertTrue(edit.isFinishing());
    }
}
