/*
 * Tests the password change screen. A full and matching entry sends "login/update-password" with
 * the old, new and confirm fields. On success it clears the token and starts LoginActivity.
 * Validation toasts come in field order and send nothing. A refused change toasts the server's
 * message and keeps the session.
 */
package com.dralefen.salesman.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.LoginActivity;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.main.Screens;
import com.dralefen.salesman.qwj.ui.mineIntent.ChangePswActivity;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Test;

/** A changed password is sent and the user logs in again; unfilled or unequal new passwords send nothing. */
public class ChangePswActivityTest extends AppTestCase {

    @Test
    public void changedPasswordSendsTheUserToLogin() throws Exception {
        signedIn("3", "3");
        // The answer's data is "null", yet the change counts as a success.
        answerData("login/update-password", "null");
        ChangePswActivity a = open(ChangePswActivity.class);
        assertEquals("Li Lei", text(a, R.id.txt_name));
        type(a, R.id.edt_oldpsw, "old-1");
        type(a, R.id.edt_newpsw, "new-2");
        type(a, R.id.edt_again, "new-2");
        click(a, R.id.txt_save);

        assertEquals("old-1", backend.last("login/update-password").field("old_pass"));
        assertEquals("new-2", backend.last("login/update-password").field("new_pass"));
        assertEquals("new-2", backend.last("login/update-password").field("confirm_pass"));
        assertEquals("密码修改成功，请重新登录", toast());
        // After success the token is the empty string, so the user must log in again.
        assertEquals("", ShareUtils.getToken());
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void missingOrUnequalPasswordsSendNothing() throws Exception {
        signedIn("3", "3");
        ChangePswActivity a = open(ChangePswActivity.class);
        // Each save checks one field further: old, then new, then repeat, and then whether new and
        // repeat are equal. Only the first failing check is toasted.
        click(a, R.id.txt_save);
        assertEquals("请输入旧密码", toast());
        type(a, R.id.edt_oldpsw, "old-1");
        click(a, R.id.txt_save);
        assertEquals("请输入新密码", toast());
        type(a, R.id.edt_newpsw, "new-2");
        click(a, R.id.txt_save);
        assertEquals("请再次输入新密码", toast());
        type(a, R.id.edt_again, "new-3");
        click(a, R.id.txt_save);
        assertEquals("两次输入的新密码不同，请重新输入", toast());
        assertNull(backend.last("login/update-password"));
    }

    @Test
    public void refusedChangeShowsTheServersMessage() throws Exception {
        signedIn("3", "3");
        answer("login/update-password", "{\"errCode\":\"2000\",\"errMsg\":\"旧密码不正确\"}");
        ChangePswActivity a = open(ChangePswActivity.class);
        type(a, R.id.edt_oldpsw, "bad");
        type(a, R.id.edt_newpsw, "new-2");
        type(a, R.id.edt_again, "new-2");
        click(a, R.id.txt_save);
        assertTrue(toastShown("旧密码不正确"));
        // The error message must not leave a CrmBaseObserver thread running. The token stays
        // "token-1", and no screen is started.
        assertFalse("a thread of the message is left running", running(CrmBaseObserver.class));
        assertEquals("token-1", ShareUtils.getToken());
        assertNull(started(a));
    }
}
