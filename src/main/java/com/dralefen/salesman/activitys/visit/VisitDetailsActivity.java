/*
 * Shows one sales visit's details: a customer header, KPI figures, sign-in time and place, and
 * five tabs whose titles carry item counts. Intent extras supply the visit id, a manager flag and
 * a date. initData creates the five tab fragments and then handles the bottom action bar: managers
 * have it hidden, while salespeople have it decided by a server check of whether they filed
 * today's daily report. initData then requests the visit details, and the details callback fills
 * the views and only afterwards builds the tab pager. EventBus events later rewrite single tab
 * counts, and the bottom buttons open entry screens for the visit.
 */
package com.dralefen.salesman.activitys.visit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.bean.VisitDetailsAskEvent;
import com.dralefen.salesman.bean.VisitDetailsBean;
import com.dralefen.salesman.bean.VisitDetailsCheckEvent;
import com.dralefen.salesman.bean.VisitDetailsSwingEvent;
import com.dralefen.salesman.bean.VisitDetailsTalkEvent;
import com.dralefen.salesman.bean.VisitDetailsWriteEvent;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.visit.AskFragment;
import com.dralefen.salesman.fragments.visit.CheckFragment;
import com.dralefen.salesman.fragments.visit.SwingFragment;
import com.dralefen.salesman.fragments.visit.TalkFragment;
import com.dralefen.salesman.fragments.visit.VisitDetailsAdapter;
import com.dralefen.salesman.fragments.visit.VisitEntity;
import com.dralefen.salesman.fragments.visit.WriteFragment;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitDetailsActivity extends BaseFragmentActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_name_type)
    TextView tvNameType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_unFinish)
    ImageView imgUnFinish;
    @BindView(R.id.linear_title)
    AutoLinearLayout linearTitle;
    @BindView(R.id.linear_titleBar)
    AutoLinearLayout linearTitleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_visit_details_time)
    TextView tvVisitDetailsTime;
    @BindView(R.id.tv_visit_details_explain)
    TextView tvVisitDetailsExplain;
    @BindView(R.id.tv_visit_details_sign_time)
    TextView tvVisitDetailsSignTime;
    @BindView(R.id.tv_visit_details_sign_address)
    TextView tvVisitDetailsSignAddress;
    @BindView(R.id.tv_bottom_check)
    TextView tvBottomCheck;
    @BindView(R.id.tv_bottom_swing)
    TextView tvBottomSwing;
    @BindView(R.id.tv_bottom_task)
    TextView tvBottomTask;
    @BindView(R.id.tv_bottom_write)
    TextView tvBottomWrite;
    @BindView(R.id.tv_bottom_ask)
    TextView tvBottomAsk;
    @BindView(R.id.linear_bottom)
    AutoLinearLayout linearBottom;
    @BindView(R.id.tv_visit_details_name)
    TextView tvVisitDetailsName;
    @BindView(R.id.tv_visit_details_kpi)
    TextView tvVisitDetailsKpi;
    @BindView(R.id.tv_visit_details_debt)
    TextView tvVisitDetailsDebt;
    @BindView(R.id.tv_visit_details_actual)
    TextView tvVisitDetailsActual;
    private VisitDetailsAdapter mAdapter;
    String[] mTitle;
    private CheckFragment mCheckFragment;
    private SwingFragment mSwingFragment;
    private TalkFragment mTalkFragment;
    private WriteFragment mWriteFragment;
    private AskFragment mAskFragment;
    private ArrayList<Fragment> mFragmentList;
    private String visit_id;
    /**
     * The launching intent, kept so onViewClicked can reuse it; reused intents carry the original
     * extras such as type, manager and date alongside the ones added there.
     */
    private Intent intent;
    /**
     * Defaults only; getExtras overwrites type unconditionally, so it becomes null when that extra
     * is absent, while date keeps "" in that case.
     */
    private String type = "";
    private String date = "";
    private boolean isManager;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    private List<VisitEntity> list = new ArrayList<VisitEntity>();
    /**
     * Filled from the details response; if a bottom button is tapped before the response arrives,
     * these go out as empty extras.
     */
    private String mCustomerID = "";
    private String mCustomerName = "";
    private CrmBaseObserver<VisitDetailsBean> mVisitDetailsObserver;
    /**
     * Tab titles in the fixed order check, put, talk, write, ask; filled in the details callback
     * and turned into mTitle by setTabLayout.
     */
    List<String> mTitleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_visit_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        visit_id = intent.getStringExtra("visit_id");
        type = intent.getStringExtra("type");
        // A missing manager extra means the salesperson view, which triggers the daily-report
        // check in initData.
        isManager = intent.getBooleanExtra("manager", false);
        // date is replaced only when present, so querySalesPeople gets "" rather than null when no
        // date was passed.
        if (intent.getStringExtra("date") != null) {
            date = intent.getStringExtra("date");
        }
    }

    @Override
    protected void initData() {
        mTitleList = new ArrayList<String>();

        // Created up front so setTabLayout can add them in the same order as the titles in
        // mTitleList.
        mCheckFragment = new CheckFragment();
        mSwingFragment = new SwingFragment();
        mTalkFragment = new TalkFragment();
        mWriteFragment = new WriteFragment();
        mAskFragment = new AskFragment();
        // Managers never see the bottom add buttons and the daily-submit flag is forced to true;
        // for salespeople both are decided by setSalesData's server reply.
        if (isManager){
            linearBottom.setVisibility(View.GONE);
            ShareUtils.saveDailySubmit(true);
        }else {
            setSalesData();
        }

       setVisitDetailsData();

        // Subscribes the tab-count handlers below; onDestroy undoes this.
        EventBus.getDefault().register(this);
    }


    private void setVisitDetailsData(){
        // Releases the observer of an earlier details request before the field is pointed at a new
        // one.
        if (mVisitDetailsObserver != null) {
            mVisitDetailsObserver.destroy();
        }
        mVisitDetailsObserver = new CrmBaseObserver<VisitDetailsBean>(this, true) {
            @Override
            public void onSuccess(VisitDetailsBean visitDetailsBean) {
                mCustomerID = visitDetailsBean.getCustomer().getId();
                mCustomerName = visitDetailsBean.getCustomer().getName();
                // KPI, debt and sales values are shown exactly as the server sends them, with no
                // formatting.
                tvVisitDetailsKpi.setText(visitDetailsBean.get_kpi().getKpi());
                tvVisitDetailsDebt.setText(visitDetailsBean.get_kpi().getDebt_amount());
                tvVisitDetailsActual.setText(visitDetailsBean.get_kpi().getSale());

                // The area is written only when present, wrapped in square brackets, so area
                // "North" becomes "[North]"; otherwise tvNameType keeps its layout text.
                if (!StringUtils.isEmpty(visitDetailsBean.getCustomer().getArea_name())) {
                    tvNameType.setText("[" + visitDetailsBean.getCustomer().getArea_name() + "]");
                }
                tvName.setText(visitDetailsBean.getCustomer().getShort_name());
                tvVisitDetailsTime.setText(visitDetailsBean.getExecute_date());
                tvVisitDetailsExplain.setText(visitDetailsBean.getRemark());
                tvVisitDetailsName.setText(visitDetailsBean.getUser_name());
                if (!StringUtils.isEmpty(visitDetailsBean.getSign_time())) {
                    // Keeps the text after the first space minus its last three characters, e.g.
                    // "X 09:30:15" gives start 2 and end 7, i.e. "09:30"; with no space indexOf is
                    // -1, so the cut starts at 0.
                    tvVisitDetailsSignTime.setText(visitDetailsBean.getSign_time().substring(visitDetailsBean.getSign_time().indexOf(" ") + 1, visitDetailsBean.getSign_time().length() - 3));
                }
                // With a POI name the address shows as two lines, POI then address; without one
                // only the address line appears.
                if (!StringUtils.isEmpty(visitDetailsBean.getSign_poi())){
                    tvVisitDetailsSignAddress.setText(visitDetailsBean.getSign_poi() + "\n" + visitDetailsBean.getSign_address());
                }else {
                    tvVisitDetailsSignAddress.setText(visitDetailsBean.getSign_address());
                }

                // Each title embeds its list size, e.g. three check items give a first title
                // ending in "(3)"; the five entries must stay in this order because the event
                // handlers address tabs by index 0 to 4.
                mTitleList.add("店面查看(" + visitDetailsBean.get_check_list().size() + ")");
                mTitleList.add("仓库点数(" + visitDetailsBean.get_put_list().size() + ")");
                mTitleList.add("联系人沟通(" + visitDetailsBean.get_talk_list().size() + ")");
                mTitleList.add("市场竞品信息(" + visitDetailsBean.get_write_list().size() + ")");
                mTitleList.add("问题(" + visitDetailsBean.get_ask_list().size() + ")");

                // State colours arrive without '#', so "FF0000" becomes "#FF0000" for
                // Color.parseColor; both header texts and the header background follow the
                // customer's state.
                tvNameType.setTextColor(Color.parseColor("#" + visitDetailsBean.getCustomer().getState_color()));
                tvName.setTextColor(Color.parseColor("#" + visitDetailsBean.getCustomer().getState_color()));
                linearTitle.setBackgroundColor(Color.parseColor("#" + visitDetailsBean.getCustomer().getState_bg_color()));


                // The badge is shown first and hidden only for states other than "0", "1" and "2",
                // each of which picks its own icon.
                imgUnFinish.setVisibility(View.VISIBLE);
                switch (visitDetailsBean.getCustomer().getState()) {
                    case "0":
                        imgUnFinish.setImageDrawable(getResources().getDrawable(R.mipmap.icon_not));
                        break;
                    case "1":
                        imgUnFinish.setImageDrawable(getResources().getDrawable(R.mipmap.icon_in));
                        break;
                    case "2":
                        imgUnFinish.setImageDrawable(getResources().getDrawable(R.mipmap.icon_fail));
                        break;
                    default:
                        imgUnFinish.setVisibility(View.GONE);
                        break;
                }

                // Built only here, once the titles with counts exist, so the pager is set up from
                // the response data.
                setTabLayout();
            }
        };
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the observer touches views.
        CrmRetrofitUtil.getInstance().getApiService().queryVisitDetails(visit_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitDetailsObserver);
    }

    private void setTabLayout(){

        // Title i labels fragment i, so this list and the fragment list below must keep the same
        // order.
        mTitle = mTitleList.toArray(new String[mTitleList.size()]);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mCheckFragment);
        mFragmentList.add(mSwingFragment);
        mFragmentList.add(mTalkFragment);
        mFragmentList.add(mWriteFragment);
        mFragmentList.add(mAskFragment);
        tabLayout.setViewPager(viewPager, mTitle, this, mFragmentList);
    }

    private void setSalesData() {

        SalesObserver = new CrmBaseObserver<SalesManagerBean>(this, true) {
            @Override
            public void onSuccess(SalesManagerBean salesManagerBean) {
                // Scans every salesperson returned for the date and acts only on the entry whose
                // account id equals the logged-in user's id; if none matches, the bottom bar keeps
                // its current visibility and the flag is untouched.
                for (SalesManagerBean.SalerBean bean : salesManagerBean.getSaler()) {
                    if (bean.getAccount_id().equals(ShareUtils.getUserId())) {
                       // "0" means not yet reported: the add buttons show and the stored flag
                       // becomes false; any other value hides them and stores true.
                       if (bean.getDaily_reported().equals("0")) {
                           ShareUtils.saveDailySubmit(false);
                           linearBottom.setVisibility(View.VISIBLE);
                        } else {
                            linearBottom.setVisibility(View.GONE);
                            ShareUtils.saveDailySubmit(true);
                        }
                    }
                }
            }
        };
        // Sends the date extra, or "" when none was passed.
        CrmRetrofitUtil.getInstance().getApiService().querySalesPeople(date)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Each button opens the matching entry screen for this visit; task and ask also pass the
     * customer id, and ask also the customer name, all taken from the details response.
     */
    @OnClick({R.id.tv_bottom_check, R.id.tv_bottom_swing, R.id.tv_bottom_task, R.id.tv_bottom_write, R.id.tv_bottom_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bottom_check:
                // The launching intent is retargeted and reused, so its original extras travel
                // along with visit_id.
                intent.setClass(this, NewAddVisitsActivity.class);
                intent.putExtra("visit_id", visit_id);
                startActivity(intent);
                break;
            case R.id.tv_bottom_swing:
                intent.setClass(this, SwingActivity.class);
                intent.putExtra("visit_id", visit_id);
                startActivity(intent);
                break;
            case R.id.tv_bottom_task:
                intent.setClass(this, TalkActivity.class);
                intent.putExtra("visit_id", visit_id);
                intent.putExtra("customer_id", mCustomerID);
                startActivity(intent);
                break;
            case R.id.tv_bottom_write:
                intent.setClass(this, WriteActivity.class);
                intent.putExtra("visit_id", visit_id);
                startActivity(intent);
                break;
            case R.id.tv_bottom_ask:
                intent.setClass(this, AskActivity.class);
                intent.putExtra("visit_id", visit_id);
                intent.putExtra("customer_id", mCustomerID);
                intent.putExtra("customer_name", mCustomerName);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each handler runs on the main thread and rewrites one tab title with a new count, skipping
     * empty counts so the previous title stays; index 0 here is the check tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCheck(VisitDetailsCheckEvent event) {
        if (!StringUtils.isEmpty(event.getCheck()))
            tabLayout.getTitleView(0).setText("店面查看(" + event.getCheck() + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventSwing(VisitDetailsSwingEvent event) {
        if (!StringUtils.isEmpty(event.getSwing()))
            tabLayout.getTitleView(1).setText("仓库点数(" + event.getSwing() + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTask(VisitDetailsTalkEvent event) {
        if (!StringUtils.isEmpty(event.getTask()))
            tabLayout.getTitleView(2).setText("联系人沟通(" + event.getTask() + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventWrite(VisitDetailsWriteEvent event) {
        if (!StringUtils.isEmpty(event.getWrite()))
            tabLayout.getTitleView(3).setText("市场竞品信息(" + event.getWrite() + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventAsk(VisitDetailsAskEvent event) {
        if (!StringUtils.isEmpty(event.getAsk()))
            tabLayout.getTitleView(4).setText("问题(" + event.getAsk() + ")");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because registration happens in initData; unregistering stops the bus from
        // delivering events to this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
