/*
 * Shows a sales breakdown for one SalesRateObject as two tabs, 本月 (this month) and 本年 (this year),
 * each backed by its own fragment. getExtras reads the object, an optional item and a type string
 * from the launching intent. initData then picks the fragment class: with an item it builds goods
 * fragments for that item, otherwise category/brand fragments. SellWellCategoryBrandFragment
 * relaunches this same activity with a row as the item, so one screen serves both levels.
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
import com.dralefen.salesman.bean.mainIntent.StockAnalysisGoodsObject;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class SellWellCategoryBrandActivity extends BaseFragmentActivity {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_org)
    TextView orgTxt;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;
    /**
     * Filled once in initData with one fragment per entry in titles. Index i of both must line up,
     * because the tab strip takes them as a pair.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = new String[]{"本月", "本年"};
    /**
     * Nothing here changes this value, so the first tab is the one that opens.
     */
    private int currentIndex = 0;
    private SalesRateObject salesRateObject = null;
    private StockAnalysisGoodsObject.StockAnalysisGoodsItemObject itemObject = null;
    private String intentType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so its views already exist when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_sales_statistics);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // Each extra is read only when its key is present, and an absent key leaves the field
        // null. A null itemObject is what selects category/brand mode in initData.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle.containsKey("data")) {
                salesRateObject = (SalesRateObject) bundle.getSerializable("data");
            }
            if (bundle.containsKey("item")) {
                itemObject = (StockAnalysisGoodsObject.StockAnalysisGoodsItemObject) bundle.getSerializable("item");
            }
            if (bundle.containsKey("type")) {
                intentType = bundle.getString("type");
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

        // Both branches dereference salesRateObject, so the launcher must always pass "data".
        if (itemObject != null) {
            titleView.setTitle(String.format("%s-%s", salesRateObject.getName(), itemObject.getName()));
            for (int i = 0; i < titles.length; i++) {
                SellWellCategoryBrandGoodsFragment fragment = new SellWellCategoryBrandGoodsFragment();
                Bundle bundle = new Bundle();
                // timeType is the tab index plus 2, so 本月 sends 2 and 本年 sends 3; the fragment
                // forwards this value as time_type.
                bundle.putInt("timeType", i + 2);
                bundle.putString("type", intentType);
                bundle.putSerializable("data", salesRateObject);
                bundle.putSerializable("item", itemObject);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        } else {
            // When type is "brand" the title ends in -品类, otherwise in -品牌. This matches the
            // header label the fragment sets on its name column.
            titleView.setTitle(salesRateObject.getName() + ("brand".equals(intentType) ? "-品类" : "-品牌"));
            for (int i = 0; i < titles.length; i++) {
                SellWellCategoryBrandFragment fragment = new SellWellCategoryBrandFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("timeType", i + 2);
                bundle.putString("type", intentType);
                bundle.putSerializable("data", salesRateObject);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        // The titles and fragments are handed together to the tab strip, which builds the pager's
        // pages from them inside this activity.
        tabView.setViewPager(viewPager, titles, this, fragments);
        tabView.setCurrentTab(currentIndex);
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
}
