/*
 * Drives the account-and-password login screen against stubbed login and my-tags answers, then
 * checks the form fields sent, what ShareUtils stored afterwards and which screen was started
 * next. Opened directly, the screen logs in as client "3"; reached through the PDA entry of
 * LoginWayActivity, it logs in as client "100" and leads to PdaMainActivity. A server error, empty
 * fields or an unticked agreement leave the user on the login screen, and no session is stored.
 */
package com.dralefen.salesman.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.RadioGroup;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.LoginActivity;
import com.dralefen.salesman.activitys.LoginWayActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.fragments.main.MainChangeFragment;
import com.dralefen.salesman.fragments.main.main.SalesmanChangeFragment;
import com.dralefen.salesman.main.Screens;
import com.dralefen.salesman.qwj.ui.BaseWebActivity;
import com.dralefen.salesman.qwj.ui.pda.PdaMainActivity;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Test;

/**
 * Account + password login with the agreement ticked: the account goes to the server, the session is
 * stored and the main screen (or the PDA screen, client id "100") opens; a refused login and unfilled fields keep the
 * user on the login screen.
 */
public class LoginActivityTest extends AppTestCase {

    /**
     * Stubs the two answers a successful login reads: login supplies the tokens and the user, and
     * my-tags supplies the role tags, whose ids "3" and "7" are later stored as "3,7". isShow is
     * passed straight into the my-tags answer.
     */
    private void answerLogin(String isShow) throws Exception {
        answerData("login", "{\"token\":\"tk9\",\"fresh_token\":\"fr9\",\"userinfo\":{\"user_id\":\"42\","
                + "\"username\":\"wang\",\"realname\":\"Wang Fang\",\"mobile\":\"13800000000\",\"org_id\":\"11\","
                + "\"org_name\":\"North store\",\"org_search_type\":\"2\",\"department_id\":\"21\","
                + "\"department_name\":\"Sales\"}}");
        answerData("crm/common/my-tags", "{\"is_show\":\"" + isShow + "\",\"tags\":[{\"id\":\"3\",\"is_grossprofit\":\"0\"},"
                + "{\"id\":\"7\",\"is_grossprofit\":\"1\"}]}");
    }

    private void fillIn(LoginActivity a, String account, String password) {
        type(a, R.id.et_account, account);
        type(a, R.id.et_password, password);
    }

    @Test
    public void passwordLoginStoresSessionAndOpensMainWithRoleHome() throws Exception {
        answerLogin("0");
        LoginActivity a = open(LoginActivity.class);
        fillIn(a, "wang", "secret");
        // Ticks the agreement first; without it the login request is held back, as
        // emptyFieldsAndUntickedAgreementSendNothing shows.
        click(a, R.id.view_check);
        click(a, R.id.tv_login);

        assertEquals("wang", backend.last("login").field("username"));
        assertEquals("secret", backend.last("login").field("password"));
        // "3" is the client id this screen sends when it is opened on its own; the PDA path below
        // sends "100".
        assertEquals("3", backend.last("login").field("client_id"));
        assertEquals("tk9", ShareUtils.getToken());
        assertEquals("3", ShareUtils.getClientId());
        // The role is stored as the tag ids from my-tags, joined with commas in the order they
        // were answered.
        assertEquals("3,7", ShareUtils.getUserRole());
        Intent next = started(a);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());

        MainActivity main = open(MainActivity.class, next);
        // After this login the tab bar holds five buttons, and the home page inside
        // MainChangeFragment is the salesman one.
        assertEquals(5, ((RadioGroup) main.findViewById(R.id.rg_tab)).getChildCount());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MainChangeFragment);
        assertTrue(Screens.home(main) instanceof SalesmanChangeFragment);
    }

    @Test
    public void pdaLoginStoresClientId100AndOpensPdaMain() throws Exception {
        answerLogin("0");
        LoginWayActivity way = open(LoginWayActivity.class);
        click(way, R.id.img_pda);
        // The intent that the PDA button started is passed on, and that intent is what switches
        // the client id to "100".
        LoginActivity a = open(LoginActivity.class, started(way));
        fillIn(a, "wang", "secret");
        click(a, R.id.view_check);
        click(a, R.id.tv_login);

        assertEquals("100", backend.last("login").field("client_id"));
        assertEquals("100", ShareUtils.getClientId());
        Intent next = started(a);
        assertEquals(PdaMainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(open(PdaMainActivity.class, next).getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    @Test
    public void refusedLoginStaysWithServersMessage() throws Exception {
        // An error body with errCode and errMsg; the toast must repeat errMsg word for word.
        answer("login", "{\"errCode\":\"2000\",\"errMsg\":\"账号或密码错误\"}");
        LoginActivity a = open(LoginActivity.class);
        fillIn(a, "wang", "wrong");
        click(a, R.id.view_check);
        click(a, R.id.tv_login);

        assertEquals("wrong", backend.last("login").field("password"));
        assertTrue(toastShown("账号或密码错误"));
        assertNull(started(a));
        assertFalse(a.isFinishing());
        // No token was stored, so the getter gives back an empty string.
        assertEquals("", ShareUtils.getToken());
    }

    @Test
    public void emptyFieldsAndUntickedAgreementSendNothing() throws Exception {
        answerLogin("0");
        LoginActivity a = open(LoginActivity.class);
        // The checks run in order: the account is checked first, then the password, each with its
        // own toast.
        click(a, R.id.tv_login);
        assertEquals("请输入账号", toast());
        type(a, R.id.et_account, "wang");
        click(a, R.id.tv_login);
        assertEquals("请输入密码", toast());

        type(a, R.id.et_password, "secret");
        // With both fields filled but the agreement unticked, nothing is sent; a dialog appears
        // instead, and its agree button ticks the box and stores the agreement.
        click(a, R.id.tv_login);
        assertNull(backend.last("login"));
        Screens.tapInDialog("我同意");
        assertTrue(((android.widget.CheckBox) a.findViewById(R.id.view_check)).isChecked());
        assertTrue(ShareUtils.getAgreement());
        // Once the agreement is stored, the same tap sends the login.
        click(a, R.id.tv_login);
        assertEquals("wang", backend.last("login").field("username"));
    }

    @Test
    public void agreementLinkOpensThePageOfTheServer() {
        LoginActivity a = open(LoginActivity.class);
        click(a, R.id.txt_agree);
        Intent page = started(a);
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        BaseWebActivity web = open(BaseWebActivity.class, page);
        // The agreement page is loaded from the test backend's base URL plus a fixed path.
        assertEquals(backend.url() + "prints/print/user-agreement",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
