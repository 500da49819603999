/*
 * Opens the shared detail screen for a task, meeting or training with the extras the sign-in and
 * plan screens pass, and checks what it sends back. The title extra picks the endpoint family,
 * since each test answers only crm/task, crm/meeting or crm/train. The type extra picks the
 * action: "sign" shows a report button on the detail itself, while "plan" offers a menu under
 * right_layout where entry 0 edits and entry 1 deletes. Every detail answer comes from item, so id
 * 60 and customer 31 are what the requests must echo.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.details.MultipleDetailsActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A task, meeting or training: its detail, a report on it, its edit and its deletion. */
public class MultipleDetailsActivityTest extends VisitTestCase {

    /**
     * Builds one detail answer with only the name varied. report_content and report_images are
     * empty, so a test can splice in an earlier report by replacing that exact substring.
     */
    static String item(String name) {
        return "{\"id\":\"60\",\"name\":\"" + name + "\",\"start_date\":\"2031-06-02\",\"end_date\":\"2031-06-03\","
                + "\"remark\":\"全员参加\",\"user_name\":\"Li Lei\",\"sign_time\":\"\",\"sign_poi\":\"\",\"sign_address\":\"\","
                + "\"report_content\":\"\",\"report_images\":\"\",\"updated_at\":\"1714521600\","
                + "\"customer_list\":[{\"id\":\"31\",\"area_name\":\"东区\",\"short_name\":\"Acme\",\"state\":\"1\","
                + "\"state_color\":\"333333\",\"state_bg_color\":\"FFFFFF\"}]}";
    }

    private MultipleDetailsActivity openItem(String title, String type) throws Exception {
        signedIn("3", "5");
        answerData("crm/common/org-sales", "{\"saler\":[{\"account_id\":\"7\",\"daily_reported\":\"0\"}]}");
        // As PreviewDailyActivity (sign) or TodayPlanFragment (plan) opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultipleDetailsActivity.class)
                .putExtra("id", "60").putExtra("title", title).putExtra("type", type).putExtra("date", "2031-06-02");
        return open(MultipleDetailsActivity.class, intent);
    }

    @Test
    public void reportsOnASignedTask() throws Exception {
        answerData("crm/task/info", item("铺货检查"));
        MultipleDetailsActivity a = openItem("任务详情", "sign");
        assertEquals("铺货检查", text(a, R.id.tv_details_name));
        assertEquals("已选择客户(共1家)", text(a, R.id.tv_details_select_customer));
        // With type "sign" and no report yet, the edit button reads 汇报内容 and leads to the report
        // screen.
        assertEquals("汇报内容", text(a, R.id.tv_details_edit));

        answerData("common/upload-image-web", "[{\"url\":\"http://img/r1.jpg\"}]");
        answerData("crm/task/report", "{}");
        click(a, R.id.tv_details_edit);
        Activity report = follow(a);
        type(report, R.id.et_problem, "已完成3家铺货");
        addPhoto(report, R.id.gridView);
        click(report, R.id.right_layout);

        BackendServer.Recorded sent = backend.last("crm/task/report");
        assertEquals("60", sent.field("id"));
        assertEquals("已完成3家铺货", sent.field("report_content"));
        // A single uploaded photo is sent as its bare URL, with no separator.
        assertEquals("http://img/r1.jpg", sent.field("report_images"));
        assertTrue(report.isFinishing());
    }

    /** A report edited by deleting one of its photos and adding another sends the kept URL and the new one. */
    @Test
    public void anEditedReportSendsItsPhotosAsShown() throws Exception {
        answerData("crm/task/info", item("铺货检查").replace("\"report_content\":\"\",\"report_images\":\"\"",
                "\"report_content\":\"已铺货\",\"report_images\":\"http://img/o1.jpg,http://img/o2.jpg\""));
        MultipleDetailsActivity a = openItem("任务详情", "sign");
        answerData("common/upload-image-web", "[{\"url\":\"http://img/r1.jpg\"}]");
        answerData("crm/task/report", "{}");
        click(a, R.id.tv_details_edit);
        Activity report = follow(a);
        GridView grid = report.findViewById(R.id.gridView);
        // Taps the delete icon of grid position 0, o1.jpg, on the row view built by the grid's
        // adapter.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_del).performClick();
        addPhoto(report, R.id.gridView);
        click(report, R.id.right_layout);
        // Removing o1 and adding the upload r1 leaves o2 then r1, joined by a comma in display
        // order.
        assertEquals("http://img/o2.jpg,http://img/r1.jpg", backend.last("crm/task/report").field("report_images"));
    }

    @Test
    public void editsAPlannedMeeting() throws Exception {
        answerData("crm/meeting/info", item("月度例会"));
        answerData("crm/meeting/update", "{}");
        MultipleDetailsActivity a = openItem("会议详情", "plan");
        click(a, R.id.right_layout);
        popupPick(0);
        Activity edit = follow(a);
        type(edit, R.id.conference_name, "月度例会(改)");
        click(edit, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/meeting/update");
        assertEquals("60", sent.field("id"));
        assertEquals("月度例会(改)", sent.field("name"));
        // The customer loaded with the meeting, 31, is kept in the update even though the test
        // never touches the customer list.
        assertEquals("31", sent.field("customer_ids"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void deletesAPlannedTraining() throws Exception {
        answerData("crm/train/info", item("新品培训"));
        answerData("crm/train/delete", "{}");
        MultipleDetailsActivity a = openItem("培训详情", "plan");
        click(a, R.id.right_layout);
        popupPick(1);
        // A planned training is deleted straight from the menu with no confirmation dialog. Its id
        // goes as a query parameter, unlike the report and update calls, which send fields.
        assertEquals("60", backend.last("crm/train/delete").query.get("id"));
        assertTrue(a.isFinishing());
    }
}
