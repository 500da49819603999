/*
 * Checks the scheduled visit screen in three cases: saving the check page's text and photo,
 * linking a promotion from the promotion page, and resubmitting edited text. answerVisit sets up
 * the three replies the screen needs when it opens. The first test reaches the screen from a
 * schedule row, and the others open it directly with the same intent extras. Each test reads what
 * the save or create call sent.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.fragments.schedule.VisitCheckFragment;
import com.dralefen.salesman.fragments.schedule.VisitPromotionFragment;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Performing a scheduled visit: the visit's content with a photo, and a business chance added to it. */
public class ScheduleVisitActivityTest extends VisitTestCase {

    /**
     * The item list holds one item with type id 1 and no sub-items, and the business list is
     * empty. The chance list gives one stage whose item_id 81 later appears in the promotion
     * request.
     */
    private void answerVisit() throws Exception {
        answerData("ecrm/crm-store/have-item-list", "{\"list\":[{\"id\":\"1\",\"name\":\"签到\",\"item_list\":[]}]}");
        answerData("ecrm/crm-store/app-bus-list", "{\"list\":[]}");
        answerData("ecrm/crm-store/get-chance-list", "[{\"id\":\"1\",\"item_id\":\"81\",\"name\":\"已报名\"}]");
    }

    @Test
    public void savesTheVisitsContent() throws Exception {
        signedIn("3", "5");
        answerData("ecrm/crm-store/mine-work-app", ScheduleListActivityTest.schedule(ScheduleListActivityTest.visitRow("50", "1")));
        answerVisit();
        // The upload reply gives the URL that the photo entry in the saved content must carry.
        answerData("common/upload-image-web", "[{\"url\":\"http://img/v1.jpg\"}]");
        answerData("ecrm/crm-store/setting-order", "{}");
        ScheduleListActivity list = open(ScheduleListActivity.class);
        row(list, R.id.list, 0).findViewById(R.id.layout_schedule_content).performClick();
        Activity a = follow(list);
        // The visit screen asks for its items with the row's plan_id 40 and id 50.
        assertEquals("40", backend.last("ecrm/crm-store/have-item-list").field("plan_id"));
        assertEquals("50", backend.last("ecrm/crm-store/have-item-list").field("id"));

        View page = fragmentView(a, VisitCheckFragment.class);
        ((EditText) page.findViewById(R.id.edt_work)).setText("检查陈列");
        ((EditText) page.findViewById(R.id.edt_help)).setText("需要海报");
        // Camera permission is granted before the grid's first cell is tapped. The popup's first
        // choice then leads to taking the photo.
        grantCamera();
        AdapterView<?> grid = page.findViewById(R.id.gridView);
        grid.performItemClick(null, 0, 0);
        popupPick(0);
        shootPhoto(a);
        page.findViewById(R.id.tv_visit_submit).performClick();
        idle();

        BackendServer.Recorded sent = backend.last("ecrm/crm-store/setting-order");
        assertEquals("50", sent.field("id"));
        // The content is compared as one whole JSON string, so entry order, key order and the
        // fixed ids must all match. It holds two text entries, then the photo entry with empty
        // content, each with type_id 1 from the item list.
        assertEquals("[{\"id\":\"66666666\",\"type_id\":\"1\",\"content\":\"检查陈列\",\"image\":\"\"},"
                + "{\"id\":\"77777777\",\"type_id\":\"1\",\"content\":\"需要海报\",\"image\":\"\"},"
                + "{\"id\":\"55555555\",\"type_id\":\"1\",\"content\":\"\",\"image\":\"http://img/v1.jpg\"}]",
                sent.field("content"));
    }

    /** A promotion is linked to the visit, with its stage and a remark. */
    @Test
    public void addsAPromotionToTheVisit() throws Exception {
        signedIn("3", "5");
        answerVisit();
        answerData("ecrm/crm-store/promotion-list", "[{\"id\":\"91\",\"name\":\"夏季特惠\"}]");
        answerData("ecrm/crm-store/create-app-rule", "{}");
        // Opened directly with type 2. planId 50 is the value that comes back as order_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleVisitActivity.class)
                .putExtra("type", "2").putExtra("planNameId", "40").putExtra("planId", "50")
                .putExtra("customerId", "31").putExtra("canUpdate", true);
        ScheduleVisitActivity a = open(ScheduleVisitActivity.class, intent);
        fragmentView(a, VisitPromotionFragment.class).findViewById(R.id.layout_add).performClick();
        Activity add = follow(a);

        click(add, R.id.tv_visit_action_value);
        // The action value opens a picker, and its first row is promotion 91.
        pick(add, follow(add), R.id.recyclerView, 0);
        click(add, R.id.tv_visit_stage);
        // The stage dialog is confirmed as it opens. The only stage in the chance list carries
        // item_id 81.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        type(add, R.id.et_visit_content, "店长同意参加");
        click(add, R.id.tv_visit_ok);

        BackendServer.Recorded sent = backend.last("ecrm/crm-store/create-app-rule");
        // type 1 is expected here, with about_id set to the picked promotion.
        assertEquals("1", sent.field("type"));
        assertEquals("91", sent.field("about_id"));
        assertEquals("50", sent.field("order_id"));
        assertEquals("31", sent.field("customer_id"));
        assertEquals("81", sent.field("item_id"));
        assertEquals("店长同意参加", sent.field("remark"));
        // After the create call, the add screen is expected to close itself.
        assertTrue(add.isFinishing());
    }

    /** A second submit sends the free text as it was edited since the first. */
    @Test
    public void aSecondSubmitSendsTheEditedText() throws Exception {
        signedIn("3", "5");
        // This item list has a single item with type id 2, which the topic entry in the content
        // carries.
        answerData("ecrm/crm-store/have-item-list", "{\"list\":[{\"id\":\"2\",\"name\":\"陈列\",\"item_list\":[]}]}");
        answerData("ecrm/crm-store/app-bus-list", "{\"list\":[]}");
        answerData("ecrm/crm-store/setting-order", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleVisitActivity.class)
                .putExtra("type", "2").putExtra("planNameId", "40").putExtra("planId", "50")
                .putExtra("customerId", "31").putExtra("canUpdate", true);
        ScheduleVisitActivity a = open(ScheduleVisitActivity.class, intent);
        View page = fragmentView(a, VisitCheckFragment.class);
        EditText topic = page.findViewById(R.id.et_visit_topic_content);
        topic.setText("缺少海报");
        page.findViewById(R.id.tv_visit_submit).performClick();
        // Each submit is followed by idle, so the first request is handled before the text is
        // edited.
        idle();
        topic.setText("海报已补");
        page.findViewById(R.id.tv_visit_submit).performClick();
        idle();

        // Only the last request is checked. It carries the edited text in a single entry.
        assertEquals("[{\"id\":\"88888888\",\"type_id\":\"2\",\"content\":\"海报已补\",\"image\":\"\"}]",
                backend.last("ecrm/crm-store/setting-order").field("content"));
    }
}
