/*
 * Stubs the home shortcuts and the full grouped app list, then checks two flows. Tapping an app
 * name starts its screen. In edit mode, the first edit tap enables adding, "+" adds the one app
 * not yet on home, and the second edit tap sends the new shortcut list.
 */
package com.dralefen.salesman.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.operate.CallBackManageActivity;
import com.dralefen.salesman.views.work.ui.AppMenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** All applications: an app opens its screen; in edit mode an added app is saved to the home shortcuts. */
public class AppMenuActivityTest extends AppTestCase {

    private AppMenuActivity openMenu() throws Exception {
        signedIn("3", "3");
        // Home already holds app 1; the group holds app 2 and app 1, so app 2 is the only app "+"
        // can add.
        answerData("app/sales-order-app/get-home-application", "[{\"id\":\"1\",\"code\":\"icon_scheduledaily\",\"name\":\"日程\"}]");
        answerData("app/sales-order-app/get-user-application", "[{\"name\":\"财务\",\"menuList\":["
                + "{\"id\":\"2\",\"code\":\"icon_huik\",\"name\":\"应收回款\"},"
                + "{\"id\":\"1\",\"code\":\"icon_scheduledaily\",\"name\":\"日程\"}]}]");
        // The save call's answer has null data, which is enough for the success toast.
        answerData("app/sales-order-app/mod-home-application", "null");
        return open(AppMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppMenuActivity.class)
                .putExtra("isEdit", false));
    }

    @Test
    public void tappedAppOpensItsScreen() throws Exception {
        AppMenuActivity a = openMenu();
        Screens.tapText(a, "应收回款");
        assertEquals(CallBackManageActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void addedAppIsSavedAsShortcut() throws Exception {
        AppMenuActivity a = openMenu();
        click(a, R.id.tv_drag_top_edit);
        Screens.tapText(a, "+");
        click(a, R.id.tv_drag_top_edit);

        // The saved list keeps the existing shortcut first and the added one after it, sent as
        // indexed form fields: app_id[0]=1, app_id[1]=2.
        assertEquals("1", backend.last("app/sales-order-app/mod-home-application").field("app_id[0]"));
        assertEquals("2", backend.last("app/sales-order-app/mod-home-application").field("app_id[1]"));
        assertEquals("添加成功", toast());
        assertNull(started(a));
    }
}
