/*
 * Hosts two tabs over a ViewPager, each a RestickFragment that gets the same customerId and a type
 * chosen by its tab position. getExtras reads the customer id, initData builds the fragments in
 * title order and hands them with the titles to the tab layout, and the title bar's back button
 * closes the screen.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class RelenishAdviseActivity extends BaseFragmentActivity {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;

    private String customerId;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab order decides the fragment type: index 0 gets "znc" and index 1 gets "zyc", so
     * reordering these titles swaps the types.
     */
    private String[] titles = {"智能仓", "自有仓"};

    /**
     * Nothing in this class changes it, so the first tab is selected on open.
     */
    private int currentIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sell_definitelist);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // customerId is null when the extra is missing and is passed on to the fragments as-is.
        // Opened from the Mine tab there is no customer: "" is sent then.
        customerId = StringUtils.getNullOrString(getIntent().getStringExtra("customerId"));
    }

    @Override
    protected void initData() {
        titleView.setTitle("库存&补货");
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        for (int i = 0; i < titles.length; i++) {
            RestickFragment fragment = new RestickFragment();
            Bundle bundle = new Bundle();
            bundle.putString("customerId", customerId);
            bundle.putString("type", i == 0 ? "znc" : "zyc");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The tab layout pairs titles with fragments by position, so both must keep the same
        // length and order.
        tabView.setViewPager(viewPager, titles, RelenishAdviseActivity.this, fragments);
        tabView.setCurrentTab(currentIndex);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
