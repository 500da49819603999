/*
 * Shows one contract, chosen by the "id" intent extra: a header with its name, finished and total
 * amounts, a progress bar and start and end dates, above two tabs in a view pager. initData builds
 * the tabs and then starts the details request. The response fills the header and is posted as a
 * sticky EventBus event, which subscribers that register later still receive. The observer is kept
 * in a field so onDestroy can destroy it.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.bean.ContractDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.mineBusiness.FinishContractHistoryFragment;
import com.dralefen.salesman.fragments.mineBusiness.FinishContractInfoFragment;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FinishContractDetailsActivity extends BaseFragmentActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_finish_contracts_details_name)
    TextView tvFinishContractsDetailsName;
    @BindView(R.id.tv_finish_contracts_details_money_finish)
    TextView tvFinishContractsDetailsMoneyFinish;
    @BindView(R.id.tv_finish_contracts_details_progressBar)
    ProgressBar tvFinishContractsDetailsProgressBar;
    @BindView(R.id.tv_finish_contracts_details_amount_total)
    TextView tvFinishContractsDetailsAmountTotal;
    @BindView(R.id.tv_finish_contracts_details_start_time)
    TextView tvFinishContractsDetailsStartTime;
    @BindView(R.id.tv_finish_contracts_details_end_time)
    TextView tvFinishContractsDetailsEndTime;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragmentList;
    private FinishContractInfoFragment mFinishContractInfoFragment;
    private FinishContractHistoryFragment mFinishContractHistoryFragment;
    private String id;
    private CrmBaseObserver<ContractDetailsBean> mContractObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_finish_contracts_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // Can be null when the extra is absent; it is passed unchanged to queryContractDetails.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {

        setTabLayout();
    }

    private void setTabLayout() {

        // Titles and fragments pair by index: index 0 is the info tab and index 1 is the history
        // tab, so both must keep the same length and order.
        String[] titles = new String[]{"合同信息", "历史执行"};
        fragmentList = new ArrayList<>();
        mFinishContractInfoFragment = new FinishContractInfoFragment();
        mFinishContractHistoryFragment = new FinishContractHistoryFragment();
        fragmentList.add(mFinishContractInfoFragment);
        fragmentList.add(mFinishContractHistoryFragment);
        tabLayout.setViewPager(viewPager, titles, this, fragmentList);
        setContractsData();
    }

    private void setContractsData() {
        mContractObserver = new CrmBaseObserver<ContractDetailsBean>(this, true) {
            @Override
            public void onSuccess(ContractDetailsBean contractsDetailBean) {
                tvFinishContractsDetailsName.setText(contractsDetailBean.getType_name());
                tvFinishContractsDetailsMoneyFinish.setText("已完成：" + contractsDetailBean.getSales_amount() + "元");
                tvFinishContractsDetailsAmountTotal.setText("合同金额：" + contractsDetailBean.getAmount() + "元");
                // Share of the contract already done. For example, sales "2500" over amount
                // "10000" gives 0.25, which is shown as 25. parseDouble throws on non-numeric
                // text. A zero amount gives Infinity, or NaN when both values are zero.
                double finishedShare = Double.parseDouble(contractsDetailBean.getSales_amount()) / Double.parseDouble(contractsDetailBean.getAmount());
                // The cast truncates, so 0.257 becomes 25.
                tvFinishContractsDetailsProgressBar.setProgress((int) (finishedShare * 100));

                tvFinishContractsDetailsStartTime.setText("开始时间：" + contractsDetailBean.getStar_date());
                tvFinishContractsDetailsEndTime.setText("结束时间：" + contractsDetailBean.getEnd_date());
                // A sticky post keeps the bean as the latest event of its type, so subscribers
                // that register after this point still get it.
                EventBus.getDefault().postSticky(contractsDetailBean);
            }
        };

        // The request runs on the io scheduler. Results are delivered on the main thread because
        // onSuccess writes to views.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryContractDetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mContractObserver);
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
        // The observer is null only if setContractsData never ran.
        if (mContractObserver != null) {
            mContractObserver.destroy();
        }
    }
}
