/*
 * Shows a sales statistics screen with two tabs, each holding a SalesStatisticsFragment inside a
 * ViewPager. Intent extras supply the title, clickType and brandId, and initData turns them into
 * arguments for each fragment before wiring the tabs. The left area of the title bar closes the
 * screen.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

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

/**销售统计
 */
public class SalesStatisticsActivity extends BaseFragmentActivity {
    /**
     * Each of these stays null when its extra is absent.
     */
    private String title;
    private String clickType;
    private String brandId;

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;

    @BindView(R.id.view_viewpager)
    ViewPager viewPager;

    /**
     * Filled in initData with one fragment per entry of titles, in the same order, so a tab index
     * is also its fragment's index.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels; their count sets how many fragments are created.
     */
    String[] titles = new String[]{"按品类", "按商品"};
    /**
     * Tab selected when the pager is first set up.
     */
    int currentIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so it already exists for any base-class
        // code that looks up its views.
        setContentView(R.layout.activity_sales_statistics);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("title"))
                title = bundle.getString("title");
            if (bundle.containsKey("clickType"))
                clickType = bundle.getString("clickType");
            if (bundle.containsKey("brandId"))
                brandId = bundle.getString("brandId");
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

        if (!StringUtils.isEmpty(title)) {
            titleView.setTitle(title);
        }

        // A missing or empty clickType falls back to "0", so every fragment gets a non-empty
        // value.
        if (StringUtils.isEmpty(clickType))
            clickType = "0";
        for (int i = 0; i < titles.length; i++) {
            SalesStatisticsFragment fragment = new SalesStatisticsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("clickType", clickType);
            // The tab index as a string: the first tab gets "0" and the second gets "1". brandId
            // is passed on even when it is null.
            bundle.putString("type", "" + i);
            bundle.putString("brandId", brandId);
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
