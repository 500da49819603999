/*
 * Tests the branch-company progress screen against app/sales-order-app/branch-office. On open it
 * requests org_id 11. An org-tree result with code 110 replaces the label and the org and triggers
 * a reload. The month radio button moves stime to the first day. An org result with an empty id
 * shows 全部组织 and a toast, and sends nothing.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.form.BranchCompanySalesProgressActivity;

import org.junit.Test;

/** Branch-company sales progress for an org and a period. */
public class BranchCompanySalesProgressActivityTest extends ReportTestCase {

    /**
     * profit_pro is empty so the rate shows as 0.00%, and the item's parent_name and name are
     * joined as North-East.
     */
    private static final String PROGRESS = "{'data':{'cus_num_all':'40','cus_num':'12','total_profit':'3000',"
            + "'profit_pro':'','total_price':'25000','sku_num':'9'},'list':[{'id':'5','name':'East','parent_name':'North',"
            + "'total_price':'25000','list':[{'sales_name':'Wang','total_price':'25000'}]}]}";

    @Test
    public void showsProgressForTheChosenOrgAndMonth() throws Exception {
        signedIn("3", "5,7");
        answerData("app/sales-order-app/branch-office", j(PROGRESS));
        BranchCompanySalesProgressActivity a = open(BranchCompanySalesProgressActivity.class);
        // Before any org is chosen, the request sent on open carries org_id 11.
        assertEquals("11", backend.last("app/sales-order-app/branch-office").field("org_id"));
        assertEquals("总数:40", text(a, R.id.tv_branch_company_cus_total));
        assertEquals("毛利率:0.00%", text(a, R.id.tv_branch_company_profit_rate));
        assertEquals("North-East", text(item(a, R.id.recyclerView, 0), R.id.tv_group_name));

        click(a, R.id.tv_branch_company_org);
        Intent tree = started(a);
        // Result code 110 is the code the screen takes from the org tree; orgId and orgName become
        // the new org and its label.
        shadowOf(a).receiveResult(tree, 110, new Intent().putExtra("orgId", "15").putExtra("orgName", "South store"));
        idle();
        assertEquals("South store", text(a, R.id.tv_branch_company_org));
        assertEquals("15", backend.last("app/sales-order-app/branch-office").field("org_id"));

        click(a, R.id.rb_branch_company_month);
        // In a yyyy-MM-dd value the characters from index 8 are the day, so "01" shows the month
        // choice starts on the first.
        assertEquals("01", backend.last("app/sales-order-app/branch-office").field("stime").substring(8));
    }

    @Test
    public void allOrgsAsksToChooseOneAndSendsNothing() throws Exception {
        signedIn("3", "5,7");
        answerData("app/sales-order-app/branch-office", j(PROGRESS));
        BranchCompanySalesProgressActivity a = open(BranchCompanySalesProgressActivity.class);
        click(a, R.id.tv_branch_company_org);
        Intent tree = started(a);
        // The request count taken before the empty result must still be the same afterwards, which
        // shows nothing was sent.
        int sent = backend.requests().size();
        shadowOf(a).receiveResult(tree, 110, new Intent().putExtra("orgId", "").putExtra("orgName", ""));
        idle();
        assertEquals("全部组织", text(a, R.id.tv_branch_company_org));
        assertEquals("请选择组织", toast());
        assertEquals(sent, backend.requests().size());
    }
}
