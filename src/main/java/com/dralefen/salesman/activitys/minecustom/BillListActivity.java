/*
 * Shows one customer's bills in two swipeable tabs, titled from the customer name passed in the
 * launching intent. onCreate sets the layout before the base class runs. getExtras then sets the
 * title, and initData pairs the tab titles with their fragments on the ViewPager. setListener
 * makes the title bar's left area close the screen.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.fragments.mineCustom.BillListFragment;
import com.dralefen.salesman.fragments.mineCustom.CreditCardFragment;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

/**
 * 账单列表界面
 */
public class BillListActivity extends BaseFragmentActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String customerName;
    private Intent intent;
    private ArrayList<Fragment> mFragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so any view lookup done during the superclass
        // call can find titleBar, tabLayout and viewPager.
        setContentView(R.layout.activity_bill_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        customerName = intent.getStringExtra("customerName");
        // Titles longer than 10 characters are cut to their first 10 plus "...". For example, a
        // 9-character name gives a 12-character title, which is shown as its first 10 characters
        // followed by the ellipsis.
        if (("账单-" + customerName).length() > 10){
            titleBar.setTitle(("账单-" + customerName).substring(0,10) + "...");
        }else {
            titleBar.setTitle("账单-" + customerName);
        }
    }

    @Override
    protected void initData() {
        String[] tabTitle = {"信用卡模式","账期模式"};
        mFragmentList = new ArrayList<>();
        // Fragments go in the same order as tabTitle because the tab layout labels pages by
        // position: index 0 is the credit-card mode and index 1 the billing-period mode.
        mFragmentList.add(new CreditCardFragment());
        mFragmentList.add(new BillListFragment());
        tabLayout.setViewPager(viewPager, tabTitle, this, mFragmentList);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BillListActivity.this.finish();
            }
        });
    }
}
