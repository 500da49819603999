/*
 * Fills the expand-project form with a customer, a brand, a category, an amount and a stage, then
 * checks the expand create request and that the form finishes. The second test opens the form with
 * the customer already passed in the intent, so no customer list is answered or picked. Saving at
 * once then stops at the brand, which shows the customer counts as chosen.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.NewExpandProjectActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An expand-project (拓项) chance: brand, category, amount and stage for a customer. */
public class NewExpandProjectActivityTest extends BizTestCase {

    @Test
    public void createsAnExpandProject() throws Exception {
        signedIn("3", "5");
        answerData("crm/customer/listv2", NewProjectActivityTest.CUSTOMERS);
        // The category picker lists one category, id 12.
        answerData("cloud/parts-category/list", "{\"list\":[{\"id\":\"12\",\"name_cn\":\"滤清器\"}]}");
        // The brand picker lists one brand, id 15.
        answerData("cloud/parts-brand/list", "{\"list\":[{\"id\":\"15\",\"name_cn\":\"博世\"}]}");
        answerData("crm/chance-stages/list", NewProjectActivityTest.STAGES);
        answerData("crm/chance-expand/create", "{}");
        NewExpandProjectActivity a = open(NewExpandProjectActivity.class);

        click(a, R.id.layout_customName);
        pick(a, follow(a), R.id.recycler_custom, 0);
        click(a, R.id.layout_expand_brand);
        pick(a, follow(a), R.id.recyclerView, 0);
        click(a, R.id.layout_expand_category);
        pick(a, follow(a), R.id.recyclerView, 0);
        // The amount is sent exactly as typed.
        type(a, R.id.money, "900");
        click(a, R.id.layout_follow_stage);
        pick(a, follow(a), R.id.recyclerView, 0);
        click(a, R.id.right_layout);

        BackendServer.Recorded sent = backend.last("crm/chance-expand/create");
        assertEquals("31", sent.field("customer_id"));
        assertEquals("15", sent.field("brand_id"));
        assertEquals("12", sent.field("category_id"));
        assertEquals("900", sent.field("amount"));
        assertEquals("2", sent.field("stage_id"));
        assertTrue(a.isFinishing());
    }

    /** Opened from a customer, the customer is fixed and only the missing choices are asked for. */
    @Test
    public void fromACustomerAsksForTheBrand() throws Exception {
        signedIn("3", "5");
        // The extras carry the customer's id, name and area, the user id and the fromCustome flag,
        // which take the place of the customer picker.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewExpandProjectActivity.class)
                .putExtra("customer_id", "31").putExtra("customer_name", "Acme Ltd").putExtra("area_name", "东区")
                .putExtra("user_id", "7").putExtra("fromCustome", true);
        NewExpandProjectActivity a = open(NewExpandProjectActivity.class, intent);
        // The label joins the area in brackets with the customer name: [东区]Acme Ltd.
        assertEquals("[东区]Acme Ltd", text(a, R.id.custom_name));
        click(a, R.id.right_layout);
        // The customer counts as chosen, so the first missing choice is the brand, and no create
        // is sent.
        assertEquals("请选择拓项品牌", toast());
        assertNull(backend.last("crm/chance-expand/create"));
    }
}
