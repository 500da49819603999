/*
 * Shows the about screen with a title bar whose back button closes the activity. Two text links
 * each open BaseWebActivity with a title and a URL built from the CRM base URL plus a fixed path.
 */
package com.dralefen.salesman.qwj.ui.mineIntent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.ui.BaseWebActivity;
import com.dralefen.salesman.views.MyTitleBar;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_about);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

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

    @Override
    protected void initData() {

    }

    @OnClick({R.id.txt_pricacy, R.id.txt_agree})
    public void onClick(View v){
        Intent intent = new Intent(AboutActivity.this, BaseWebActivity.class);
        Bundle bundle = new Bundle();
        // Both links share this handler and are told apart by view id. Each fills the bundle with
        // "title" and "url" extras, and the url is CrmRetrofitUtil.baseUrl followed by the page's
        // path.
        switch (v.getId()){
            case R.id.txt_agree:
                bundle.putString("title", "用户协议");
                bundle.putString("url", CrmRetrofitUtil.baseUrl + "prints/print/user-agreement");
                break;
            case R.id.txt_pricacy:
                bundle.putString("title", "隐私权政策");
                bundle.putString("url", CrmRetrofitUtil.baseUrl + "prints/print/privacy-agreement");
                break;
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
