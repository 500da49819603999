/*
 * Shows one contract type picked from a list. The ListBean passed under "contractTyepBean"
 * supplies the name, the validity range, the HTML text loaded into the web view, and the type id.
 * The id is sent to queryProductGroup, and the reply's list replaces the adapter's data, so the
 * product list stays empty until that request succeeds. The request runs once, from initData, and
 * its observer is destroyed with the activity.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.BusinessContractTypeDetailsAdapter;
import com.dralefen.salesman.bean.BusinessContractTyepBean;
import com.dralefen.salesman.bean.ProductGroupBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.ProgressWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择合同类型—合同详情
 */

public class BusinessContractTypeDetailsActivity extends BaseActivity {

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
    /**
     * Serializable extra read in getExtras; initData uses it without a null check, so the intent
     * must carry it.
     */
    private BusinessContractTyepBean.ListBean contractTyepBean;
    private CrmBaseObserver<ProductGroupBean> productGroupBeanCrmBaseObserver;
    private BusinessContractTypeDetailsAdapter businessContractTypeDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_business_contract_type_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        contractTyepBean = (BusinessContractTyepBean.ListBean) getIntent().getSerializableExtra("contractTyepBean");
    }

    @Override
    protected void initData() {
        tvContractType.setText(contractTyepBean.getName());
        // Validity reads start, then "至", then end; for example, start S and end E give "S至E".
        tvValidity.setText(contractTyepBean.getStart_date() + "至" + contractTyepBean.getEnd_date());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off and focus is refused, so an enclosing scrolling parent
        // handles the scroll and the list does not take focus when it is laid out.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // With a null base URL, the HTML content is loaded against about:blank.
        webView.loadDataWithBaseURL(null, contractTyepBean.getContent(), "text/html", "utf-8", null);
        // The adapter starts with no data; only getProductGroups fills the list.
        businessContractTypeDetailsAdapter = new BusinessContractTypeDetailsAdapter(R.layout.item_business_contract_tyoe_details, null);
        recyclerView.setAdapter(businessContractTypeDetailsAdapter);
        getProductGroups(contractTyepBean.getId());
    }

    private void getProductGroups(String typeId) {
        productGroupBeanCrmBaseObserver = new CrmBaseObserver<ProductGroupBean>(this, true) {
            @Override
            public void onSuccess(ProductGroupBean productGroupBean) {
                // setNewData replaces whatever the adapter held with the reply's list.
                businessContractTypeDetailsAdapter.setNewData(productGroupBean.getList());
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryProductGroup(typeId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productGroupBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if initData never reached the request.
        if (productGroupBeanCrmBaseObserver != null) {
            productGroupBeanCrmBaseObserver.destroy();
        }
    }
}
