/*
 * Shows a ranking screen: a tab strip over a pager, with one ManageRateFragment per tab. The
 * "type" extra picks the title and the tabs. Type "1" gets today, month and year tabs, and any
 * other type gets month and year only. Each fragment gets the type plus a timeType argument that
 * matches its tab.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.NoScrollViewPager;

import java.util.ArrayList;

public class ManageRateActivity extends BaseFragmentActivity {

    /**
     * Stays "1" when the intent carries no "type" extra, so the sales ranking is the default.
     */
    private String type = "1";
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    NoScrollViewPager viewPager;
    ArrayList<Fragment> fragments = new ArrayList<>();
    String[] titles;
    int currentIndex = 0;

    @Override
    protected void getExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("type")) {
            type = extras.getString("type");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_manage_rate);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Any type other than "1" or "2" falls to the category title.
        if (type.equals("1")) {//销售
            titleView.setTitle("销售排名");
        } else if (type.equals("2")) {//品牌
            titleView.setTitle("品牌排名");
        } else {
            titleView.setTitle("品类排名");
        }
        if (type.equals("1"))
            titles = new String[]{"今日", "本月", "本年"};
        else
            titles = new String[]{"本月", "本年"};

        // The offset keeps timeType consistent across both tab sets. For type "1", tab i sends
        // i+1, so 0→"1", 1→"2", 2→"3". Other types start at the month tab, so i+2 gives 0→"2" and
        // 1→"3".
        for (int i = 0; i < titles.length; i++) {
            ManageRateFragment fragment = new ManageRateFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            if(type.equals("1"))
                bundle.putString("timeType", (i + 1) + "");//1今日 2本月 3本年
            else
                bundle.putString("timeType", (i + 2) + "");//1今日 2本月 3本年
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // titles and fragments are built in the same loop, so their lengths and order always
        // match.
        tabView.setViewPager(viewPager, titles, this, fragments);
        // currentIndex stays 0 here, so the first tab opens first.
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
