/*
 * Shows one contract type's details, looked up by the "type_id" extra: its name, validity period,
 * HTML content in a web view and a list of product groups. initData prepares the list with an
 * empty adapter and issues a single request. Its onSuccess fills the text views, loads the content
 * and hands the group list to the adapter. The request's observer is held in a field so onDestroy
 * can destroy it.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.BusinessEditContractTypeDetailsAdapter;
import com.dralefen.salesman.bean.BusinessContractTypeDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.ProgressWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BusinessEditContractTypeDetailsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.webView)
    ProgressWebView webView;

    private BusinessEditContractTypeDetailsAdapter businessContractTypeDetailsAdapter;
    private CrmBaseObserver<BusinessContractTypeDetailsBean> productGroupBeanCrmBaseObserver;
    private String type_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it exists when the base class's onCreate
        // runs.
        setContentView(R.layout.activity_business_contract_type_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        type_id = intent.getStringExtra("type_id");
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list runs no nested scroll of its own and does not take focus. setHasFixedSize tells
        // RecyclerView that item changes do not alter its own size.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // The adapter starts with null data and is filled only when the response arrives.
        businessContractTypeDetailsAdapter = new BusinessEditContractTypeDetailsAdapter(R.layout.item_business_contract_tyoe_details, null);
        recyclerView.setAdapter(businessContractTypeDetailsAdapter);
        // The details are requested once per activity instance, not again on resume.
        getProductGroups();

    }

    private void getProductGroups() {
        productGroupBeanCrmBaseObserver = new CrmBaseObserver<BusinessContractTypeDetailsBean>(BusinessEditContractTypeDetailsActivity.this, true) {
            @Override
            public void onSuccess(final BusinessContractTypeDetailsBean bean) {
                tvContractType.setText(bean.getName());
                // Example: start "S" and end "E" show as "S至E".
                tvValidity.setText(bean.getStart_date() + "至" + bean.getEnd_date());
                // With a null base URL the HTML is treated as coming from about:blank, so relative
                // links in the content do not resolve to a server.
                webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
                // Replaces the adapter's list with the response's product groups.
                businessContractTypeDetailsAdapter.setNewData(bean.getGroup_list());
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().typeInfo(type_id)
                .subscribeOn(Schedulers.io()) //在io线程执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productGroupBeanCrmBaseObserver);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (productGroupBeanCrmBaseObserver != null) {
            productGroupBeanCrmBaseObserver.destroy();
        }
    }
}
