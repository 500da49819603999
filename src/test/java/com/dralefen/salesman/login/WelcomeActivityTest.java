/*
 * Opens the splash screen with and without a stored sign-in and checks which screen it starts once
 * one second has passed; nothing is started before the wait.
 */
package com.dralefen.salesman.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.activitys.LoginWayActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.WelcomeActivity;
import com.dralefen.salesman.qwj.ui.pda.PdaMainActivity;

import org.junit.Test;

/** The splash screen waits a second, then opens the login methods or the main screen of the stored client. */
public class WelcomeActivityTest extends AppTestCase {

    @Test
    public void startWithoutAccountReachesLoginWay() {
        WelcomeActivity a = open(WelcomeActivity.class);
        // Nothing is started until the delay has run out.
        assertNull(started(a));
        idle(1000);
        assertEquals(LoginWayActivity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void storedAccountOpensTheMainScreenOfItsClient() {
        // Client "100" leads to the PDA main screen, and client "3" leads to MainActivity.
        signedIn("100", "");
        WelcomeActivity pda = open(WelcomeActivity.class);
        idle(1000);
        assertEquals(PdaMainActivity.class.getName(), started(pda).getComponent().getClassName());

        signedIn("3", "3");
        WelcomeActivity sales = open(WelcomeActivity.class);
        idle(1000);
        assertEquals(MainActivity.class.getName(), started(sales).getComponent().getClassName());
    }
}
