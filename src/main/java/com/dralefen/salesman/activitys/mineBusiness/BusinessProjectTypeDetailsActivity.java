/*
 * Shows one contract type taken from the intent: its name, its validity period as start and end
 * dates joined by a separator, and its HTML content rendered in a web view. The bean must be in
 * the "projectTyepBean" extra, since initData reads its fields without a null check.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.BusinessProjectTypeBean;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.ProgressWebView;

/**
 * 合同类型详情
 */
public class BusinessProjectTypeDetailsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.webView)
    ProgressWebView webView;
    private BusinessProjectTypeBean.ListBean projectTyepBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_business_project_type_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // A missing extra leaves the field null, and initData then fails on its first getter call.
        projectTyepBean = (BusinessProjectTypeBean.ListBean) getIntent().getSerializableExtra("projectTyepBean");
    }

    @Override
    protected void initData() {
        tvContractType.setText(projectTyepBean.getName());
        tvValidity.setText(projectTyepBean.getStart_date() + "至" + projectTyepBean.getEnd_date());
        // The HTML string is loaded directly with no base URL, so relative links in it have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null, projectTyepBean.getContent(), "text/html", "utf-8", null);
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
