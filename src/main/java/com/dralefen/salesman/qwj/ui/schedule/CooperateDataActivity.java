/*
 * Hosts the cooperation-data screen for one customer as five tabs backed by fragments in a
 * ViewPager. The customer id read in getExtras is passed to every fragment through its arguments.
 * The position of each fragment in the list must match its entry in titles.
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

public class CooperateDataActivity extends BaseFragmentActivity {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;

    /**
     * Filled once in initData in tab order: the protocol fragment, the trend fragment, then three
     * TopCategoryFragment instances.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Five tab titles, index-aligned with the five fragments added in initData.
     */
    private String[] titles = {"协议进度", "合作趋势", "TOP品类", "TOP品牌", "TOP单品"};
    /**
     * Tab selected when the screen opens; 0 is the first tab.
     */
    private int currentIndex = 0;
    private String customerId;

    @Override
    protected void getExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras, or no "customerId" key, customerId stays null and the fragments receive
        // a null id.
        if (extras != null) {
            if (extras.containsKey("customerId"))
                customerId = extras.getString("customerId");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_manage);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void initData() {
        tabView.setTabSpaceEqual(false);
        titleView.setTitle("合作数据");
        // This one bundle is shared by the first two fragments, which both need only the customer
        // id.
        Bundle bundle = new Bundle();
        bundle.putString("customerId", customerId);
        AgreementProtocolFragment protocolFragment = new AgreementProtocolFragment();
        protocolFragment.setArguments(bundle);
        fragments.add(protocolFragment);

        CooperateTendencyFragment tendencyFragment = new CooperateTendencyFragment();
        tendencyFragment.setArguments(bundle);
        fragments.add(tendencyFragment);

        // Each TopCategoryFragment gets its own bundle because the "type" value differs per tab:
        // loop index 0, 1 and 2 gives "0", "1" and "2" for the third, fourth and fifth tabs.
        for (int i = 0; i < 3; i++) {
            TopCategoryFragment topCategoryFragment = new TopCategoryFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("customerId", customerId);
            bundle1.putString("type", ""+i);
            topCategoryFragment.setArguments(bundle1);
            fragments.add(topCategoryFragment);
        }

        // Hands the titles and fragments to the tab layout together, which is why the two must
        // have the same length and order.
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
