/*
 * Shows a schedule visit as a row of tabs over a ViewPager. After the intent extras are read,
 * initData asks the server for the visit content using the type and the two plan ids. The response
 * drives setTabLayout, which builds one check tab for each returned list entry, followed by three
 * fixed business tabs. Every tab receives the plan id and the canUpdate flag through its
 * arguments, so the whole screen is either editable or browse-only. The optional visitType extra
 * picks the starting tab by matching a tab title, and leaving the screen deletes the image
 * directory at LUBAN_PATH.
 */
package com.dralefen.salesman.activitys.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.bean.schedule.ScheduleVisitContentBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.schedule.VisitAskFragment;
import com.dralefen.salesman.fragments.schedule.VisitCheckFragment;
import com.dralefen.salesman.fragments.schedule.VisitPromotionFragment;
import com.dralefen.salesman.fragments.schedule.VisitSwingFragment;
import com.dralefen.salesman.fragments.schedule.VisitTalkFragment;
import com.dralefen.salesman.fragments.schedule.VisitWriteFragment;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function:日程拜访
 */
public class ScheduleVisitActivity extends BaseFragmentActivity {
    public static int IMAGE_PICKER = 10015;
    public static int REQUEST_CODE_SELECT = 10016;
    /**
     * Resolved once, when the class loads, from the external storage root; onDestroy deletes this
     * directory.
     */
    public static String LUBAN_PATH = Environment.getExternalStorageDirectory() + "/LuBan/image/";
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private Intent mIntent;
    private ArrayList<Fragment> mFragmentList;
    private VisitWriteFragment mVisitWriteFragment;
    private VisitCheckFragment mVisitCheckFragment;
    private VisitAskFragment mVisitAskFragment;
    private VisitSwingFragment mVisitSwingFragment;
    private VisitTalkFragment mVisitTalkFragment;
    private CrmBaseObserver<ScheduleVisitContentBean> mScheduleVisitContent;
    private Map<String, Object> mMap;
    /**
     * getExtras overwrites this, so the "2" default lasts only until then; the value is sent as
     * the request's type field.
     */
    private String type = "2";//拜访类型 1电话
    private String visitType = "";//默认显示tab项
    private String mPlanNameId = "";
    private String mPlanId = "";
    private String mCustomerId = "";
    private String[] mTitle;
    private boolean canUpdate = true;//true代表可以编辑 false代表只能浏览


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so any base-class code
        // run from there that touches titleBar, tabLayout or viewPager finds them assigned.
        setContentView(R.layout.activity_schedele_visit);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        type = mIntent.getStringExtra("type");
        visitType = mIntent.getStringExtra("visitType");
        mPlanNameId = mIntent.getStringExtra("planNameId");
        mPlanId = mIntent.getStringExtra("planId");
        mCustomerId = mIntent.getStringExtra("customerId");
        canUpdate = mIntent.getBooleanExtra("canUpdate", true);
        if (type.equals("1")) {
            titleBar.setTitle("电话拜访");
        }
        // This check runs second, so when canUpdate is false its title replaces the phone-visit
        // title.
        if (!canUpdate) {
            titleBar.setTitle("拜访详情");
        }
    }

    @Override
    protected void initData() {
        setVisitContentData();
    }

    private void setVisitContentData() {
        mMap = new HashMap<>();
        mMap.put("type", type);
        // The names cross here: plan_id is filled from the planNameId extra, and id from the
        // planId extra.
        mMap.put("plan_id", mPlanNameId);
        mMap.put("id", mPlanId);
        mScheduleVisitContent = new CrmBaseObserver<ScheduleVisitContentBean>(this, true) {
            @Override
            public void onSuccess(ScheduleVisitContentBean scheduleVisitContentBean) {
                setTabLayout(scheduleVisitContentBean);
            }
        };
        // The request runs on the io scheduler and delivers on the main thread, so setTabLayout
        // can touch the views directly.
        CrmRetrofitUtil.getInstance().getApiService().queryScheduleVisitContent(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mScheduleVisitContent);
    }

    private void setTabLayout(ScheduleVisitContentBean bean) {
        List<String> listTitle = new ArrayList<>();
        // The fragments and titles are built only on the first call; on a later call this block is
        // skipped and the response's list is not read.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();

            List<ScheduleVisitContentBean.ListBean> listAll = bean.getList();
            // One VisitCheckFragment is made per returned entry and titled by the entry name. With
            // two entries they take tabs 0 and 1, and the three fixed tabs become 2, 3 and 4.
            for (ScheduleVisitContentBean.ListBean listBean : listAll) {
                mVisitCheckFragment = new VisitCheckFragment();
                mFragmentList.add(mVisitCheckFragment);

                Bundle bundle = new Bundle();
                bundle.putString("planId", mPlanId);
                bundle.putString("visitType", visitType);
                bundle.putBoolean("canUpdate", canUpdate);
                bundle.putSerializable("data", listBean);
                mVisitCheckFragment.setArguments(bundle);
                listTitle.add(listBean.getName());
            }

            // Loop steps i = 0..2 give planType 1, 2 and 3, which line up with the three titles
            // added after the loop in the same order.
            for (int i = 0; i < 3; i++) {
                VisitPromotionFragment fragment = new VisitPromotionFragment();
                mFragmentList.add(fragment);

                Bundle bundle = new Bundle();
                bundle.putString("planId", mPlanId);
                //1促销 2合同 3任务
                bundle.putInt("planType", i + 1);
                bundle.putBoolean("canUpdate", canUpdate);
                bundle.putString("customerId", mCustomerId);
                fragment.setArguments(bundle);
            }
            listTitle.add("促销");
            listTitle.add("项目&合同");
            listTitle.add("CRM任务");
        }
        if (mTitle == null) {
            mTitle = listTitle.toArray(new String[0]);
        }
        tabLayout.setViewPager(viewPager, mTitle, ScheduleVisitActivity.this, mFragmentList);

        int index = 0;
        // A visitType equal to a tab title selects that tab; if several titles match, the last one
        // wins. With no match, or with a null or empty visitType, setCurrentTab is never called.
        if (visitType != null && !visitType.isEmpty()) {
            for (int i = 0; i < mTitle.length; i++) {
                if (visitType.equals(mTitle[i])) {
                    index = i;
                    tabLayout.setCurrentTab(index);
                }
            }
        }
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
        // createOrExistsDir creates the directory when it is absent, so deleteDir then runs
        // whether or not any images were saved there.
        if (FileUtils.createOrExistsDir(LUBAN_PATH)) {
            FileUtils.deleteDir(LUBAN_PATH);
        }
    }
}
