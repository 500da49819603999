package com.dralefen.salesman.fragments.storeDaily;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.CustomDetailsViewPagerAdapter;
import com.dralefen.salesman.fragments.BaseFragment;

import java.util.ArrayList;

/**
 * @描述 门店日报-数据统计: the day and month statistics of StoreDailyActivity.time, one tab each
 * (StoreDailyStatisticsTodayFragment and StoreDailyStatisticsMonthFragment, which need this
 * fragment as their parent).
 */
public class StoreDailyStatisticsFragment extends BaseFragment {

    private TabLayout tablayout;
    private ViewPager viewPager;
    private StoreDailyStatisticsTodayFragment storeDailyStatisticsTodayFragment;
    private StoreDailyStatisticsMonthFragment storeDailyStatisticsMonthFragment;
    /**
     * False until initData has built the tabs; until then a visibility change reloads nothing.
     */
    private boolean nextVisible;

    public StoreDailyStatisticsFragment() {

    }

    /**
     * Reloads the shown tab with the activity's current date. A tab whose view is not made yet
     * loads the date itself when it is made.
     */
    public void refresh() {
        if (viewPager.getCurrentItem() == 0) {
            if (storeDailyStatisticsTodayFragment.getView() != null) {
                storeDailyStatisticsTodayFragment.refresh();
            }
        } else {
            if (storeDailyStatisticsMonthFragment.getView() != null) {
                storeDailyStatisticsMonthFragment.refresh();
            }
        }
    }

    /**
     * Coming back to this page reloads the shown tab, so it follows a date picked on another page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (nextVisible && isVisibleToUser) {
            refresh();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_store_daily_statistics;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        tablayout = view.findViewById(R.id.tablayout_statistics);
        viewPager = view.findViewById(R.id.viewPager_statistics);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        storeDailyStatisticsTodayFragment = new StoreDailyStatisticsTodayFragment();
        fragmentList.add(storeDailyStatisticsTodayFragment);
        storeDailyStatisticsMonthFragment = new StoreDailyStatisticsMonthFragment();
        fragmentList.add(storeDailyStatisticsMonthFragment);
        titles.add("日统计");
        titles.add("月统计");

        viewPager.setAdapter(new CustomDetailsViewPagerAdapter(getChildFragmentManager(), fragmentList, titles));
        tablayout.setupWithViewPager(viewPager);
        nextVisible = true;
    }

    @Override
    protected void setListener() {

    }
}
