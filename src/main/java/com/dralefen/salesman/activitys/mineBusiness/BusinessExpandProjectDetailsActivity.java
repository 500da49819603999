/*
 * Shows one expand-project record fetched by the id passed in the launching intent, with a header,
 * two tabs and actions to edit it or add a follow-up. Each onResume sends a fresh detail request.
 * Its success callback fills the header, keeps the bean in detailsBean, decides whether the edit
 * entry and the floating button are visible, and posts the bean as a sticky EventBus event. The
 * radio group switches tabs through setClick, which hides every known fragment and then adds or
 * shows the chosen one in content_frame. The edit and follow buttons both pass detailsBean to
 * another activity and refuse to open until a response has arrived.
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
import com.dralefen.salesman.bean.ExpandProjectDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.mineBusiness.BusinessExpandProjectInfoFragment;
import com.dralefen.salesman.fragments.mineBusiness.FollowRecordExpandProjectFragment;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.suspend.DragFloatActionButton;
import com.zhy.autolayout.AutoFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class BusinessExpandProjectDetailsActivity extends BaseFragmentActivity {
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
    @BindView(R.id.dfab)
    DragFloatActionButton dfab;
    /**
     * Tab fragments are created on first selection or recovered by tag from the fragment manager;
     * null means the tab has not been added yet.
     */
    private FollowRecordExpandProjectFragment followRecordExpandProjectFragment;
    private BusinessExpandProjectInfoFragment businessInfoFragment;
    private String id;
    private String user_id;
    private CrmBaseObserver<ExpandProjectDetailsBean> detailsBeanCrmBaseObserver;
    /**
     * Holds the last loaded details and stays null until the first successful response; both click
     * handlers check it before starting another screen.
     */
    private ExpandProjectDetailsBean detailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so whatever the base class does during its own
        // onCreate already has this layout's views available.
        setContentView(R.layout.activity_business_expand_projece_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        user_id = intent.getStringExtra("user_id");
    }

    @Override
    protected void initData() {
        // Checking the button and calling setClick(0) both lead to the first tab. If the change
        // listener is already attached, the first call adds and stores the fragment, so the second
        // call only hides and shows it and no duplicate is added.
        followRecord.setChecked(true);
        setClick(0);
        // The edit entry stays hidden until a response arrives and onSuccess sets its visibility
        // from the stage.
        titleBar.setRightLayoutVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the header after the edit or follow screens started
        // below return.
        DetailsData();
    }

    private void DetailsData() {
        // Only one request observer is kept, and the previous one is destroyed before a new one
        // takes its place.
        if (detailsBeanCrmBaseObserver != null) detailsBeanCrmBaseObserver.destroy();
        detailsBeanCrmBaseObserver = new CrmBaseObserver<ExpandProjectDetailsBean>(this, true) {
            @Override
            public void onSuccess(ExpandProjectDetailsBean bean) {
                detailsBean = bean;
                // Brand and category are joined with a slash: brand "A" and category "B" give
                // "A/B".
                tvName.setText(bean.getBrand_name() + "/" + bean.getCategory_name());
                tvMoney.setText("预计达成: " + bean.getAmount());
                followStage.setText("跟进阶段: " + bean.getStage_name());
                // The area name goes in square brackets before the short name: area "East" and
                // short name "Acme" give "[East]Acme".
                tvCustomName.setText("[" + bean.getCustomer().getArea_name() + "]" + bean.getCustomer().getShort_name());
                // Either of the two listed stage names hides both the edit entry and the floating
                // follow button, and any other stage shows both.
                if (StringUtils.isEquals(bean.getStage_name(), "成交")) {
                    titleBar.setRightLayoutVisibility(View.GONE);
                    dfab.setVisibility(View.GONE);
                } else if (StringUtils.isEquals(bean.getStage_name(), "输单")) {
                    titleBar.setRightLayoutVisibility(View.GONE);
                    dfab.setVisibility(View.GONE);
                } else {
                    titleBar.setRightLayoutVisibility(View.VISIBLE);
                    dfab.setVisibility(View.VISIBLE);
                }
                // The bean is posted as a sticky event, so a subscriber that registers after this
                // call still receives it, and each reload replaces it with the newer bean.
                EventBus.getDefault().postSticky(bean);
            }
        };
        // The request runs on the IO scheduler and results arrive on the main thread, which
        // onSuccess needs because it updates views.
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryExpandProjectDetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailsBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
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
                // Guards clicks made before the first response or after a failed one, when there
                // is nothing to edit.
                if (detailsBean == null) {
                    showTextDialog("数据异常,无法编辑");
                    return;
                }
                Intent intent = new Intent(BusinessExpandProjectDetailsActivity.this, EditExpandProjectActivity.class);
                intent.putExtra("expandProjectDetailsBean", detailsBean);
                startActivity(intent);
            }
        });
        dfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailsBean == null) {
                    showTextDialog("数据异常,无法跟进");
                    return;
                }
                Intent intent = new Intent(BusinessExpandProjectDetailsActivity.this, FollowExpandProjectActivity.class);
                intent.putExtra("expandProjectDetailsBean", detailsBean);
                startActivity(intent);
            }
        });
    }

    /**
     * Selects a tab: 0 shows the follow record fragment and 1 shows the info fragment. Any other
     * value hides both and shows nothing. Each call builds and commits one transaction.
     */
    private void setClick(int position) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // The fields are null after the activity is recreated while the fragment manager may still
        // hold the tagged fragments, so those are looked up before a new one would be created.
        if (followRecordExpandProjectFragment == null) {
            followRecordExpandProjectFragment = (FollowRecordExpandProjectFragment) fm.findFragmentByTag("follow_record");
        }
        if (businessInfoFragment == null) {
            businessInfoFragment = (BusinessExpandProjectInfoFragment) fm.findFragmentByTag("business_info");
        }
        // Hiding every existing fragment first leaves only the chosen one visible after the show
        // or add below.
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (followRecordExpandProjectFragment == null) {
                    followRecordExpandProjectFragment = new FollowRecordExpandProjectFragment();
                    transaction.add(R.id.content_frame, followRecordExpandProjectFragment, "follow_record");
                } else {
                    transaction.show(followRecordExpandProjectFragment);
                }
                break;
            case 1:
                if (businessInfoFragment == null) {
                    businessInfoFragment = new BusinessExpandProjectInfoFragment();
                    transaction.add(R.id.content_frame, businessInfoFragment, "business_info");
                } else {
                    transaction.show(businessInfoFragment);
                }
                break;
        }
        // 事务提交
        transaction.commit();
    }

    /**
     * Adds a hide for each fragment that exists; a null field means the tab was never opened, so
     * it is skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (followRecordExpandProjectFragment != null) {
            transaction.hide(followRecordExpandProjectFragment);
        }
        if (businessInfoFragment != null) {
            transaction.hide(businessInfoFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer of the last request is released when the screen is destroyed.
        if (detailsBeanCrmBaseObserver != null) detailsBeanCrmBaseObserver.destroy();
    }
}
