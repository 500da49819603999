package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.HomeAllApplicationBean;
import com.dralefen.salesman.qwj.ui.BaseWebActivity;
import com.dralefen.salesman.qwj.ui.mineIntent.AboutActivity;
import com.dralefen.salesman.utils.WorkCodeUtils;

import org.junit.Test;

/** report-14: the web pages: a web report menu item and the agreement page from About. */
public class BaseWebActivityTest extends ReportTestCase {

    @Test
    public void aWebReportMenuItemOpensItsPageOnTheServer() throws Exception {
        signedIn("3", "5,7");
        AboutActivity host = open(AboutActivity.class);
        HomeAllApplicationBean.MenuListBean item = new HomeAllApplicationBean.MenuListBean();
        item.setCode("icon_xsjd");
        item.setName("销售进度");
        item.setId("93");
        new WorkCodeUtils(host, item);
        WorkCodeUtils.MenuCode();
        Intent next = started(host);
        assertEquals(BaseWebActivity.class.getName(), next.getComponent().getClassName());

        BaseWebActivity web = open(BaseWebActivity.class, next);
        Uri page = Uri.parse(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(Uri.parse(backend.url()).getAuthority(), page.getAuthority());
        assertEquals("93", page.getQueryParameter("id"));
    }

    @Test
    public void theUserAgreementLoadsFromTheServer() throws Exception {
        signedIn("3", "5,7");
        AboutActivity about = open(AboutActivity.class);
        click(about, R.id.txt_agree);
        BaseWebActivity web = open(BaseWebActivity.class, started(about));
        assertEquals(backend.url() + "prints/print/user-agreement",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
