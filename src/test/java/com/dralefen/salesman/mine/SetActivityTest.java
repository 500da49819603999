/*
 * Tests SetActivity and the logout on the Mine tab. Each settings row starts its screen. Account
 * deletion warns first: "暂不注销" keeps the session, while "确认注销" clears the token and account and
 * returns to LoginWayActivity. Logging out from the Mine tab clears the token too, after its
 * dialog is confirmed with "确定".
 */
package com.dralefen.salesman.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.LoginWayActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.main.Screens;
import com.dralefen.salesman.qwj.ui.mineIntent.ChangePswActivity;
import com.dralefen.salesman.qwj.ui.mineIntent.SetActivity;
import com.dralefen.salesman.qwj.ui.mineIntent.SetSpeechActivity;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Test;

/**
 * Settings open the password and speech screens; deleting the account (after its warning) and logging out
 * from the Mine tab clear the session and go back to the login methods.
 */
public class SetActivityTest extends AppTestCase {

    @Test
    public void settingsOpenPasswordAndSpeechScreens() {
        signedIn("3", "3");
        SetActivity a = open(SetActivity.class);
        click(a, R.id.layout_change);
        assertEquals(ChangePswActivity.class.getName(), started(a).getComponent().getClassName());
        // The distribute row is told apart only by its "type" extra "distribute", not by its
        // target class.
        click(a, R.id.layout_distribute);
        assertEquals("distribute", started(a).getStringExtra("type"));
        click(a, R.id.layout_claim);
        assertEquals(SetSpeechActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void accountDeletionAsksThenClearsTheSession() {
        signedIn("3", "3");
        SetActivity a = open(SetActivity.class);
        click(a, R.id.layout_loginout);
        // Declining keeps the token "token-1" and starts nothing. The same row is then tapped
        // again to confirm.
        Screens.tapInDialog("暂不注销");
        assertEquals("token-1", ShareUtils.getToken());
        assertNull(started(a));

        click(a, R.id.layout_loginout);
        Screens.tapInDialog("确认注销");
        // Confirming empties both the token and the saved account, then finishes SetActivity after
        // starting the login methods screen.
        assertEquals("", ShareUtils.getToken());
        assertEquals("", ShareUtils.getAccount());
        assertEquals(LoginWayActivity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void logoutFromTheMineTabClearsTheSession() {
        signedIn("3", "3");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.layout_exit);
        Screens.tapInDialog("确定");
        assertEquals("", ShareUtils.getToken());
        assertEquals(LoginWayActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
