/*
 * Hosts the quotation list as three swipeable tabs: all, converted to sales order, and not
 * converted, each backed by its own fragment. initData builds the fragments and hands them with
 * their titles to the SlidingTabLayout, which drives the ViewPager. setListener makes the title
 * bar's left area close the screen.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.fragments.salesOrder.QuotationAllFragment;
import com.dralefen.salesman.fragments.salesOrder.QuotationConvertedFragment;
import com.dralefen.salesman.fragments.salesOrder.QuotationUnconvertedFragment;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class QuotationListActivity extends BaseFragmentActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    private ArrayList<Fragment> mFragmentList;
    private QuotationAllFragment quotationAllFragment;
    private QuotationConvertedFragment quotationConvertedFragment;
    private QuotationUnconvertedFragment quotationUnconvertedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so code the base class runs there already sees
        // it.
        setContentView(R.layout.activity_quotation_list);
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
        // Titles pair with mFragmentList by index, so both must keep the same order and length.
        String[] mTitles = {"全部", "已转销售订单", "未转销售订单"};

        mFragmentList = new ArrayList<>();
        quotationAllFragment = new QuotationAllFragment();
        quotationConvertedFragment = new QuotationConvertedFragment();
        quotationUnconvertedFragment = new QuotationUnconvertedFragment();

        mFragmentList.add(quotationAllFragment);
        mFragmentList.add(quotationConvertedFragment);
        mFragmentList.add(quotationUnconvertedFragment);

        // The tab layout builds the pager's pages from the fragment list and labels each tab with
        // the title at the same index.
        tabLayout.setViewPager(viewPager, mTitles, this, mFragmentList);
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
