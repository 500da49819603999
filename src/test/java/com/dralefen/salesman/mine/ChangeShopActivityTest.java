/*
 * Tests switching to another store. The screen lists the user's stores from
 * "rbac/account-detail-menu-set-org-select", filtered by the typed name. One store is checked, and
 * the right-hand button sends "account/login-switch" for it. The new token and store name are
 * saved and the role is reloaded from "crm/common/my-tags", after which the screen finishes. If no
 * store is checked, nothing is sent.
 */
package com.dralefen.salesman.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.ChangeShopActivity;
import com.dralefen.salesman.main.Screens;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Test;

/** Switching to another store of the user logs in under it and reloads the role; a store must be chosen. */
public class ChangeShopActivityTest extends AppTestCase {

    /**
     * Two stores, 11 and 12. The test expects row 0 (11, North store) to be checked when the
     * screen opens.
     */
    private static final String SHOPS = "[{\"org_id\":\"11\",\"org_name\":\"North store\",\"department_name\":\"Sales\",\"tags\":[]},"
            + "{\"org_id\":\"12\",\"org_name\":\"South store\",\"department_name\":\"Sales\",\"tags\":[]}]";

    @Test
    public void chosenStoreBecomesTheLogin() throws Exception {
        signedIn("3", "3");
        answerData("rbac/account-detail-menu-set-org-select", SHOPS);
        answerData("account/login-switch", "{\"token\":\"tk12\",\"fresh_token\":\"fr12\",\"userinfo\":{\"user_id\":\"7\","
                + "\"username\":\"sales01\",\"realname\":\"Li Lei\",\"org_id\":\"12\",\"org_name\":\"South store\","
                + "\"org_search_type\":\"2\"}}");
        answerData("crm/common/my-tags", "{\"is_show\":\"1\",\"tags\":[{\"id\":\"9\",\"is_grossprofit\":\"1\"}]}");
        ChangeShopActivity a = open(ChangeShopActivity.class);
        assertEquals("7", backend.last("rbac/account-detail-menu-set-org-select").field("uid"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(((CheckBox) Screens.row(list, 0).findViewById(R.id.item_cb_change_shop_org_name)).isChecked());

        // Typing in et_content requests the store list again, sending the text as "org_name".
        type(a, R.id.et_content, "South");
        assertEquals("South", backend.last("rbac/account-detail-menu-set-org-select").field("org_name"));
        Screens.row(list, 1).performClick();
        assertTrue(((CheckBox) Screens.row(list, 1).findViewById(R.id.item_cb_change_shop_org_name)).isChecked());
        a.findViewById(R.id.right_layout).performClick();
        idle();

        assertEquals("12", backend.last("account/login-switch").field("login_org_id"));
        assertEquals("tk12", ShareUtils.getToken());
        assertEquals("South store", ShareUtils.getOrgName());
        // The role is the id of the first tag from my-tags ("9"), and "is_grossprofit" "1" makes
        // isGrossprofit() true.
        assertEquals("9", ShareUtils.getUserRole());
        assertTrue(ShareUtils.isGrossprofit());
        assertTrue(a.isFinishing());
    }

    @Test
    public void withNoStoreChosenNothingIsSent() throws Exception {
        signedIn("3", "3");
        // Org id 99 matches neither store, so no row starts checked and the confirm must only
        // toast.
        ShareUtils.saveOrgId("99");
        answerData("rbac/account-detail-menu-set-org-select", SHOPS);
        ChangeShopActivity a = open(ChangeShopActivity.class);
        a.findViewById(R.id.right_layout).performClick();
        idle();
        assertEquals("请选择您要切换的门店", toast());
        assertNull(backend.last("account/login-switch"));
        assertFalse(a.isFinishing());
    }
}
