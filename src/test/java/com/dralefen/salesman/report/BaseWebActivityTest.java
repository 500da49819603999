/*
 * Tests the two ways into the web screen. A report tile in the all-applications menu has its
 * address fetched from app/report/url with the tile id. The About screen's agreement link loads a
 * fixed path under the backend base url. The helper opens the menu without edit mode, taps the
 * tile and then opens the launched intent itself, because started only returns the intent. Tests
 * that use the helper stub app/report/url first, since the web screen sends that request as it
 * opens.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.main.Screens;
import com.dralefen.salesman.qwj.ui.BaseWebActivity;
import com.dralefen.salesman.qwj.ui.mineIntent.AboutActivity;
import com.dralefen.salesman.views.work.ui.AppMenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The web pages: a web report tile (its address answered by the server) and the agreement page from About. */
public class BaseWebActivityTest extends ReportTestCase {

    /** All applications (the home grid's last cell) with the 销售进度 report tile, tapped: the web screen it opens. */
    private BaseWebActivity openSalesProgress() throws Exception {
        signedIn("3", "3");
        // An empty home list and one group named 报表 holding tile id 93; that id must come back as
        // the id field of the address request.
        answerData("app/sales-order-app/get-home-application", "[]");
        answerData("app/sales-order-app/get-user-application", j("[{'name':'报表','menuList':["
                + "{'id':'93','code':'icon_xsjd','name':'销售进度'}]}]"));
        AppMenuActivity menu = open(AppMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppMenuActivity.class)
                .putExtra("isEdit", false));
        Screens.tapText(menu, "销售进度");
        Intent next = started(menu);
        assertEquals(BaseWebActivity.class.getName(), next.getComponent().getClassName());
        return open(BaseWebActivity.class, next);
    }

    @Test
    public void aWebReportTileOpensThePageTheServerNames() throws Exception {
        // The data value is a JSON string, the address itself, which the WebView loads as given.
        answerData("app/report/url", "\"https://reports.example/sales?id=93\"");
        BaseWebActivity web = openSalesProgress();
        assertEquals("93", backend.last("app/report/url").field("id"));
        assertEquals("https://reports.example/sales?id=93",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aRefusedReportShowsTheServersMessage() throws Exception {
        // answer rather than answerData supplies the whole envelope, so the nonzero errCode
        // reaches the screen and its errMsg is toasted.
        answer("app/report/url", j("{'errCode':'1003','errMsg':'报表未配置','data':null}"));
        openSalesProgress();
        assertTrue(toastShown("报表未配置"));
    }

    @Test
    public void theUserAgreementLoadsFromTheServer() throws Exception {
        signedIn("3", "5,7");
        AboutActivity about = open(AboutActivity.class);
        click(about, R.id.txt_agree);
        BaseWebActivity web = open(BaseWebActivity.class, started(about));
        // The agreement address is the backend base url plus prints/print/user-agreement, so no
        // stub is needed for it.
        assertEquals(backend.url() + "prints/print/user-agreement",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
