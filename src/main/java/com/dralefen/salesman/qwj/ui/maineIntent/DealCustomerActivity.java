/*
 * Shows a customer-deal screen with three time-range tabs, each holding a DealCustomerFragment.
 * getExtras reads an optional SalesRateObject and a starting tab index from the launching intent.
 * initData then picks the title and the org label depending on whether that object is present. It
 * also passes the object to every tab fragment, along with a time type equal to the tab index plus
 * one. Tapping the title bar's left area closes the screen.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.bean.SalesRateObject;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class DealCustomerActivity extends BaseFragmentActivity {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;
    @BindView(R.id.txt_org)
    TextView orgTxt;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels; their order fixes the tab positions and the time type each fragment receives
     * (position 0 gets 1, 1 gets 2, 2 gets 3).
     */
    private String[] titles = {"今日", "本月", "本年"};

    /**
     * Tab selected when the screen opens; only a "currentIndex" extra overwrites the default of 0.
     */
    private int currentIndex = 0;
    /**
     * Stays null when no "data" extra is passed; initData branches on this to choose between the
     * two title and label setups.
     */
    private SalesRateObject salesRateObject = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so any view work done there finds the
        // hierarchy in place.
        setContentView(R.layout.activity_sales_statistics);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // Either the intent or its extras may be absent, and then both fields keep their defaults.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            if (extras.containsKey("data")) {
                salesRateObject = (SalesRateObject) extras.getSerializable("data");
            }

            if (extras.containsKey("currentIndex")) {
                currentIndex = extras.getInt("currentIndex", 0);
            }
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        // Relies on getExtras having run first. With no object the org label is hidden; otherwise
        // it shows the object's name.
        if (salesRateObject == null) {
            titleView.setTitle("成交客户");
            orgTxt.setVisibility(View.GONE);
        } else {
            titleView.setTitle("销售额排行");
            orgTxt.setVisibility(View.VISIBLE);
            orgTxt.setText(salesRateObject.getName());
        }

        for (int i = 0; i < titles.length; i++) {
            DealCustomerFragment fragment = new DealCustomerFragment();
            Bundle bundle = new Bundle();
            // Time type is 1-based, so the middle tab sends 2 and the last sends 3.
            bundle.putInt("timeType", i + 1);
            bundle.putSerializable("data", salesRateObject);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        tabView.setViewPager(viewPager, titles, this, fragments);
        // Selection comes after the pager is wired, so the requested tab already has a page to
        // show.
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
