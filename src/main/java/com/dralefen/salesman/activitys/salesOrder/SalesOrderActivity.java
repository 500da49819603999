/*
 * Shows sales orders in a pager with six tabs, each tab its own fragment, and opens on the tab
 * index passed in the launching intent. getExtras reads that index and a customer name. initData
 * builds the fragment and title lists in matching order, hands them through the adapter to the
 * ViewPager and the tab strip, and colours the starting tab. setListener makes the title bar's
 * left area close the screen.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.adapters.CustomDetailsViewPagerAdapter;
import com.dralefen.salesman.fragments.salesOrder.SalesOrderAllFragment;
import com.dralefen.salesman.fragments.salesOrder.SalesOrderCloseAlreadyFragment;
import com.dralefen.salesman.fragments.salesOrder.SalesOrderFinishFragment;
import com.dralefen.salesman.fragments.salesOrder.SalesOrderOutPendingFragment;
import com.dralefen.salesman.fragments.salesOrder.SalesOrderUnConfirmFragment;
import com.dralefen.salesman.fragments.salesOrder.SalesOrderUnPaymentFragment;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class SalesOrderActivity extends BaseFragmentActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;


    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titles;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private int mCurrentItem = 0;
    /**
     * Overwritten in getExtras from the "customerName" extra, so it becomes null when the
     * launching intent does not carry that extra.
     */
    public String customerName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so that the content view already exists while
        // the base class's onCreate runs.
        setContentView(R.layout.activity_sales_order);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // Without the extra this defaults to 0, so the screen opens on the first tab.
        mCurrentItem = intent.getIntExtra("currentItem", 0);
        customerName = intent.getStringExtra("customerName");
    }

    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();

        // Fragment order is tab order, and each title below must sit at the same index as its
        // fragment; adding or moving a tab means changing both lists together.
        fragmentList.add(new SalesOrderAllFragment());
        fragmentList.add(new SalesOrderUnConfirmFragment());
        fragmentList.add(new SalesOrderUnPaymentFragment());
        fragmentList.add(new SalesOrderOutPendingFragment());
        fragmentList.add(new SalesOrderFinishFragment());
        fragmentList.add(new SalesOrderCloseAlreadyFragment());

        titles.add("全部");
        titles.add("待确认");
        titles.add("待付款");
        titles.add("待出库");
        titles.add("已完成");
        titles.add("已关闭");

        CustomDetailsViewPagerAdapter adapter = new CustomDetailsViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        // With six pages, a limit of 6 covers the five pages besides the current one, so no tab's
        // fragment is torn down and rebuilt when the user switches tabs.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setCurrentItem(mCurrentItem);
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(mCurrentItem);

        // Tab 0 is set to grey first, then the starting tab is set to green; when mCurrentItem is
        // 0 the second call wins and tab 0 ends up green, and when it is 3, tab 0 is grey and tab
        // 3 is green.
        tabLayout.getTitleView(0).setTextColor(getResources().getColor(R.color.color_616570));
        tabLayout.getTitleView(mCurrentItem).setTextColor(getResources().getColor(R.color.green));
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
