package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ListView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.minecustom.TenantManageActivity;

import org.junit.Test;

/** cust-01: the customer (tenant) list, its certification filter and the way into a customer. */
public class TenantManageActivityTest extends CustTestCase {

    @Test
    public void listsCustomersFiltersByCertificationAndOpensOne() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/app-menu", "[]");
        answerData("crm/customer/listv2", "{\"count\":{\"total\":\"1\"},\"list\":[{\"id\":\"41\",\"org_id\":\"11\","
                + "\"short_name\":\"Dong Auto\",\"is_checked_name\":\"认证成功\",\"sales_money\":\"1200\"}]}");

        TenantManageActivity a = open(TenantManageActivity.class);
        assertNotNull(find(row(a, R.id.list, 0), "Dong Auto"));
        assertEquals("7", backend.last("crm/customer/listv2").query.get("user_id"));

        click(a, R.id.txt_status);
        ((ListView) popup().findViewById(R.id.list)).performItemClick(null, 4, 4);
        idle();
        assertEquals("认证成功", text(a, R.id.txt_status));
        assertEquals("1", backend.last("crm/customer/listv2").query.get("is_checked"));

        tapRow(a, R.id.list, 0, 0);
        Intent next = started(a);
        assertEquals(MineCustomDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("41", next.getStringExtra("id"));
    }
}
