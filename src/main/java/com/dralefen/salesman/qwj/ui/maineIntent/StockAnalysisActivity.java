/*
 * Shows stock analysis in two swipeable tabs, with one StockAnalysisFragment per title. getExtras
 * reads an optional warehouse id from the launching intent. initData then builds each fragment
 * with its tab index as "type" plus that warehouse id, and hands titles and fragments to the
 * SlidingTabLayout, which ties them to the ViewPager.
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
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

/**
 * 库存分析
 */
public class StockAnalysisActivity extends BaseFragmentActivity {

    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;

    private String warehouseId;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles (by category, by brand); a title's index becomes the fragment's type, so 0 is
     * category and 1 is brand.
     */
    private String[] titles = {"按品类", "按品牌"};
    private int currentIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate so it already exists when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_sales_statistics);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // A missing intent or missing extras leaves warehouseId null, and each fragment then
        // receives a null warehouse id.
        if (null == intent) return;
        Bundle bundle = intent.getExtras();
        if (null == bundle) return;
        if (bundle.containsKey("warehouseId")) {
            warehouseId = bundle.getString("warehouseId");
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
        titleView.setTitle("库存分析");
        for (int i = 0; i < titles.length; i++) {
            StockAnalysisFragment fragment = new StockAnalysisFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            bundle.putString("warehouseId", warehouseId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tabView.setViewPager(viewPager, titles, this, fragments);
        // currentIndex stays 0 here, so the category tab opens first.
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
