/*
 * Shows one customer's deals in two tabs, by category and by brand, each a
 * DealCustomerCateBrandFragment. getExtras reads the customer item, a time type and an optional
 * SalesRateObject from the intent. initData copies all three into every tab's arguments, together
 * with the tab index as "type". The fragments use that index to choose category or brand, and the
 * presence of the sales object to choose which endpoint they query. The title bar's left area
 * closes the screen.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.content.Intent;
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
import com.dralefen.salesman.bean.SalesRateObject;
import com.dralefen.salesman.bean.mainIntent.DealCustomerObject;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class DealCustomerCateBrandActivity extends BaseFragmentActivity {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index 0 is category and 1 is brand; that index is what each fragment receives as "type".
     */
    private String[] titles = {"按品类", "按品牌"};

    /**
     * Nothing in this class changes it, so the screen always opens on the first tab.
     */
    private int currentIndex = 0;
    private SalesRateObject salesRateObject = null;

    /**
     * Passed on unchanged to each fragment, which reads its org id and name for every request it
     * sends.
     */
    private DealCustomerObject.DealCustomerItemObject customerItemObject;
    /**
     * Carries the time range chosen on the launching screen into both tabs; it stays 0 when the
     * extra is missing.
     */
    private int timeType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sales_statistics);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras.containsKey("customer")) {
                customerItemObject = (DealCustomerObject.DealCustomerItemObject) extras.getSerializable("customer");
            }

            if (extras.containsKey("timeType")) {
                timeType = extras.getInt("timeType", 0);
            }

            if (extras.containsKey("sales")) {
                salesRateObject = (SalesRateObject) extras.getSerializable("sales");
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

        // The title is fixed here and does not depend on the sales object.
        titleView.setTitle("客户成交");

        for (int i = 0; i < titles.length; i++) {
            DealCustomerCateBrandFragment fragment = new DealCustomerCateBrandFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            bundle.putInt("timeType", timeType);
            bundle.putSerializable("customer", customerItemObject);
            // May be null; the fragment treats null as the customer path and a present object as
            // the sales-organisation path.
            bundle.putSerializable("sales", salesRateObject);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        tabView.setViewPager(viewPager, titles, this, fragments);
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
