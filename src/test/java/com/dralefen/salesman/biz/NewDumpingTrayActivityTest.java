/*
 * Fills the dumping-tray form by typing the competitor's brand and picking the competitor's
 * category, our brand, our category and a stage, then checks the overturn create request. Both
 * category pickers are fed from the same parts-category answer, so both category ids come back as
 * 12. The second test saves repeatedly and shows that the form is checked field by field in its
 * own order, with a toast naming the first field still empty.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.NewDumpingTrayActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;

/** A dumping-tray (翻盘) chance: the competitor's brand and category against our own. */
public class NewDumpingTrayActivityTest extends BizTestCase {

    @Test
    public void createsADumpingTray() throws Exception {
        signedIn("3", "5");
        answerData("crm/customer/listv2", NewProjectActivityTest.CUSTOMERS);
        // One category answer serves both the competitor's category and our category.
        answerData("cloud/parts-category/list", "{\"list\":[{\"id\":\"12\",\"name_cn\":\"滤清器\"}]}");
        answerData("cloud/parts-brand/list", "{\"list\":[{\"id\":\"15\",\"name_cn\":\"博世\"}]}");
        answerData("crm/chance-stages/list", NewProjectActivityTest.STAGES);
        answerData("crm/chance-overturn/create", "{}");
        NewDumpingTrayActivity a = open(NewDumpingTrayActivity.class);

        click(a, R.id.layout_customName);
        pick(a, follow(a), R.id.recycler_custom, 0);
        type(a, R.id.contend_brand, "马勒");
        click(a, R.id.layout_contend_category);
        pick(a, follow(a), R.id.recyclerView, 0);
        click(a, R.id.layout_dumping_brand);
        pick(a, follow(a), R.id.recyclerView, 0);
        click(a, R.id.layout_dumping_category);
        pick(a, follow(a), R.id.recyclerView, 0);
        // The amount is typed with spaces around it and must be sent trimmed to 2000.
        type(a, R.id.money, " 2000 ");
        click(a, R.id.layout_follow_stage);
        pick(a, follow(a), R.id.recyclerView, 0);
        click(a, R.id.right_layout);

        BackendServer.Recorded sent = backend.last("crm/chance-overturn/create");
        assertEquals("31", sent.field("customer_id"));
        assertEquals("马勒", sent.field("from_brand"));
        // The competitor's category is sent as from_category_id and our own as category_id, both
        // 12 here.
        assertEquals("12", sent.field("from_category_id"));
        assertEquals("15", sent.field("brand_id"));
        assertEquals("12", sent.field("category_id"));
        assertEquals("2000", sent.field("amount"));
        // Stage 2 is the only stage in the shared STAGES answer.
        assertEquals("2", sent.field("stage_id"));
        // After the pick, the brand label shows the chosen brand's name_cn.
        assertEquals("博世", text(a, R.id.dumping_brand));
        assertTrue(a.isFinishing());
    }

    /** The fields are checked in the form's order; the first one missing is named and nothing is sent. */
    @Test
    public void namesTheFirstMissingField() throws Exception {
        signedIn("3", "5");
        answerData("crm/customer/listv2", NewProjectActivityTest.CUSTOMERS);
        NewDumpingTrayActivity a = open(NewDumpingTrayActivity.class);
        click(a, R.id.layout_customName);
        pick(a, follow(a), R.id.recycler_custom, 0);
        // With only the customer set, the toast asks for the competitor's brand.
        click(a, R.id.right_layout);
        assertEquals("请输入竞品品牌", toast());
        // Once the brand is typed, the next save moves on and asks for the competitor's category.
        type(a, R.id.contend_brand, "马勒");
        click(a, R.id.right_layout);
        assertEquals("请选择竞品品类", toast());
        // Neither refused save sent a create request.
        assertNull(backend.last("crm/chance-overturn/create"));
    }
}
