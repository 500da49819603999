package com.dralefen.salesman.fragments.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.fragments.main.main.NewCoalitionFragment;
import com.dralefen.salesman.fragments.main.main.NewManageFragment;
import com.dralefen.salesman.fragments.main.main.SalesmanChangeFragment;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MainActivity's home tab. It hosts the home page of the user's role as a child fragment and keeps
 * the child's index in indexShow, which each home page checks before it loads:
 * 0 SalesmanChangeFragment, 1 NewCoalitionFragment (a store, org type "3", whose home shows the
 * business figures), 4 NewManageFragment (any other org whose home shows the business figures).
 * Users whose home does not show the business figures get the salesman home. The older home pages
 * checking 1 (CoalitionFragment), 2 (ManageFragment) and 3 (SalesmanMainFragment) are picked by
 * no role.
 * <p>
 * The child is hidden and shown together with this tab, so it gets onHiddenChanged like a tab of
 * its own. After a store change the role is read again the next time the tab is shown.
 */
public class MainChangeFragment extends BaseFragment {

    public static final int INDEX_SALESMAN = 0;
    public static final int INDEX_COALITION = 1;
    public static final int INDEX_MANAGE = 4;

    /**
     * Static, so the home pages can read which one of them is current.
     */
    public static int indexShow;

    private Fragment currentFragment;
    /**
     * Set by the "changeStore" event; the next show of the tab picks the home page again.
     */
    private boolean isChangeStore = false;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_main_change;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showChild(roleIndex());
    }

    @Override
    protected void setListener() {

    }

    /**
     * The home page for the stored org type and the "home shows business figures" flag.
     */
    private int roleIndex() {
        if (!ShareUtils.getManageShow()) {
            return INDEX_SALESMAN;
        }
        if (StringUtils.isEquals(ShareUtils.getOrgType(), "3")) {
            return INDEX_COALITION;
        }
        return INDEX_MANAGE;
    }

    /**
     * Replaces the current home page with the one for index. indexShow is set first, so the new
     * page already sees its index when it resumes.
     */
    private void showChild(int index) {
        indexShow = index;
        Fragment fragment;
        switch (index) {
            case INDEX_COALITION:
                fragment = new NewCoalitionFragment();
                break;
            case INDEX_MANAGE:
                fragment = new NewManageFragment();
                break;
            default:
                fragment = new SalesmanChangeFragment();
                break;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.remove(currentFragment);
        }
        transaction.add(R.id.layout_content, fragment);
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isChangeStore) {
            isChangeStore = false;
            int index = roleIndex();
            if (index != indexShow) {
                showChild(index);
                return;
            }
        }
        // The home page follows this tab, so it sees the switch in its own onHiddenChanged.
        if (currentFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (hidden) {
                transaction.hide(currentFragment);
            } else {
                transaction.show(currentFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        if (StringUtils.isEquals(bean.getEvent(), "changeStore")) {
            isChangeStore = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
