/*
 * Loads the current user's callback summary and builds two customer tabs from it. initData sends
 * the request with a dialog shown. In loadData, tag "list" fills the three header counters and
 * creates an overdue fragment and a warning fragment with one shared Bundle; each fragment picks
 * its own list from the same CallBackObject. Later refreshes run inside the fragments, which post
 * CALL_BACK_COUNT notices. dealRxbus turns those notices into header updates without rebuilding
 * the tabs.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.CallBackCountObject;
import com.dralefen.salesman.bean.purchase.CallBackObject;
import com.dralefen.salesman.qwj.base.BaseMvpFragmentActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 回访管理
 */
public class CallBackManageActivity extends BaseMvpFragmentActivity<OperatePresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_exceed_customer)
    TextView exceedCustomerTxt;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    NoScrollViewPager viewPager;

    /**
     * Tab pages, filled in loadData in the same order as titles: overdue first, then warning.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles, matched by index with fragments: overdue customers, then warning customers.
     */
    private String[] titles = new String[]{"超期客户","预警客户"};

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate so the @BindView fields can be found in
        // it.
        setContentView(R.layout.activity_callback_manage);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        // Only this first load shows the progress dialog; the fragments' refreshes pass false.
        callBack(true);
    }

    /**
     * 提醒列表
     */
    public void callBack(boolean showDialog){
        Map<String, String> map = new HashMap<>();
        map.put("user_id", ShareUtils.getUserId());
        mvpPresenter.callBack(map,showDialog);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadData(Object data, String tag) {
        switch (tag){
            case "list":
                CallBackObject callBackObject = (CallBackObject) data;

                // The header counters come from the same response that feeds both tabs.
                loadCount(callBackObject.getCount());

                // One Bundle serves both fragments. Each reads a different list from the
                // CallBackObject stored under "data".
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",callBackObject);
                CallBackExceedCusomerFragment exceedCusomer = new CallBackExceedCusomerFragment();
                exceedCusomer.setArguments(bundle);
                fragments.add(exceedCusomer);

                CallBackWarnCusomerFragment warnCusomer = new CallBackWarnCusomerFragment();
                warnCusomer.setArguments(bundle);
                fragments.add(warnCusomer);

                // Binds the tab strip and the pager in one call, using this activity's fragment
                // manager. titles and fragments must have the same length.
                tabView.setViewPager(viewPager, titles,this,fragments);
                tabView.setCurrentTab(0);
                break;
        }
    }

    /**
     * On failure the counters and tabs stay empty, and no retry is made here.
     */
    @Override
    public void loadFail(String code, String msg) {

    }

    /**
     * The total is formatted with thousands separators; the two customer counts go through
     * getNumber.
     */
    private void loadCount(CallBackCountObject object){
        totalTxt.setText(CommonUtils.thousandSeparator(object.getTotal_sum()));
        exceedCustomerTxt.setText(CommonUtils.getNumber(object.getReturn_customer()));
        customerTxt.setText(CommonUtils.getNumber(object.getNotice_customer()));
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Counts posted by either fragment after a refresh arrive here. Their payload is the
        // CallBackCountObject from getCount, so loadCount can reuse it directly.
        if (notice.type == NoticeCode.CALL_BACK_COUNT){
            loadCount((CallBackCountObject)notice.content);
        }
    }
}
