/*
 * Shows a web page inside the activity under a title bar. The title bar's caption comes from the
 * launching intent, and its left area closes the screen.
 */
package com.dralefen.salesman.activitys.form;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.ProgressWebView;

public class ReportFormActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    private Intent intent;
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so views such as titleBar already exist if the
        // base class binds views or calls the hooks below from there.
        setContentView(R.layout.activity_report_form);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // getStringExtra returns null when no title extra was supplied, and that null replaces the
        // empty default.
        title = intent.getStringExtra("title");
        titleBar.setTitle(title);
    }

    @Override
    protected void initData() {
        webView.loadUrl(RetrofitUtil.baseWebUrl);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
