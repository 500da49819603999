package com.dralefen.salesman.qwj.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralefen.salesman.R;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.ProgressWebView;

/**
 * Shows one web page under the "title" extra. The agreement links pass the page as "url"; the
 * web report menu items (WorkCodeUtils) pass only their menu "id", and then the report page of
 * RetrofitUtil.baseWebUrl is opened for that id. BaseMvpActivity leaves this screen free to
 * rotate because of its name.
 */
public class BaseWebActivity extends BaseMvpActivity<BasePresenter> {

    private MyTitleBar titleView;
    private ProgressWebView webView;
    private String title = "";
    private String url = "";
    private String id = "";

    @Override
    protected BasePresenter createPresenter() {
        return null;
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
        // A given url wins; otherwise the menu id picks the report page.
        if (StringUtils.isEmpty(url) && !StringUtils.isEmpty(id)) {
            url = Uri.parse(RetrofitUtil.baseWebUrl).buildUpon()
                    .appendQueryParameter("id", id)
                    .build().toString();
        }
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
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
