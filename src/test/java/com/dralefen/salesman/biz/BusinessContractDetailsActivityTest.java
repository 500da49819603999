/*
 * Drives the contract detail screen under Robolectric against a scripted backend. openContract
 * signs in, queues answers for the info, follow-list and logs endpoints, and opens the screen with
 * id and user_id extras. Each test then clicks through the screen and the screens it starts. It
 * checks both the shown text and the fields that the backend recorded for the last request to an
 * endpoint. Answers for follow, update, stage list and image upload are queued before the click
 * that triggers their request.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.BusinessContractDetailsActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A contract's detail: header, follow records, business info, edit and follow-up. */
public class BusinessContractDetailsActivityTest extends BizTestCase {

    /**
     * The info answer holds one sale group, group 8 with the amount 800, and the follow-list and
     * logs answers hold one entry each, so every list check below reads row 0.
     */
    private BusinessContractDetailsActivity openContract() throws Exception {
        signedIn("3", "5");
        answerData("crm/chance-contract/info", "{\"id\":\"5\",\"type_id\":\"6\",\"type_name\":\"年度合同\","
                + "\"stage_id\":\"2\",\"stage_name\":\"洽谈\",\"star_date\":\"2031-03-01\",\"end_date\":\"2031-12-31\","
                + "\"amount\":\"800\",\"customer\":{\"area_name\":\"东区\",\"short_name\":\"Acme\"},"
                + "\"sale_groups_amount\":[{\"group_id\":\"8\",\"group_name\":\"机油组\",\"amount\":800}]}");
        answerData("crm/chance-contract/follow-list", "{\"list\":[{\"stage_name\":\"洽谈\",\"remark\":\"报价已发\","
                + "\"created_user\":\"Li Lei\",\"updated_at\":\"1714521600\"}]}");
        answerData("crm/chance/logs", "{\"list\":[{\"content\":\"修改金额\",\"created_at\":\"2024-05-01 10:00:00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessContractDetailsActivity.class)
                .putExtra("id", "5").putExtra("user_id", "7");
        return open(BusinessContractDetailsActivity.class, intent);
    }

    @Test
    public void showsTheContractAndFollowsItUp() throws Exception {
        BusinessContractDetailsActivity a = openContract();
        assertEquals("年度合同", text(a, R.id.tv_name));
        // The label is followed by the start and end dates from the info answer, joined by a
        // spaced dash.
        assertEquals("开始结束时间: 2031-03-01 - 2031-12-31", text(a, R.id.tv_time));
        assertEquals("报价已发", text(row(a, R.id.recyclerView, 0), R.id.tv_item_contract_record_content));

        click(a, R.id.business_info);
        // The group amount arrives as the JSON number 800 and is shown as 800.0, so the screen
        // formats it as a floating-point value instead of echoing the text.
        assertEquals("预计达成：800.0元", text(row(a, R.id.recycler_product, 0), R.id.money));
        // All detail screens share the crm/chance/logs endpoint and tell it their kind through
        // table_name; this screen sends contract.
        assertEquals("contract", backend.last("crm/chance/logs").query.get("table_name"));
        assertEquals("修改金额", text(row(a, R.id.recycler_history, 0), R.id.tv_content));

        answerData("crm/chance-contract/follow", "{}");
        // No stage is picked, so the follow-up below must carry the contract's current stage_id 2
        // from the info answer along with id 5 and the typed remark.
        click(a, R.id.dfab);
        Activity follow = follow(a);
        type(follow, R.id.follow_explain, "等回复");
        click(follow, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/chance-contract/follow");
        assertEquals("5", sent.field("id"));
        assertEquals("2", sent.field("stage_id"));
        assertEquals("等回复", sent.field("remark"));
        assertTrue(follow.isFinishing());
    }

    @Test
    public void editsTheContractsAmounts() throws Exception {
        BusinessContractDetailsActivity a = openContract();
        answerData("crm/chance-contract/update", "{}");
        click(a, R.id.right_layout);
        Activity edit = follow(a);
        ((EditText) row(edit, R.id.product_list, 0).findViewById(R.id.edit_money)).setText("950");
        assertEquals("合同金额(元): 950.0", text(edit, R.id.total_money));
        click(edit, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/chance-contract/update");
        assertEquals("5", sent.field("id"));
        assertEquals("2031-03-01", sent.field("star_date"));
        // The groups go as a JSON array of group id and amount, with the amount as a double, so
        // the typed 950 is sent as 950.0.
        assertEquals("[{\"group\":\"8\",\"amount\":950.0}]", sent.field("sale_groups_amount"));
        assertTrue(edit.isFinishing());
    }

    /** A lone decimal point, as when starting to type ".5", keeps the amount and the total. */
    @Test
    public void aLoneDecimalPointKeepsTheTotal() throws Exception {
        BusinessContractDetailsActivity a = openContract();
        click(a, R.id.right_layout);
        Activity edit = follow(a);
        ((EditText) row(edit, R.id.product_list, 0).findViewById(R.id.edit_money)).setText(".");
        // The expected total is the bare 800, not a formatted number like 950.0 above, so text
        // that does not parse as a number leaves the total as it was.
        assertEquals("合同金额(元): 800", text(edit, R.id.total_money));
    }

    /** Following a contract up to "成交" needs its photos and policy; the photos go up first. */
    @Test
    public void aSignedFollowUpUploadsItsPhotos() throws Exception {
        BusinessContractDetailsActivity a = openContract();
        answerData("crm/chance-stages/list", "{\"list\":[{\"id\":\"9\",\"name\":\"成交\"}]}");
        answerData("crm/chance-contract/follow", "{}");
        answerData("common/upload-image-web", "[{\"url\":\"http://img/s1.jpg\"}]");
        click(a, R.id.dfab);
        Activity follow = follow(a);
        click(follow, R.id.layout_follow_stage);
        // The stage answer's first row is stage 9, named 成交, and choosing it is what makes photos
        // and a policy required.
        pick(follow, follow(follow), R.id.recyclerView, 0);
        type(follow, R.id.follow_explain, "签了");
        click(follow, R.id.right_layout);
        // With no photo the save stops at the toast before any upload, which is why the upload
        // endpoint has no recorded request yet.
        assertEquals("请上传合同图片", toast());
        assertNull(backend.last("common/upload-image-web"));

        addPhoto(follow, R.id.upload_img);
        type(follow, R.id.policy, "季度返利");
        // This save uploads the photo first and then sends the follow-up with the URL from the
        // upload answer in images, the typed policy and the end date from the info answer.
        click(follow, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/chance-contract/follow");
        assertEquals("9", sent.field("stage_id"));
        assertEquals("http://img/s1.jpg", sent.field("images"));
        assertEquals("季度返利", sent.field("policy"));
        assertEquals("2031-12-31", sent.field("end_date"));
    }
}
