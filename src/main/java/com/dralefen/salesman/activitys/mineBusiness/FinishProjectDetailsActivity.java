/*
 * Shows one project, fetched by the id passed in the launching intent: its name, completed and
 * total amounts, a progress bar for the completed share, creation time, customer short name,
 * creator, and a list built from the response's sale_groups_amount. initData first attaches an
 * adapter over an empty list and then starts the request. When the request succeeds, the observer
 * fills every view on the main thread. The observer is kept in a field so onDestroy can release
 * it.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.FinishContractProductAdapter;
import com.dralefen.salesman.bean.ProjectDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FinishProjectDetailsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_finish_project_details_name)
    TextView tvFinishProjectDetailsName;
    @BindView(R.id.tv_finish_project_details_amount_finish)
    TextView tvFinishProjectDetailsMoneyFinish;
    @BindView(R.id.tv_finish_project_details_progressBar)
    ProgressBar tvFinishProjectDetailsProgressBar;
    @BindView(R.id.tv_finish_project_details_amount_total)
    TextView tvFinishProjectDetailsAmountTotal;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_project_customer_name)
    TextView tvProjectCustomerName;
    @BindView(R.id.tv_project_founder)
    TextView tvProjectFounder;
    @BindView(R.id.tv_project_found_time)
    TextView tvProjectFoundTime;
    private FinishContractProductAdapter mProductAdapter;
    /**
     * Starts as an empty list, and onSuccess replaces it with the list from the response, which is
     * then handed to the adapter.
     */
    private List<ProjectDetailsBean.SaleGroupsAmountBean> mProductList;
    private String id;
    private CrmBaseObserver<ProjectDetailsBean> detailsBeanCrmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the view hierarchy already exists while the
        // base class's onCreate runs.
        setContentView(R.layout.activity_finish_project_details);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getExtras() {
        // This is null if the intent has no "id" extra, and the request is sent with whatever
        // value is here.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        setProduct();
    }

    private void setProduct() {
        // The adapter is attached over an empty list before any data exists, and the request
        // starts only after that, because onSuccess calls mProductAdapter.
        mProductList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));

        mProductAdapter = new FinishContractProductAdapter(R.layout.item_finish_contracts_product, mProductList);
        recyclerView.setAdapter(mProductAdapter);
        //请求数据
        DetailsData();
    }

    private void DetailsData() {
        // Kept in a field so that onDestroy can call destroy() on it once the screen closes.
        detailsBeanCrmBaseObserver = new CrmBaseObserver<ProjectDetailsBean>(this, true) {
            @Override
            public void onSuccess(ProjectDetailsBean data) {
                mProductList = data.getSale_groups_amount();
                mProductAdapter.setNewData(mProductList);
                //设置项目名称
                tvFinishProjectDetailsName.setText(data.getItem().getName());
                tvFinishProjectDetailsMoneyFinish.setText("已完成：" + data.getSales_amount() + "元");
                // The progress set next is sales amount divided by total amount, times 100,
                // truncated to int; for example, "2500" of "10000" gives 0.25 × 100 = 25.
                tvFinishProjectDetailsAmountTotal.setText("项目金额：" + data.getAmount() + "元");
                //设置进度条的进度
                tvFinishProjectDetailsProgressBar.setProgress((int) (Double.parseDouble(data.getSales_amount()) / Double.parseDouble(data.getAmount()) * 100));
                // created_at is read as seconds and multiplied by 1000 to get milliseconds for
                // Date, so 1000 becomes 1,000,000 ms; it is formatted in the device's default time
                // zone.
                tvProjectFoundTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(data.getCreated_at()) * 1000)));
                tvProjectCustomerName.setText(data.getCustomer().getShort_name());
                tvProjectFounder.setText(data.getCreated_user_name());

            }
        };
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, so onSuccess can update views directly.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryProjectDetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailsBeanCrmBaseObserver);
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
        // Guarded because the observer exists only after DetailsData has run.
        if (detailsBeanCrmBaseObserver != null)
            detailsBeanCrmBaseObserver.destroy();
    }
}
