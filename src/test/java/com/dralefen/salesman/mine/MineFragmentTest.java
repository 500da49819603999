/*
 * Tests the Mine tab of MainActivity. It shows the user's name and store, the order counters from
 * "get-sales-order-status", and the shortcuts from "crm/common/app-menu". A menu entry with
 * is_hidden "1" is not shown, and tapping a shortcut starts its screen.
 */
package com.dralefen.salesman.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.minecustom.TenantManageActivity;
import com.dralefen.salesman.main.Screens;
import com.dralefen.salesman.qwj.ui.mineIntent.SetActivity;

import org.junit.Test;

/** The Mine tab shows the profile, the order counters and the work the menu allows, and opens them. */
public class MineFragmentTest extends AppTestCase {

    @Test
    public void mineTabShowsProfileCountersAndShortcuts() throws Exception {
        signedIn("3", "3");
        answerData("dms/sales-order-app/get-sales-order-status", "[{\"name\":\"待确认\",\"order_num\":\"3\"},"
                + "{\"name\":\"已完成\",\"order_num\":\"12\"}]");
        answerData("crm/common/app-menu", "[{\"code\":\"customer_icon_management\",\"name\":\"客户管理\",\"is_hidden\":\"0\"},"
                + "{\"code\":\"customer_procurement_ranking\",\"name\":\"客户采购排名\",\"is_hidden\":\"1\"}]");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);

        assertEquals("Li Lei", text(main, R.id.mine_name));
        assertEquals("North store", text(main, R.id.mine_name_shop));
        // Each counter sits beside its label. The count is read from tv_item_count in the label's
        // parent: "3" for "待确认".
        View pending = Screens.withText(main, "待确认");
        assertEquals("3", text((View) pending.getParent(), R.id.tv_item_count));
        // The hidden ranking entry would show its name split over two lines, and no view with that
        // text exists.
        assertEquals(null, Screens.withText(main, "客户采购\n排名"));

        // The shown label carries a trailing line break, so the tap must match "客户管理\n" exactly.
        Screens.tapText(main, "客户管理\n");
        assertEquals(TenantManageActivity.class.getName(), started(main).getComponent().getClassName());
        Screens.tapText(main, "设置");
        assertEquals(SetActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
