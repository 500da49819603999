package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

/**
 * Task inbox opened from the "待办" badge of the salesman home. Two TaskManageFragment tabs list
 * the assigned tasks by status: open ("1") and completed ("2"). Each tab gets its status as the
 * "type" argument, which TaskManageFragment sends as "status".
 */
public class TaskManageActivity extends BaseFragmentActivity {

    private MyTitleBar titleView;
    private SlidingTabLayout tabView;
    private ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles and statuses are index-aligned with the tabs.
     */
    private String[] titles = {"待处理", "已完成"};
    private String[] statuses = {"1", "2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_manage);
        titleView = findViewById(R.id.view_title);
        tabView = findViewById(R.id.view_tab);
        viewPager = findViewById(R.id.view_viewpager);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        titleView.setTitle("任务管理");
        for (int i = 0; i < titles.length; i++) {
            TaskManageFragment fragment = new TaskManageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", statuses[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tabView.setViewPager(viewPager, titles, this, fragments);
        tabView.setCurrentTab(0);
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
