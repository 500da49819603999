/*
 * Fills the open-new form with a customer, an amount and a stage, then checks the opening create
 * request and that the form finishes. The second test answers the create with an error code and
 * message and expects the activity to stay open, so a refusal leaves the filled form in place for
 * another try.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.NewOpenANewActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;

/** An open-new (开新) chance: customer, amount and stage. */
public class NewOpenANewActivityTest extends BizTestCase {

    @Test
    public void createsAnOpenNew() throws Exception {
        signedIn("3", "5");
        answerData("crm/customer/listv2", NewProjectActivityTest.CUSTOMERS);
        answerData("crm/chance-stages/list", NewProjectActivityTest.STAGES);
        answerData("crm/chance-opening/create", "{}");
        NewOpenANewActivity a = open(NewOpenANewActivity.class);

        click(a, R.id.layout_customName);
        pick(a, follow(a), R.id.recycler_custom, 0);
        type(a, R.id.money, "300");
        click(a, R.id.layout_follow_stage);
        pick(a, follow(a), R.id.recyclerView, 0);
        // The stage label shows the picked stage's name.
        assertEquals("洽谈", text(a, R.id.tv_follow_stage));
        click(a, R.id.right_layout);

        BackendServer.Recorded sent = backend.last("crm/chance-opening/create");
        assertEquals("31", sent.field("customer_id"));
        // user_id 7 is the picked customer's user_id from CUSTOMERS, not one of the values given
        // to signedIn.
        assertEquals("7", sent.field("user_id"));
        assertEquals("300", sent.field("amount"));
        assertEquals("2", sent.field("stage_id"));
        assertTrue(a.isFinishing());
    }

    /** A server refusal is shown and the form stays open for another try. */
    @Test
    public void aRefusalKeepsTheFormOpen() throws Exception {
        signedIn("3", "5");
        answerData("crm/customer/listv2", NewProjectActivityTest.CUSTOMERS);
        answerData("crm/chance-stages/list", NewProjectActivityTest.STAGES);
        // answer, not answerData, sets the whole reply, here an error code 2000 with a message.
        answer("crm/chance-opening/create", "{\"errCode\":\"2000\",\"errMsg\":\"客户已有开新商机\"}");
        NewOpenANewActivity a = open(NewOpenANewActivity.class);
        click(a, R.id.layout_customName);
        pick(a, follow(a), R.id.recycler_custom, 0);
        type(a, R.id.money, "300");
        click(a, R.id.layout_follow_stage);
        pick(a, follow(a), R.id.recyclerView, 0);
        click(a, R.id.right_layout);
        // The refusal must not finish the activity.
        assertEquals(false, a.isFinishing());
    }
}
