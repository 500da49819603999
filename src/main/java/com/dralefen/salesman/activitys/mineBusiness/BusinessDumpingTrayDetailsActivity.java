/*
 * Shows one dumping-tray business record fetched by the "id" extra, with two tabs (a follow-record
 * fragment and an info fragment) swapped inside content_frame. getExtras reads the extras, and
 * initData selects the first tab and hides the edit action. onResume reloads the details each time
 * the screen returns to the front: it fills the header views and keeps the bean in detailsBean.
 * The edit button and the floating follow button read that bean and pass it to the next screen.
 * Both are hidden when the record's stage is one of two closed stage names. Each loaded bean is
 * also posted as a sticky EventBus event.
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
import com.dralefen.salesman.bean.DumpingTrayDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.mineBusiness.BusinessDumpingTrayInfoFragment;
import com.dralefen.salesman.fragments.mineBusiness.FollowRecordOverTurnFragment;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.suspend.DragFloatActionButton;
import com.zhy.autolayout.AutoFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class BusinessDumpingTrayDetailsActivity extends BaseFragmentActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_dumpingTrayName)
    TextView tvDumpingTrayName;
    @BindView(R.id.tv_contentName)
    TextView tvContentName;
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
     * These fragment references stay null until setClick creates them or recovers them from the
     * FragmentManager by tag.
     */
    private FollowRecordOverTurnFragment followRecordOverTurnFragment;
    private BusinessDumpingTrayInfoFragment businessInfoFragment;
    /**
     * id is the key passed to queryDumpingTrayDetails on every reload.
     */
    private String id;
    private String user_id;
    /**
     * Only onSuccess assigns this. It is null until the first response arrives and keeps the last
     * good value if a later reload fails.
     */
    private DumpingTrayDetailsBean detailsBean;
    private CrmBaseObserver<DumpingTrayDetailsBean> detailsBeanCrmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_business_dumping_tray_details);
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
        // If the tab listener is already attached, checking the button also calls setClick(0). The
        // repeat call just hides and re-shows the fragment already added, because the field is
        // assigned before the commit.
        followRecord.setChecked(true);
        setClick(0);
        // The edit action stays hidden until a load succeeds and reports a stage that allows it.
        titleBar.setRightLayoutVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData refreshes the header after the user returns from
        // the edit or follow screen started below.
        DetailsData();
    }

    private void DetailsData() {
        // Each call destroys the previous observer before replacing it; onDestroy destroys the last one.
        if (detailsBeanCrmBaseObserver != null) detailsBeanCrmBaseObserver.destroy();
        detailsBeanCrmBaseObserver = new CrmBaseObserver<DumpingTrayDetailsBean>(BusinessDumpingTrayDetailsActivity.this, true) {
            @Override
            public void onSuccess(final DumpingTrayDetailsBean bean) {
                detailsBean = bean;
                // Example: from_brand "A" and from_category_name "B" give "A/B". The next line
                // does the same for the target brand and category.
                tvContentName.setText(bean.getFrom_brand() + "/" + bean.getFrom_category_name());
                tvDumpingTrayName.setText(bean.getBrand_name() + "/" + bean.getCategory_name());
                tvMoney.setText("预计达成: " + bean.getAmount());
                followStage.setText("跟进阶段: " + bean.getStage_name());
                // Example: area "East" and short name "Shop" show as "[East]Shop".
                tvCustomName.setText("[" + bean.getCustomer().getArea_name() + "]" + bean.getCustomer().getShort_name());
                // Either closed stage name hides both the edit and follow actions, and any other
                // stage shows them. Visibility is therefore set again on every reload, so a record
                // that closes while this screen is open loses its actions on the next resume.
                if (StringUtils.isEquals(bean.getStage_name(), "成交")){
                    titleBar.setRightLayoutVisibility(View.GONE);
                    dfab.setVisibility(View.GONE);
                } else if (StringUtils.isEquals(bean.getStage_name(), "输单")){
                    titleBar.setRightLayoutVisibility(View.GONE);
                    dfab.setVisibility(View.GONE);
                }else {
                    titleBar.setRightLayoutVisibility(View.VISIBLE);
                    dfab.setVisibility(View.VISIBLE);
                }
                // The post is sticky, so a subscriber that registers after this point still
                // receives the latest bean.
                EventBus.getDefault().postSticky(bean);
            }
        };
        // The request runs on an io thread, and results are delivered on the main thread, which
        // the view updates in onSuccess require.
        CrmRetrofitUtil.getInstance().getApiService().queryDumpingTrayDetails(id)
                .subscribeOn(Schedulers.io()) //在io线程执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailsBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the current fragments as they are.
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
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guards the time before the first successful load. The loaded bean is handed
                // to the editor under the dumpingTrayDetailsBean extra.
                if (detailsBean==null){
                    showTextDialog("数据异常,无法编辑");
                }else{
                    Intent intent = new Intent(BusinessDumpingTrayDetailsActivity.this, EditDumpingTrayActivity.class);
                    intent.putExtra("dumpingTrayDetailsBean", detailsBean);
                    startActivity(intent);
                }
            }
        });
        dfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow button has the same guard and uses the same extra key.
                if (detailsBean==null){
                    showTextDialog("数据异常,无法跟进");
                }else{
                    Intent intent = new Intent(BusinessDumpingTrayDetailsActivity.this, FollowDumpingTrayActivity.class);
                    intent.putExtra("dumpingTrayDetailsBean", detailsBean);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Makes the tab at position visible: 0 is the follow-record fragment and 1 the info fragment.
     * Fragments are first looked up by tag, so ones the FragmentManager restored after recreation
     * are reused rather than added twice. For example, a first call with 1 hides the follow
     * fragment and adds a new info fragment tagged "business_info". Any other position leaves
     * every fragment hidden.
     */
    private void setClick(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (followRecordOverTurnFragment == null) {
            followRecordOverTurnFragment = (FollowRecordOverTurnFragment) getSupportFragmentManager().findFragmentByTag("follow_record");
        }
        if (businessInfoFragment == null) {
            businessInfoFragment = (BusinessDumpingTrayInfoFragment) getSupportFragmentManager().findFragmentByTag("business_info");
        }
        //隐藏所有fragment
        hideFragment(transaction);
        switch (position) {
            case 0:
                //跟进记录
                if (followRecordOverTurnFragment == null) {
                    followRecordOverTurnFragment = new FollowRecordOverTurnFragment();
                    transaction.add(R.id.content_frame, followRecordOverTurnFragment, "follow_record");
                } else {
                    transaction.show(followRecordOverTurnFragment);
                }
                break;
            case 1:
                //业务信息
                if (businessInfoFragment == null) {
                    businessInfoFragment = new BusinessDumpingTrayInfoFragment();
                    transaction.add(R.id.content_frame, businessInfoFragment, "business_info");
                } else {
                    transaction.show(businessInfoFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * Hides only fragments that already exist. The selected one is shown again later in the same
     * transaction, so only that one ends up visible.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (followRecordOverTurnFragment != null) {
            transaction.hide(followRecordOverTurnFragment);
        }
        if (businessInfoFragment != null) {
            transaction.hide(businessInfoFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailsBeanCrmBaseObserver!=null) {
            detailsBeanCrmBaseObserver.destroy();
        }
    }
}
