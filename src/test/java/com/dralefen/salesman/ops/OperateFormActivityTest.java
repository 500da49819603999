/*
 * Drives the work-log screens end to end against the stubbed backend: the list opened with code
 * icon_worklog, a record created from a template, and a saved record reopened. Each step stages
 * the backend's answer for a path before the tap that requests it. It then reads back the fields
 * the screen sent through backend.last. One test fills and submits a new record; the other saves
 * an existing record as it stands and then opens a finished record straight from an intent.
 */
package com.dralefen.salesman.ops;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.operate.OperateFormActivity;
import com.dralefen.salesman.qwj.ui.operate.OperateFormDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Operation forms (work log): the list of records, a new record filled from the template, a saved one edited. */
public class OperateFormActivityTest extends OpsTestCase {

    /**
     * One group holding a single field c1 under parent p1. Its empty value is what the test fills
     * in, and c1 is what the submit must echo back as list[0][config_id].
     */
    private static final String TEMPLATE = "{'list':[{'name':'开店','sub_type':'0','chosen_id':'',"
            + "'list':[{'config_id':'c1','config_pid':'p1','config_name':'开门时间','config_type':'1','value':''}]}]}";

    /**
     * Opens the list with the code and title extras its launcher passes; both tests start here.
     */
    private OperateFormActivity openList() {
        return open(OperateFormActivity.class, new Intent(RuntimeEnvironment.getApplication(), OperateFormActivity.class)
                .putExtra("code", "icon_worklog").putExtra("title", "工作日志"));
    }

    @Test
    public void fillsANewWorkLog() throws Exception {
        signedIn("3", "5");
        answerData("report/operation/list", j("{'count':{'total':'1'},'list':[{'id':'2','status_name':'已完成','org_name':'North store'}]}"));
        OperateFormActivity list = openList();
        // The code icon_worklog goes out as type "3", and the same type is sent again with the add
        // request below.
        assertEquals("3", backend.last("report/operation/list").field("type"));
        assertEquals("North store", text(item(list, R.id.list, 0), R.id.txt_organize));

        answerData("report/operation/detail-temp", j(TEMPLATE));
        click(list, R.id.txt_add);
        OperateFormDetailActivity form = open(OperateFormDetailActivity.class, started(list));
        // The template's only field sits at row index 1, not 0, and its title is numbered "1、"
        // from its place in the group.
        View row = item(form, R.id.list, 1);
        assertEquals("1、开门时间", text(row, R.id.txt_title));
        ((TextView) row.findViewById(R.id.edt_normal)).setText("08:00");

        answerData("report/operation/add", "{}");
        click(form, R.id.txt_submit);
        // Submitting goes through a confirmation dialog, which is tapped before the sent fields
        // are read.
        clickInDialog("确定");
        BackendServer.Recorded sent = backend.last("report/operation/add");
        // Submit sends status "1"; the save button in the next test sends "0" for the same kind of
        // form.
        assertEquals("1", sent.field("status"));
        assertEquals("3", sent.field("type"));
        assertEquals("c1", sent.field("list[0][config_id]"));
        assertEquals("08:00", sent.field("list[0][value]"));
    }

    @Test
    public void savesAnOpenRecordAsDraftAndShowsADoneOneReadOnly() throws Exception {
        signedIn("3", "5");
        answerData("report/operation/list", j("{'count':{'total':'1'},'list':[{'id':'2','status':'0'}]}"));
        OperateFormActivity list = openList();
        answerData("report/operation/detail", j("{'status':'0','list':[{'name':'开店','sub_type':'0','chosen_id':'',"
                + "'list':[{'id':'i1','config_id':'c1','config_pid':'p1','config_name':'开门时间','config_type':'1','value':'08:00'}]}]}"));
        // Tapping the row opens the detail for that record, so the detail answer is staged before
        // the tap.
        item(list, R.id.list, 0).performClick();
        OperateFormDetailActivity form = open(OperateFormDetailActivity.class, started(list));
        assertEquals("待提交", text(form, R.id.txt_status));
        answerData("report/operation/edit", "{}");
        click(form, R.id.txt_save);
        BackendServer.Recorded sent = backend.last("report/operation/edit");
        // Save sends status "0", the id "2" taken from the list row, and the value "08:00" loaded
        // from the detail, unchanged.
        assertEquals("0", sent.field("status"));
        assertEquals("2", sent.field("id"));
        assertEquals("08:00", sent.field("list[0][value]"));

        answerData("report/operation/detail", j("{'status':'1','list':[]}"));
        // Opened directly with recordId "3" rather than from the list; the staged status "1"
        // decides how the screen looks.
        OperateFormDetailActivity done = open(OperateFormDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OperateFormDetailActivity.class)
                        .putExtra("code", "icon_worklog").putExtra("recordId", "3"));
        assertEquals("已完成", text(done, R.id.txt_status));
        // A finished record hides the bottom bar, so neither save nor submit can be reached.
        assertEquals(View.GONE, done.findViewById(R.id.layout_bottom).getVisibility());
    }
}
