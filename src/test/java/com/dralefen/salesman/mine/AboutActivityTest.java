/*
 * Tests the About screen, reached from the Mine tab. Its privacy link opens the web screen titled
 * "隐私权政策", which loads the backend's "prints/print/privacy-agreement" page. Each screen is opened
 * from the intent the previous one started.
 */
package com.dralefen.salesman.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.qwj.ui.BaseWebActivity;
import com.dralefen.salesman.qwj.ui.mineIntent.AboutActivity;

import org.junit.Test;

/** About, reached from the Mine tab, opens the privacy policy page of the server. */
public class AboutActivityTest extends AppTestCase {

    @Test
    public void privacyPolicyOpensInTheWebScreen() {
        signedIn("3", "3");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.layout_about);
        AboutActivity about = open(AboutActivity.class, started(main));

        click(about, R.id.txt_pricacy);
        Intent page = started(about);
        assertEquals("隐私权政策", page.getStringExtra("title"));
        BaseWebActivity web = open(BaseWebActivity.class, page);
        // The page address is the backend base URL followed by the path, checked as the last URL
        // the WebView loaded.
        assertEquals(backend.url() + "prints/print/privacy-agreement",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
