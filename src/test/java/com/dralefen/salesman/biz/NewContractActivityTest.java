/*
 * Drives the new-contract form through a customer, a contract type, start and end dates and a
 * stage, then saves with the title bar's right button and reads the fields of the recorded create
 * request. fillInWithoutGroups signs in, answers every list the pickers ask for and makes each
 * pick in form order. fillIn also answers the contract type's product groups and puts 800 into the
 * first group row, so that answer has to be queued before the form is filled. The stage name
 * passed in decides whether contract photos are required.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.activitys.mineBusiness.NewContractActivity;

import java.util.Calendar;

import org.junit.Test;

/** A contract made from a customer, a contract type with its product groups, dates and a stage. */
public class NewContractActivityTest extends BizTestCase {

    /**
     * Next calendar year, so March 1 and December 31 of it lie ahead of today on any run. The
     * expected date strings are built from the same value.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR) + 1;

    private NewContractActivity fillIn(String stage) throws Exception {
        answerData("crm/chance-contract-type/groups", "{\"list\":[{\"group_id\":\"8\",\"group_name\":\"机油组\"}]}");
        // Picking the contract type asks for its product groups, and the answer fills the product
        // list whose first row gets the 800 amount.
        NewContractActivity a = fillInWithoutGroups(stage);
        ((EditText) row(a, R.id.product_list, 0).findViewById(R.id.edit_money)).setText("800");
        return a;
    }

    /** Every field but the amounts, with the contract type's product groups not answered. */
    private NewContractActivity fillInWithoutGroups(String stage) throws Exception {
        signedIn("3", "5");
        // The shared customer list holds the single customer 31, which every pick of row 0
        // selects.
        answerData("crm/customer/listv2", NewProjectActivityTest.CUSTOMERS);
        answerData("crm/chance-contract-type/list", "{\"list\":[{\"id\":\"6\",\"name\":\"年度合同\"}]}");
        answerData("crm/chance-stages/list", "{\"list\":[{\"id\":\"3\",\"name\":\"" + stage + "\"}]}");
        answerData("crm/chance-contract/create", "{}");
        NewContractActivity a = open(NewContractActivity.class);
        // Each click opens a picker, follow(a) takes the activity it started, and pick chooses its
        // row 0.
        click(a, R.id.layout_customName);
        pick(a, follow(a), R.id.recycler_custom, 0);
        click(a, R.id.layout_contract_category);
        pick(a, follow(a), R.id.recyclerView, 0);
        click(a, R.id.start_date);
        // The start date is March 1 and the end date is December 31, which the create request
        // should carry as year-03-01 and year-12-31.
        pickDate(year, 3, 1);
        click(a, R.id.end_date);
        pickDate(year, 12, 31);
        click(a, R.id.layout_follow_stage);
        pick(a, follow(a), R.id.recyclerView, 0);
        return a;
    }

    @Test
    public void createsAContract() throws Exception {
        NewContractActivity a = fillIn("洽谈");
        // The groups request was made with the picked contract type's id, 6, as type_id.
        assertEquals("6", backend.last("crm/chance-contract-type/groups").query.get("type_id"));
        // One group at 800 gives a total shown as the number 800.0, not as the typed text.
        assertEquals("合同金额(元): 800.0", text(a, R.id.total_money));
        click(a, R.id.right_layout);

        BackendServer.Recorded sent = backend.last("crm/chance-contract/create");
        assertEquals("31", sent.field("customer_id"));
        assertEquals("6", sent.field("type_id"));
        assertEquals("3", sent.field("stage_id"));
        // The start date goes out under the key star_date.
        assertEquals(year + "-03-01", sent.field("star_date"));
        assertEquals(year + "-12-31", sent.field("end_date"));
        // Each group row becomes one element of group id and amount, so group 8 at 800 gives a
        // one-element array.
        assertEquals("[{\"group\":\"8\",\"amount\":800.0}]", sent.field("sale_groups_amount"));
        // No photo was added, so the request has no images field.
        assertNull(sent.field("images"));
        assertTrue(a.isFinishing());
    }

    /** Saving before the contract type's product groups have loaded sends the contract without groups. */
    @Test
    public void savesBeforeTheGroupsLoad() throws Exception {
        // With no groups answer the product list stays empty, and the create still goes out with
        // an empty sale_groups_amount array.
        NewContractActivity a = fillInWithoutGroups("洽谈");
        click(a, R.id.right_layout);
        assertEquals("[]", backend.last("crm/chance-contract/create").field("sale_groups_amount"));
    }

    @Test
    public void aSignedContractNeedsItsPhotos() throws Exception {
        // With the stage named 成交 the first save is refused with a toast asking for contract
        // photos, and nothing is sent.
        NewContractActivity a = fillIn("成交");
        type(a, R.id.policy, "返利2%");
        type(a, R.id.follow_explain, "已签");
        click(a, R.id.right_layout);
        assertEquals("请上传合同图片", toast());
        assertNull(backend.last("crm/chance-contract/create"));

        // The upload answers with one URL, which the following create must carry as images.
        answerData("common/upload-image-web", "[{\"url\":\"http://img/c1.jpg\"}]");
        addPhoto(a, R.id.upload_img);
        click(a, R.id.right_layout);
        // The second save uploads the added photo as a 3-byte file part first, then sends the
        // create with the returned URL, the policy and the follow note under remark.
        assertEquals(3, backend.last("common/upload-image-web").part("file").content.length);
        assertEquals("http://img/c1.jpg", backend.last("crm/chance-contract/create").field("images"));
        assertEquals("返利2%", backend.last("crm/chance-contract/create").field("policy"));
        assertEquals("已签", backend.last("crm/chance-contract/create").field("remark"));
    }
}
