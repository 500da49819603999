/*
 * Walks the signed-contract list and one contract's detail against a scripted backend. Answers for
 * the list, info and hit-orders endpoints are queued up front. answersWait is called before the
 * list opens, and answerNow follows each step that makes a request and comes before the checks on
 * its result. A row click starts the detail with the contract id, and the test opens that detail
 * itself from the captured intent.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.FinishContractActivity;
import com.dralefen.salesman.activitys.mineBusiness.FinishContractDetailsActivity;

import org.junit.Test;

/** Signed contracts, searched by customer, each with its info and its history of orders. */
public class FinishContractActivityTest extends BizTestCase {

    @Test
    public void listsSignedContractsAndShowsOne() throws Exception {
        signedIn("3", "5");
        answerData("crm/chance-contract/list", "{\"list\":[{\"id\":\"5\",\"type_name\":\"年度\",\"star_date\":\"2024-01-01\","
                + "\"end_date\":\"2024-12-31\",\"amount\":\"1000\",\"sales_amount\":\"250\"}]}");
        answerData("crm/chance-contract/info", "{\"id\":\"5\",\"type_name\":\"年度\",\"code\":\"HT-5\",\"first_party\":\"Acme\","
                + "\"policy\":\"返利2%\",\"amount\":\"1000\",\"sales_amount\":\"250\",\"star_date\":\"2024-01-01\","
                + "\"end_date\":\"2024-12-31\",\"customer\":{\"short_name\":\"Acme\"},"
                + "\"sale_groups_amount\":[{\"group_id\":\"8\",\"group_name\":\"机油组\",\"amount\":1000}]}");
        answerData("crm/chance-contract/hit-orders", "{\"list\":[{\"order_sn\":\"SO-1\",\"amount\":\"250\",\"created_at\":\"1714521600\"}]}");
        answersWait();
        FinishContractActivity a = open(FinishContractActivity.class);
        answerNow();
        // The list request carries stage_id 7.
        assertEquals("7", backend.last("crm/chance-contract/list").query.get("stage_id"));
        // The list row shows the contract amount as the answer text 1000, with no decimal.
        assertEquals("合同金额：1000元", text(row(a, R.id.recyclerView, 0), R.id.tv_finish_contracts_amount_total));

        type(a, R.id.et_content, "Acme");
        answerNow();
        // Typing in the search box re-queries the list with the text as customerName.
        assertEquals("Acme", backend.last("crm/chance-contract/list").query.get("customerName"));

        row(a, R.id.recyclerView, 0).performClick();
        Intent intent = started(a);
        // The row click only starts the detail with the contract id 5 as an extra; the test opens
        // the detail itself from that intent.
        assertEquals("5", intent.getStringExtra("id"));
        Activity detail = open(FinishContractDetailsActivity.class, intent);
        answerNow();
        // The completed amount is the info answer's sales_amount, 250, not the contract amount.
        assertEquals("已完成：250元", text(detail, R.id.tv_finish_contracts_details_money_finish));
        assertEquals("HT-5", text(detail, R.id.tv_contracts_number));
        assertEquals("返利2%", text(detail, R.id.tv_info_policy));
        // Order history is requested by contract_id, the id from the intent.
        assertEquals("5", backend.last("crm/chance-contract/hit-orders").query.get("contract_id"));
    }
}
