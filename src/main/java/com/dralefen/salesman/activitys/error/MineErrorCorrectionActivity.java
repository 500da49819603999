/*
 * Shows the user's own error corrections on two tabs, replied and unreplied, each backed by its
 * own fragment in a ViewPager. onCreate inflates the layout and binds the views first. initData
 * then builds the fragment list and attaches it to the SlidingTabLayout. setListener wires the
 * title bar's back area to close the screen.
 */
package com.dralefen.salesman.activitys.error;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.fragments.ErrorCorrectionReplyFragment;
import com.dralefen.salesman.fragments.ErrorCorrectionUnReplyFragment;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

/**
 * 我的纠错
 */
public class MineErrorCorrectionActivity extends BaseFragmentActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ErrorCorrectionReplyFragment errorCorrectionReplyFragment;
    private ErrorCorrectionUnReplyFragment errorCorrectionUnReplyFragment;

    private ArrayList<Fragment> mFragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and the views are bound before super.onCreate, so any setup the
        // base class starts from there already sees non-null titleBar, tabLayout and viewPager.
        setContentView(R.layout.activity_mine_error_correction);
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
        // The titles line up by index with mFragmentList: index 0 is the replied tab and index 1
        // is the unreplied tab. If one side is reordered, the other must be reordered to match.
        final String[] mTitles = {
                "已回复", "未回复"
        };
        mFragmentList = new ArrayList<>();
        errorCorrectionReplyFragment = new ErrorCorrectionReplyFragment();
        errorCorrectionUnReplyFragment = new ErrorCorrectionUnReplyFragment();
        mFragmentList.add(errorCorrectionReplyFragment);
        mFragmentList.add(errorCorrectionUnReplyFragment);
        // Hands the pager, the titles, this activity and the fragment list to the tab layout,
        // which builds the pager's fragment adapter itself.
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
