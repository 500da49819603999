package com.dralefen.salesman.fragments.storeDaily;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fragments.BaseFragment;

/**
 * @描述 门店日报-问题汇总: hosts the unanswered questions of StoreDailyActivity.time
 * (StoreDailyUnansweredFragment, which needs this fragment as its parent).
 */
public class StoreDailyProblemSummaryFragment extends BaseFragment {

    private StoreDailyUnansweredFragment storeDailyUnansweredFragment;
    /**
     * False until initData has added the list; until then a visibility change reloads nothing.
     */
    private boolean nextVisible;

    public StoreDailyProblemSummaryFragment() {

    }

    /**
     * Reloads the questions with the activity's current date, from page 1. A list whose view is
     * not made yet loads the date itself when it is made.
     */
    public void refresh() {
        if (storeDailyUnansweredFragment.getView() != null) {
            storeDailyUnansweredFragment.refresh();
        }
    }

    /**
     * Coming back to this page reloads the list, so it follows a date picked on another page.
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
        return R.layout.fragment_store_daily_problem_summary;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        storeDailyUnansweredFragment = new StoreDailyUnansweredFragment();
        getChildFragmentManager().beginTransaction()
                .add(R.id.layout_problem_summary, storeDailyUnansweredFragment)
                .commit();
        nextVisible = true;
    }

    @Override
    protected void setListener() {

    }
}
