/*
 * Shows the daily-report list as two tabs, each a DailyListFragment, and opens a filter screen
 * from the title bar. initData sets today's date as both the start and the end of one
 * MonotonySiftObject. It gives that object and a tab type to each fragment, then pairs the titles
 * with the fragments on the tab strip and pager. The filter screen receives the current object,
 * and a DAILY_SIFT notice replaces it here.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class DailyListActivity extends BaseFragmentActivity {

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;

    @BindView(R.id.view_viewpager)
    ViewPager viewPager;

    ArrayList<Fragment> fragments = new ArrayList<>();

    String[] titles = new String[]{"全部", "我发出的"};

    int currentIndex = 0;

    MonotonySiftObject siftObject = new MonotonySiftObject();

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_task_manage);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        titleView.setTitle("日报");
        titleView.setRightImageResource(R.mipmap.icon_shaix);
        String date = DateUtils.getDate();
        // Start and end are both today, so the first load covers a single day.
        siftObject.setEtime(date);
        siftObject.setStime(date);
        for (int i = 0; i < titles.length; i++) {
            DailyListFragment fragment = new DailyListFragment();
            Bundle bundle = new Bundle();
            // The type is the tab's position counted from one: the first title gets "1" and the
            // second gets "2". The fragment sends it as order_type.
            bundle.putString("type", "" + (i + 1));
            // The same siftObject instance is put under "sift" in every fragment's bundle.
            bundle.putSerializable("sift", siftObject);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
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
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The filter screen gets the current conditions under "data". startActivity is
                // used, so no activity result is awaited here.
                bundle.putSerializable("data", siftObject);
                Intent intent = new Intent(DailyListActivity.this, DailySiftActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void dealRxbus(Notice msg) {
        super.dealRxbus(msg);
        // notice carrying the updated sift conditions
        if (msg.type == NoticeCode.DAILY_SIFT) {
            // Replaces the field with the notice's object, so the next filter screen opens with
            // these conditions. Fragments created earlier keep their own reference and handle the
            // same notice in their own dealRxbus.
            siftObject = (MonotonySiftObject) msg.content;
        }
    }
}
