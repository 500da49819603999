/*
 * Walks the approval flow for return applications: the list to check, one application's detail and
 * goods, and the opinion dialog that sends check-confirm. openApplication stages the list, view
 * and parts answers in the order the screens request them and returns the opened approval screen,
 * so both tests start from the same state. One test sends an opinion and sees the screen finish;
 * the other reloads the goods filter and shows that an empty opinion sends nothing.
 */
package com.dralefen.salesman.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.operate.ReturnApplyExamineActivity;
import com.dralefen.salesman.qwj.ui.operate.ReturnApplyExamineManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Return application approval: the applications to examine, one's goods, the opinion sent. */
public class ReturnApplyExamineActivityTest extends OpsTestCase {

    /**
     * Checks along the way that the row passes its id as orderId; the same id later goes out as
     * the id of check-confirm.
     */
    private ReturnApplyExamineActivity openApplication() throws Exception {
        answerData("dms/sale-return-apply/return-check-list", j("{'list':[{'id':'R9','order_sn':'TH001','buy_org_name':'Acme Motors'}]}"));
        ReturnApplyExamineManagerActivity list = open(ReturnApplyExamineManagerActivity.class);
        assertEquals("Acme Motors", text(item(list, R.id.list, 0), R.id.txt_customer));

        answerData("dms/sale-return-apply/view", j("{'id':'R9','status':'2','warehouse_name':'Main store','image_info':['http://img/a.jpg']}"));
        answerData("dms/sale-return-apply/return-parts-list", j("{'partsList':[{'id':'L1','parts_top':'机油滤芯','return_count':'2'}]}"));
        item(list, R.id.list, 0).performClick();
        Intent intent = started(list);
        assertEquals("R9", intent.getStringExtra("orderId"));
        return open(ReturnApplyExamineActivity.class, intent);
    }

    @Test
    public void sendsTheOpinion() throws Exception {
        signedIn("3", "5");
        ReturnApplyExamineActivity examine = openApplication();
        assertEquals("Main store", text(examine, R.id.txt_warehouse));
        // screenText reads the screen's own count view rather than a goods row with the same id.
        assertEquals("1", screenText(examine, R.id.txt_count));
        assertEquals("x2", text(item(examine, R.id.list_goods, 0), R.id.txt_number));

        answerData("dms/sale-return-apply/check-confirm", "{}");
        click(examine, R.id.txt_examine);
        Dialog opinion = ShadowDialog.getLatestDialog();
        assertEquals("审批原因", ((TextView) opinion.findViewById(R.id.txt_title)).getText().toString());
        ((TextView) opinion.findViewById(R.id.edt_input)).setText("同意退货");
        opinion.findViewById(R.id.txt_affirm).performClick();
        // The sent request and the finishing state are read only after idle().
        idle();
        assertEquals("R9", backend.last("dms/sale-return-apply/check-confirm").field("id"));
        assertEquals("同意退货", backend.last("dms/sale-return-apply/check-confirm").field("check_remark"));
        assertTrue(examine.isFinishing());
    }

    @Test
    public void anEmptyOpinionIsNotSentAndTheGoodsFilterReloads() throws Exception {
        signedIn("3", "5");
        ReturnApplyExamineActivity examine = openApplication();
        // The parts list first loads with status "1"; the zero filter reloads it with status "4".
        assertEquals("1", backend.last("dms/sale-return-apply/return-parts-list").field("status"));
        click(examine, R.id.txt_zero);
        assertEquals("4", backend.last("dms/sale-return-apply/return-parts-list").field("status"));

        click(examine, R.id.txt_examine);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_affirm).performClick();
        // The empty confirm is stopped with a toast, and no check-confirm request is recorded.
        assertEquals("请输入审批原因", toast());
        assertNull(backend.last("dms/sale-return-apply/check-confirm"));
    }
}
