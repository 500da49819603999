/*
 * Drives the 翻盘 chance detail screen against a scripted backend. openRecord queues the info,
 * follow-list and logs answers and opens the screen for record 11. The tests then check the header
 * labels, the follow record, the business-info tab, a follow-up post and an edit whose empty
 * amount is refused. Each update or follow answer is queued before the click whose request it
 * serves.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.BusinessDumpingTrayDetailsActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A dumping-tray (翻盘) chance's detail: header, follow records, business info, edit and follow-up. */
public class BusinessDumpingTrayDetailsActivityTest extends BizTestCase {

    /**
     * The info answer gives both the original and the target brand with the same category, and
     * leaves from_name empty for the business-info check.
     */
    private BusinessDumpingTrayDetailsActivity openRecord() throws Exception {
        signedIn("3", "5");
        answerData("crm/chance-overturn/info", "{\"id\":\"11\",\"stage_id\":\"2\",\"stage_name\":\"洽谈\",\"amount\":\"2000\","
                + "\"brand_id\":\"15\",\"brand_name\":\"博世\",\"category_id\":\"12\",\"category_name\":\"滤清器\","
                + "\"from_brand\":\"马勒\",\"from_category_id\":\"12\",\"from_category_name\":\"滤清器\",\"from_name\":\"\","
                + "\"customer\":{\"area_name\":\"东区\",\"short_name\":\"Acme\"}}");
        answerData("crm/chance-overturn/follow-list", "{\"list\":[{\"stage_name\":\"洽谈\",\"remark\":\"试用装已送\","
                + "\"created_user\":\"Li Lei\",\"updated_at\":\"1714521600\"}]}");
        answerData("crm/chance/logs", "{\"list\":[{\"content\":\"新建翻盘\",\"created_at\":\"2024-05-01 10:00:00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessDumpingTrayDetailsActivity.class)
                .putExtra("id", "11").putExtra("user_id", "7");
        return open(BusinessDumpingTrayDetailsActivity.class, intent);
    }

    @Test
    public void showsTheRecordAndFollowsItUp() throws Exception {
        BusinessDumpingTrayDetailsActivity a = openRecord();
        // Each header label joins a brand and its category with a slash: the original pair in one
        // view and the target pair in the other.
        assertEquals("马勒/滤清器", text(a, R.id.tv_contentName));
        assertEquals("博世/滤清器", text(a, R.id.tv_dumpingTrayName));
        assertEquals("试用装已送", text(row(a, R.id.recyclerView, 0), R.id.tv_item_contract_record_content));

        click(a, R.id.business_info);
        // from_name is empty in the info answer, and the screen shows 无 in its place.
        assertEquals("无", text(a, R.id.friend_name));
        // The shared logs endpoint gets table_name overturn from this screen.
        assertEquals("overturn", backend.last("crm/chance/logs").query.get("table_name"));
        assertEquals("新建翻盘", text(row(a, R.id.recycler_history, 0), R.id.tv_content));

        answerData("crm/chance-overturn/follow", "{}");
        click(a, R.id.dfab);
        Activity follow = follow(a);
        type(follow, R.id.follow_explain, "再送一箱");
        click(follow, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/chance-overturn/follow");
        assertEquals("11", sent.field("id"));
        // No stage was picked, so the follow-up keeps the record's stage_id 2 from the info
        // answer.
        assertEquals("2", sent.field("stage_id"));
        assertEquals("再送一箱", sent.field("remark"));
        assertTrue(follow.isFinishing());
    }

    @Test
    public void editsTheRecord() throws Exception {
        BusinessDumpingTrayDetailsActivity a = openRecord();
        answerData("crm/chance-overturn/update", "{}");
        click(a, R.id.right_layout);
        Activity edit = follow(a);
        // An empty amount stops the save at a toast, and no update request reaches the backend.
        type(edit, R.id.money, "");
        click(edit, R.id.right_layout);
        assertEquals("请输入预计金额", toast());
        assertNull(backend.last("crm/chance-overturn/update"));

        type(edit, R.id.money, "2500");
        click(edit, R.id.right_layout);
        // The update sends the original brand and target brand_id unchanged from the info answer,
        // and the amount as typed, 2500, with no decimal added.
        BackendServer.Recorded sent = backend.last("crm/chance-overturn/update");
        assertEquals("11", sent.field("id"));
        assertEquals("马勒", sent.field("from_brand"));
        assertEquals("15", sent.field("brand_id"));
        assertEquals("2500", sent.field("amount"));
        assertTrue(edit.isFinishing());
    }
}
