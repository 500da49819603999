package com.dralefen.salesman.qwj.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SalesReportPresenter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.ProgressWebView;

/**
 * Shows one web page under the "title" extra. The agreement links pass the page as "url"; the
 * web report menu items (WorkCodeUtils) pass only their menu "id", and then the server names the
 * page for that id (SalesReportPresenter.reportUrl, answered under "manage"). BaseMvpActivity
 * leaves this screen free to rotate because of its name.
 */
public class BaseWebActivity extends BaseMvpActivity<SalesReportPresenter> implements ILoadView {

    private MyTitleBar titleView;
    private ProgressWebView webView;
    private String title = "";
    private String url = "";
    private String id = "";

    @Override
    protected SalesReportPresenter createPresenter() {
        return new SalesReportPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_base_web);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("title")) {
            title = extras.getString("title");
        }
        if (extras.containsKey("url")) {
            url = extras.getString("url");
        }
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        titleView = findViewById(R.id.view_title);
        webView = findViewById(R.id.webView);
        titleView.setTitle(title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // A given url wins; otherwise the server answers the report page of the menu id.
        if (StringUtils.isEmpty(url) && !StringUtils.isEmpty(id)) {
            mvpPresenter.reportUrl(id);
        } else if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void loadData(Object data, String tag) {
        // reportUrl's answer (typed Object) is the page's address.
        if ("manage".equals(tag) && data != null) {
            url = data.toString();
            if (!StringUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void loadFail(String message, String tag) {
        // CrmBaseObserver has already shown the server's message.
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
