/*
 * Shows one contract from the user's business opportunities. On every resume, the id from the
 * intent is sent to queryContractDetails. The reply fills the header texts, decides whether
 * editing and following are offered, and is posted as a sticky EventBus event. Below the header, a
 * RadioGroup switches between a follow-record fragment and a contract-info fragment that share one
 * container. The loaded bean is kept in detailsBean, which the edit button and the floating button
 * pass to EditContractActivity and FollowContractActivity; until the first reply arrives, both
 * buttons show an error dialog instead.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.bean.ContractDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.mineBusiness.BusinessContractInfoFragment;
import com.dralefen.salesman.fragments.mineBusiness.FollowRecordContractFragment;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.suspend.DragFloatActionButton;
import com.zhy.autolayout.AutoFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的商机——合同信息详情
 */

public class BusinessContractDetailsActivity extends BaseFragmentActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.follow_stage)
    TextView followStage;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.content_frame)
    AutoFrameLayout contentFrame;
    @BindView(R.id.follow_record)
    RadioButton followRecord;
    @BindView(R.id.business_info)
    RadioButton businessInfo;
    @BindView(R.id.dfab)
    DragFloatActionButton dfab;
    /**
     * setClick creates both tab fragments when they are first needed; after that they are only
     * hidden or shown, never replaced.
     */
    private BusinessContractInfoFragment businessInfoFragment;
    private FollowRecordContractFragment followRecordContractFragment;
    /**
     * Contract id read from the intent extra "id" and passed unchanged to the details query.
     */
    private String id;
    /**
     * Observer of the latest details request; it is replaced on each reload and destroyed in
     * onDestroy.
     */
    private CrmBaseObserver<ContractDetailsBean> detailsBeanCrmBaseObserver;
    /**
     * Null until the first successful reply; both click handlers check it before starting another
     * screen.
     */
    private ContractDetailsBean detailsBean;
    private String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so any view lookup done during the superclass
        // call already finds these views.
        setContentView(R.layout.activity_business_contract_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        // The follow-record tab is checked and its fragment shown first; the right title button
        // stays hidden until a reply decides whether to show it.
        followRecord.setChecked(true);
        setClick(0);
        titleBar.setRightLayoutVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just once, including when coming back from the edit or
        // follow screens started below.
        DetailsData();
    }

    private void DetailsData() {
        // The previous observer is destroyed before a new request starts, so only one observer is
        // kept waiting for a reply.
        if (detailsBeanCrmBaseObserver != null) detailsBeanCrmBaseObserver.destroy();
        detailsBeanCrmBaseObserver = new CrmBaseObserver<ContractDetailsBean>(this, true) {
            @Override
            public void onSuccess(ContractDetailsBean data) {
                detailsBean = data;
                tvName.setText(data.getType_name());
                tvMoney.setText("预计达成: " + data.getAmount());
                followStage.setText("跟进阶段: " + data.getStage_name());
                tvTime.setText("开始结束时间: " + data.getStar_date() + " - " + data.getEnd_date());
                // The customer line is the area in brackets followed by the short name; for
                // example, area A and short name B give "[A]B".
                tvCustomName.setText("[" + data.getCustomer().getArea_name() + "]" + data.getCustomer().getShort_name());

                // Stage "成交" or "输单" hides both the edit button and the floating follow button;
                // any other stage name shows both.
                if (StringUtils.isEquals(data.getStage_name(), "成交")) {
                    dfab.setVisibility(View.GONE);
                    titleBar.setRightLayoutVisibility(View.GONE);
                } else if (StringUtils.isEquals(data.getStage_name(), "输单")) {
                    titleBar.setRightLayoutVisibility(View.GONE);
                    dfab.setVisibility(View.GONE);
                } else {
                    titleBar.setRightLayoutVisibility(View.VISIBLE);
                    dfab.setVisibility(View.VISIBLE);
                }

                // Posting as sticky keeps this bean as the last event of its type, so subscribers
                // that register later still receive it.
                EventBus.getDefault().postSticky(data);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryContractDetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailsBeanCrmBaseObserver);

    }

    @Override
    protected void setListener() {
        // Only the two known tab ids switch fragments; any other id is ignored.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.follow_record:
                        setClick(0);
                        break;

                    case R.id.business_info:
                        setClick(1);
                        break;
                }
            }
        });

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first reply there is nothing to edit, so a dialog is shown instead of
                // starting EditContractActivity.
                if (detailsBean == null) {
                    showTextDialog("数据异常,无法编辑");
                } else {
                    Intent intent = new Intent(BusinessContractDetailsActivity.this, EditContractActivity.class);
                    intent.putExtra("contractDetailsBean",detailsBean);
                    startActivity(intent);
                }
            }
        });
        dfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard for following: without a loaded bean, FollowContractActivity is not
                // started.
                if (detailsBean == null) {
                    showTextDialog("数据异常,无法跟进");
                } else {
                    Intent intent = new Intent(BusinessContractDetailsActivity.this, FollowContractActivity.class);
                    intent.putExtra("contractDetailsBean",detailsBean);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows tab 0 (follow records) or tab 1 (contract info) in content_frame within one
     * transaction. Both existing fragments are hidden, then the chosen one is shown, or created
     * and added under its tag on first use. For example, the first setClick(1) hides the follow
     * fragment and adds a new BusinessContractInfoFragment; a later setClick(0) hides that one and
     * shows the follow fragment again. Any other position only hides both.
     */
    private void setClick(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments restored after recreation are picked up again by tag instead of being added twice.
        if (followRecordContractFragment == null) {
            followRecordContractFragment = (FollowRecordContractFragment) getSupportFragmentManager().findFragmentByTag("followRecordContractFragment");
        }
        if (businessInfoFragment == null) {
            businessInfoFragment = (BusinessContractInfoFragment) getSupportFragmentManager().findFragmentByTag("businessInfoFragment");
        }
        // Hiding first means at most one fragment is visible after the commit.
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (followRecordContractFragment == null) {
                    followRecordContractFragment = new FollowRecordContractFragment();
                    transaction.add(R.id.content_frame, followRecordContractFragment, "followRecordContractFragment");
                } else {
                    transaction.show(followRecordContractFragment);
                }
                break;
            case 1:
                if (businessInfoFragment == null) {
                    businessInfoFragment = new BusinessContractInfoFragment();
                    transaction.add(R.id.content_frame, businessInfoFragment, "businessInfoFragment");
                } else {
                    transaction.show(businessInfoFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * Adds a hide operation for each fragment that already exists; a fragment not yet created is
     * skipped.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (followRecordContractFragment != null) {
            fragmentTransaction.hide(followRecordContractFragment);
        }
        if (businessInfoFragment != null) {
            fragmentTransaction.hide(businessInfoFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the last observer needs destroying here, because earlier ones were destroyed when
        // they were replaced.
        if (detailsBeanCrmBaseObserver != null) {
            detailsBeanCrmBaseObserver.destroy();
        }
    }
}
