/*
 * Fills the project form with a customer, a project type, a stage and a product group chosen in a
 * separate group-picker activity, then checks the subject create request. The group picker's
 * result reaches the form only through handBack, after which the group's amount row can be filled
 * and totalled. CUSTOMERS and STAGES are package-wide answers reused by the other chance tests in
 * this package.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.NewProjectActivity;

import org.junit.Test;

/** A project chance made from a customer, a project type, a stage and product group amounts. */
public class NewProjectActivityTest extends BizTestCase {

    /**
     * One customer: id 31, user 7, area 东区, short name Acme; its label is shown as [东区]Acme.
     */
    static final String CUSTOMERS = "{\"list\":[{\"id\":\"31\",\"user_id\":\"7\",\"area_name\":\"东区\",\"short_name\":\"Acme\"}]}";
    /**
     * One stage, id 2, named 洽谈.
     */
    static final String STAGES = "{\"list\":[{\"id\":\"2\",\"name\":\"洽谈\"}]}";

    @Test
    public void createsAProjectFromThePickedValues() throws Exception {
        signedIn("3", "5");
        answerData("crm/customer/listv2", CUSTOMERS);
        answerData("crm/chance-subject-item/list", "{\"list\":[{\"id\":\"4\",\"name\":\"润滑油\"}]}");
        answerData("crm/chance-stages/list", STAGES);
        // The group picker lists group 8 from the KPI groups answer.
        answerData("crm/kpi-group/list", "{\"list\":[{\"id\":\"8\",\"name\":\"机油组\",\"type\":\"1\"}]}");
        answerData("crm/chance-subject/create", "{}");
        NewProjectActivity a = open(NewProjectActivity.class);

        click(a, R.id.layout_customName);
        pick(a, follow(a), R.id.recycler_custom, 0);
        click(a, R.id.layout_project_category);
        pick(a, follow(a), R.id.recyclerView, 0);
        click(a, R.id.layout_follow_stage);
        pick(a, follow(a), R.id.recyclerView, 0);
        // linear_product opens the group picker as its own activity: row 0 is tapped to choose it,
        // the picker's right button confirms, and handBack returns its result to the form.
        click(a, R.id.linear_product);
        Activity groups = follow(a);
        row(groups, R.id.recyclerView, 0).performClick();
        click(groups, R.id.right_layout);
        handBack(a, groups);
        ((EditText) row(a, R.id.product_list, 0).findViewById(R.id.edit_money)).setText("1500");
        // One group at 1500 gives a total shown as 1500.0.
        assertEquals("合同金额(元): 1500.0", text(a, R.id.total_money));
        click(a, R.id.right_layout);

        // The customer label uses short_name with the area in brackets in front.
        assertEquals("[东区]Acme", text(a, R.id.custom_name));
        assertEquals("[{\"group\":\"8\",\"amount\":1500.0}]",
                backend.last("crm/chance-subject/create").field("sale_groups_amount"));
        assertEquals("31", backend.last("crm/chance-subject/create").field("customer_id"));
        assertEquals("4", backend.last("crm/chance-subject/create").field("item_id"));
        assertEquals("2", backend.last("crm/chance-subject/create").field("stage_id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void sendsNothingWithoutACustomer() throws Exception {
        signedIn("3", "5");
        NewProjectActivity a = open(NewProjectActivity.class);
        // Saving an empty form is stopped at the customer, the first field, and nothing is sent.
        click(a, R.id.right_layout);
        assertNull(backend.last("crm/chance-subject/create"));
        assertEquals("请选择客户名称", toast());
    }
}
