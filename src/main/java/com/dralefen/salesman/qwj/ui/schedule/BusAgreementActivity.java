/*
 * Hosts a two-tab pager, 商机 then 协议, for one customer. It reads the customer id from the launching
 * intent, builds one BusAgreementFragment per tab title and hands them to the sliding tab bar.
 * Each fragment gets the same customer id plus its tab index as the string type, which the
 * fragment uses to choose between the business and agreement lists. The back button in the title
 * bar closes the activity.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

/**
 * 商机协议
 */
public class BusAgreementActivity extends BaseFragmentActivity {
    @BindView(R.id.view_title)//标题
            MyTitleBar titleView;
    @BindView(R.id.view_tab)//切换
            SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)//显示
            ViewPager viewPager;

    /**
     * Filled in initData in the same order as titles, so fragment index and tab index match.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    String[] titles = {"商机", "协议"};
    int currentIndex = 0; //当前viewpager显示页

    private String customerId;//客户id


    @Override
    protected void getExtras() {
        // customerId stays null when there are no extras or no customerId key, and that null is
        // passed on to every fragment.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("customerId")) {
                customerId = bundle.getString("customerId");
            }
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        setContentView(R.layout.activity_task_manage);
        super.onCreate(arg0);
    }

    @Override
    protected void initData() {
        titleView.setTitle("商机协议");
        //生成Fragment，将数据传递
        for (int i = 0; i < titles.length; i++) {
            BusAgreementFragment f = new BusAgreementFragment();
            Bundle bundle = new Bundle();
            bundle.putString("customerId", customerId);
            // Tab 0 gets type "0" and tab 1 gets "1"; the fragment treats "0" as the business list
            // and any other value as the agreement list.
            bundle.putString("type", i + "");
            f.setArguments(bundle);
            fragments.add(f);
        }
        //生成Tab
        tabView.setViewPager(viewPager, titles, this, fragments);
        // currentIndex is 0, so the 商机 tab is selected first.
        tabView.setCurrentTab(currentIndex);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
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
