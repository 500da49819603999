/*
 * Screen with a back button and two swipeable tabs, each backed by its own fragment inside a
 * ViewPager. The layout is set and bound before the base onCreate runs. initData builds the tabs,
 * and setListener makes the back button close the screen.
 */
package com.dralefen.salesman.activitys.CarModel.change;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.fragments.checkMatching.PartsMallCarBrandFragment;
import com.dralefen.salesman.fragments.checkMatching.PartsMallCarModelHistoryFragment;

import java.util.ArrayList;

public class DataCarBrandAndQueryHistoryActivity extends BaseFragmentActivity {

    @BindView(R.id.layout_left_back)
    LinearLayout layoutLeftBack;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private Intent mIntent;
    private String[] mTitle;
    private ArrayList<Fragment> mListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_parts_mall_car_brand_and_query_history);
        // Fields are bound right after the layout is set and before super.onCreate, so the views
        // exist when they are looked up.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        setTabLayout();
    }

    private void setTabLayout() {
        // Fragments and titles are created only when absent, so a repeated call reuses the same
        // instances instead of adding more tabs.
        if (mListFragment == null) {
            mListFragment = new ArrayList<>();
            mListFragment.add(new PartsMallCarBrandFragment());
            mListFragment.add(new PartsMallCarModelHistoryFragment());
        }

        if (mTitle == null) {
            // Titles match fragments by index: the first labels the brand fragment and the second
            // the history fragment. Both arrays must keep the same length and order.
            mTitle = new String[]{"选择车型", "查询历史"};
        }

        // Hands the pager, titles and fragments to the tab layout, which links tab selection with
        // paging.
        tabLayout.setViewPager(viewPager, mTitle, this, mListFragment);
    }

    @Override
    protected void setListener() {
        layoutLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
