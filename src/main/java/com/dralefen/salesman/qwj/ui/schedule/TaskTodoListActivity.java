/*
 * Hosts four task tab pages for one customer inside a ViewPager driven by a sliding tab bar. The
 * optional customer id is read from the launching intent in getExtras and handed to every page
 * through their arguments in initData. The title bar's left area closes the screen.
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

public class TaskTodoListActivity extends BaseFragmentActivity {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;

    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, matched by position to the fragments added in initData, so both must keep the
     * same count and order.
     */
    String[] titles = {"收款中", "配送未完成", "任务", "售后处理中"};
    /**
     * Index of the tab selected when the pages are first attached; 0 is the first tab.
     */
    int currentIndex = 0;
    /**
     * Stays null when the intent carries no extras or no "customerId"; the null is still put in
     * the shared bundle.
     */
    private String customerId;

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void getExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("customerId"))
            customerId = extras.getString("customerId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so it is in place before the base class's
        // onCreate runs.
        setContentView(R.layout.activity_task_manage);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        tabView.setTabSpaceEqual(false);
        titleView.setTitle("任务待办");
        // One Bundle instance is given to all four fragments as their arguments, so each reads the
        // same "customerId".
        Bundle bundle = new Bundle();
        bundle.putString("customerId",customerId);
        TaskCollectMoneyFragment collectFragment = new TaskCollectMoneyFragment();
        collectFragment.setArguments(bundle);
        fragments.add(collectFragment);

        TaskDeliverFragment deliverFragment = new TaskDeliverFragment();
        deliverFragment.setArguments(bundle);
        fragments.add(deliverFragment);


        TaskFragment taskFragment = new TaskFragment();
        taskFragment.setArguments(bundle);
        fragments.add(taskFragment);

        TaskAfterSalesFragment afterSales = new TaskAfterSalesFragment();
        afterSales.setArguments(bundle);
        fragments.add(afterSales);

        // Tabs, titles and fragments are tied to the pager in a single call, which relies on
        // titles and fragments having equal length.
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
