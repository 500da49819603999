/*
 * Checks the distribution order list and its actions. Rows come from the order list request, sent
 * first with an empty status. Closing or submitting a row asks for confirmation, then sends the
 * order id and toasts the outcome, including the server's own error message. Actions appear only
 * when created_id matches the signed-in account. A row opens the detail, whose submit moves a
 * draft to 待审核.
 */
package com.dralefen.salesman.sell;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.sell.DistributionManagerActivity;
import com.dralefen.salesman.qwj.ui.sell.DistributionOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Distribution orders (派货申请/铺货): the status tabs' list, close after confirming, the detail's submit,
 * a submit the server refuses, and the rule that only the order's creator gets the actions.
 */
public class DistributionManagerActivityTest extends AppTestCase {

    /**
     * With 7, as the tests sign in, the order is the user's own; 8 makes it someone else's. status
     * 0 is a draft.
     */
    private static String list(String createdBy) {
        return "{\"count\":{\"total\":\"1\"},\"list\":[{\"id\":\"d1\",\"buy_org_id\":\"c9\",\"created_id\":\""
                + createdBy + "\",\"status\":\"0\",\"statusTxt\":\"待提交\",\"buy_short_name\":\"East garage\","
                + "\"order_sn\":\"DS-1\",\"parts_info\":[]}]}";
    }

    private View firstRow(DistributionManagerActivity a) {
        RecyclerView list = a.findViewById(R.id.list);
        // Laying the RecyclerView out by hand makes it bind its rows; without this it has no child
        // at 0.
        list.measure(0, 0);
        // 2000 px high is enough room for the one row.
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(0);
    }

    /**
     * Every action here waits for txt_affirm in its dialog before it sends.
     */
    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_affirm).performClick();
        idle();
    }

    @Test
    public void listsOrdersAndClosesADraftAfterConfirming() throws Exception {
        signedIn("3", "7");
        answerData("store/distribution-app/order-list", list("7"));
        answerData("store/distribution-app/store-apply-close", "{}");
        DistributionManagerActivity a = open(DistributionManagerActivity.class);
        // The first tab asks with status empty.
        assertEquals("", backend.last("store/distribution-app/order-list").field("status"));

        View row = firstRow(a);
        assertEquals("East garage", text(row, R.id.txt_customer));
        row.findViewById(R.id.txt_status_delete).performClick();
        confirm();
        assertEquals("d1", backend.last("store/distribution-app/store-apply-close").field("id"));
        // Only after confirming is the close sent for d1, and the success toast shown.
        assertEquals("关闭成功", toast());
    }

    @Test
    public void aRefusedSubmitShowsTheServerMessage() throws Exception {
        signedIn("3", "7");
        answerData("store/distribution-app/order-list", list("7"));
        // The whole reply is set, with errCode 2000, so the screen takes the failure branch and
        // toasts errMsg.
        answer("store/distribution-app/store-apply-submit", "{\"errCode\":\"2000\",\"errMsg\":\"库存不足\"}");
        DistributionManagerActivity a = open(DistributionManagerActivity.class);
        firstRow(a).findViewById(R.id.txt_status_submit).performClick();
        confirm();
        assertEquals("d1", backend.last("store/distribution-app/store-apply-submit").field("id"));
        assertEquals("库存不足", toast());
    }

    @Test
    public void onlyTheCreatorGetsTheOrderActions() throws Exception {
        signedIn("3", "7");
        answerData("store/distribution-app/order-list", list("8"));
        DistributionManagerActivity a = open(DistributionManagerActivity.class);
        // With created_id 8 the row's whole action layout is GONE.
        assertEquals(View.GONE, firstRow(a).findViewById(R.id.layout_status).getVisibility());
    }

    @Test
    public void theDetailSubmitsADraft() throws Exception {
        signedIn("3", "7");
        answerData("store/distribution-app/order-list", list("7"));
        answerData("store/distribution-app/order-view", "{\"id\":\"d1\",\"status\":\"0\",\"created_id\":\"7\","
                + "\"buy_customer_name\":\"East garage\",\"order_sn\":\"DS-1\",\"partsList\":[]}");
        answerData("store/distribution-app/store-apply-submit", "{}");
        DistributionManagerActivity a = open(DistributionManagerActivity.class);
        firstRow(a).performClick();
        Intent next = started(a);
        // A row tap opens the detail; the test then opens it from that same intent.
        assertEquals(DistributionOrderDetailActivity.class.getName(), next.getComponent().getClassName());

        DistributionOrderDetailActivity d = open(DistributionOrderDetailActivity.class, next);
        assertEquals("d1", backend.last("store/distribution-app/order-view").field("id"));
        assertEquals("East garage", text(d, R.id.txt_store_name));
        assertEquals("待提交", text(d, R.id.txt_status));
        // The detail drops a tap that comes within 500 ms of the previous one, so the test waits
        // before submitting.
        DistributionOrderEditTest.pause();
        click(d, R.id.txt_status_submit);
        confirm();
        assertEquals("d1", backend.last("store/distribution-app/store-apply-submit").field("id"));
        // After the submit succeeds, the detail shows 待审核 in place of 待提交.
        assertEquals("待审核", text(d, R.id.txt_status));
    }
}
