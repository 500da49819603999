/*
 * Shows one project type's details, looked up by the "item_id" extra: its name, validity period
 * and HTML content. initData issues one request. Its onSuccess writes the name, and the start and
 * end dates joined by "至", into the text views and loads the content into the web view. The layout
 * reuses the view ids tv_contract_type and tv_validity.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.BusinessProjectTypeDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.ProgressWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BusinessEditProjectTypeDetailsActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.webView)
    ProgressWebView webView;
    private CrmBaseObserver<BusinessProjectTypeDetailsBean> productGroupBeanCrmBaseObserver;
    private String item_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_business_project_type_details);
        // The layout is set before super.onCreate, so the base class's onCreate finds its views.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // A missing extra leaves item_id null, and that null is what subjectTypeInfo receives.
        item_id = intent.getStringExtra("item_id");
    }

    @Override
    protected void initData() {

        getProductGroups();

    }

    private void getProductGroups() {
        // The observer is kept in a field and destroyed in onDestroy.
        productGroupBeanCrmBaseObserver = new CrmBaseObserver<BusinessProjectTypeDetailsBean>(BusinessEditProjectTypeDetailsActivity.this, true) {
            @Override
            public void onSuccess(final BusinessProjectTypeDetailsBean bean) {
                tvContractType.setText(bean.getName());
                tvValidity.setText(bean.getStart_date()+"至"+bean.getEnd_date());
                // A null base URL loads the HTML as if from about:blank. The last argument, also
                // null, sets no history URL.
                webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8",null);
            }
        };
        // The work runs on io threads, and results are delivered on the main thread where
        // onSuccess touches views.
        CrmRetrofitUtil.getInstance().getApiService().subjectTypeInfo(item_id)
                .subscribeOn(Schedulers.io()) //在io线程执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productGroupBeanCrmBaseObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (productGroupBeanCrmBaseObserver != null) {
            productGroupBeanCrmBaseObserver.destroy();
        }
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
