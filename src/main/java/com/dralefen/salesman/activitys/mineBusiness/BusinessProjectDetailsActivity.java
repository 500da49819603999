/*
 * Shows one project's header and two tabbed fragments, reloading the project from the API on every
 * resume. getExtras reads the project id, initData opens the follow-record tab, and each onResume
 * calls DetailsData. DetailsData fetches the project and fills the header on the main thread. It
 * also stores the result in detailsBean and posts it as a sticky EventBus event. The edit action
 * and the floating follow button pass detailsBean to other screens, so both refuse to open until a
 * load has succeeded. The project's stage decides whether those two controls are visible at all.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.bean.ProjectDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.mineBusiness.BusinessProjectInfoFragment;
import com.dralefen.salesman.fragments.mineBusiness.FollowRecordProjectFragment;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.suspend.DragFloatActionButton;
import com.zhy.autolayout.AutoFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目详情
 */
public class BusinessProjectDetailsActivity extends BaseFragmentActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.follow_stage)
    TextView followStage;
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
    private String id, user_id;
    private FollowRecordProjectFragment followRecordProjectFragment;
    private BusinessProjectInfoFragment businessInfoFragment;
    private CrmBaseObserver<ProjectDetailsBean> detailsBeanCrmBaseObserver;
    private ProjectDetailsBean detailsBean;
    @BindView(R.id.dfab)
    DragFloatActionButton dfab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate runs, so whatever the base onCreate does already
        // sees the inflated views; keep this order.
        setContentView(R.layout.activity_business_project_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // The id is the only key DetailsData sends to queryProjectDetails; a missing extra leaves
        // it null and the request is sent with null.
        id = intent.getStringExtra("id");
        user_id = intent.getStringExtra("user_id");
    }

    @Override
    protected void initData() {
        // Checks the first tab so the radio group matches the fragment that setClick(0) shows
        // right after.
        followRecord.setChecked(true);
        setClick(0);
        // The edit action starts hidden and is only shown once a loaded project is in a stage that
        // allows editing.
        titleBar.setRightLayoutVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the header shows changes made in the edit or follow screens.
        // Each call destroys the previous observer before replacing the field, and the latest
        // observer is destroyed in onDestroy.
        DetailsData();
    }


    private void DetailsData() {
        if (detailsBeanCrmBaseObserver != null)
            detailsBeanCrmBaseObserver.destroy();
        detailsBeanCrmBaseObserver = new CrmBaseObserver<ProjectDetailsBean>(this, true) {
            @Override
            public void onSuccess(ProjectDetailsBean projectDetailsBean) {
                // Kept for the edit and follow buttons; it stays null until the first successful
                // load.
                detailsBean = projectDetailsBean;
                tvName.setText(projectDetailsBean.getItem().getName());
                tvMoney.setText("预计达成: " + projectDetailsBean.getAmount());
                followStage.setText("跟进阶段: " + projectDetailsBean.getStage_name());
                // The customer line is built as "[area]short name"; for example, area A and short
                // name B give "[A]B".
                tvCustomName.setText("[" + projectDetailsBean.getCustomer().getArea_name() + "]" + projectDetailsBean.getCustomer().getShort_name());
                // Both closed stage names hide the edit action and the follow button, and any
                // other stage shows them. For example, a project in the first named stage shows
                // neither control, while one in any unlisted stage shows both.
                if (StringUtils.isEquals(projectDetailsBean.getStage_name(), "成交")) {
                    dfab.setVisibility(View.GONE);
                    titleBar.setRightLayoutVisibility(View.GONE);
                } else if (StringUtils.isEquals(projectDetailsBean.getStage_name(), "输单")) {
                    titleBar.setRightLayoutVisibility(View.GONE);
                    dfab.setVisibility(View.GONE);
                } else {
                    titleBar.setRightLayoutVisibility(View.VISIBLE);
                    dfab.setVisibility(View.VISIBLE);
                }
                // Sticky, so a subscriber that registers after this post still receives the latest
                // project, and each reload replaces it.
                EventBus.getDefault().postSticky(projectDetailsBean);
            }
        };
        // The request runs on an IO thread and results are delivered on the main thread, which
        // onSuccess needs because it updates views.
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryProjectDetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailsBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than the two tabs are ignored, so the shown fragment stays as
                // it was.
                switch (checkedId) {
                    case R.id.follow_record://跟进记录
                        setClick(0);
                        break;
                    case R.id.business_info://商务信息
                        setClick(1);
                        break;
                }
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bean means no load has succeeded yet, so a dialog is shown instead of
                // opening the edit screen with no data.
                if (detailsBean == null) {
                    showTextDialog("数据异常,无法编辑");
                } else {
                    Intent intent = new Intent(BusinessProjectDetailsActivity.this, EditProjectActivity.class);
                    intent.putExtra("projectDetailsBean", detailsBean);
                    startActivity(intent);
                }
            }
        });

        dfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the edit action; the follow screen always receives the last loaded
                // project.
                if (detailsBean == null) {
                    showTextDialog("数据异常,无法跟进");
                } else {
                    Intent intent = new Intent(BusinessProjectDetailsActivity.this, FollowProjectActivity.class);
                    intent.putExtra("projectDetailsBean", detailsBean);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows the fragment for the tab at position (0 follow record, 1 business info) and hides the
     * other. Fragments are first looked up by tag, so after the activity is recreated the ones
     * restored by the FragmentManager are reused instead of being added twice. For example, the
     * first call with 1 hides the follow fragment, then creates and adds the info fragment under
     * "business_info"; later calls only show it.
     */
    private void setClick(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (followRecordProjectFragment == null) {
            followRecordProjectFragment = (FollowRecordProjectFragment) fragmentManager.findFragmentByTag("follow_record");
        }
        if (businessInfoFragment == null) {
            businessInfoFragment = (BusinessProjectInfoFragment) fragmentManager.findFragmentByTag("business_info");
        }
        // Everything is hidden first, so at most one fragment is visible when the transaction is
        // committed; any position other than 0 or 1 leaves both hidden.
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (followRecordProjectFragment == null) {
                    followRecordProjectFragment = new FollowRecordProjectFragment();
                    transaction.add(R.id.content_frame, followRecordProjectFragment, "follow_record");
                } else {
                    transaction.show(followRecordProjectFragment);
                }
                break;
            case 1:
                if (businessInfoFragment == null) {
                    businessInfoFragment = new BusinessProjectInfoFragment();
                    transaction.add(R.id.content_frame, businessInfoFragment, "business_info");
                } else {
                    transaction.show(businessInfoFragment);
                }
                break;
        }
        transaction.commit();

    }

    /**
     * Adds a hide for each fragment that exists, skipping ones not created yet.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (followRecordProjectFragment != null) {
            transaction.hide(followRecordProjectFragment);
        }
        if (businessInfoFragment != null) {
            transaction.hide(businessInfoFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last observer so a response that arrives after the screen closes is not
        // handled.
        if (detailsBeanCrmBaseObserver != null)
            detailsBeanCrmBaseObserver.destroy();
    }
}
