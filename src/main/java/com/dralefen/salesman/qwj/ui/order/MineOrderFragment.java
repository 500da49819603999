/*
 * Hosts the order list screen as a tab strip over a ViewPager. On first becoming visible, it
 * creates one MineOrderListFragment per tab, gives each the matching status code as its orderType
 * argument, and links the tabs to the pager. Searching works by broadcast: the search box's editor
 * action posts an ORDER_SEARCE notice with the trimmed text, and the list fragments receive it
 * through the bus and reload.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.adapter.FragmentAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.KeyboardSearchUtils;

import java.util.ArrayList;

public class MineOrderFragment extends BaseMvpFragment<OrderPresenter> implements ILoadView {

    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;

    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * titles and types are parallel arrays indexed by tab position. The loop in onFirstUserVisible
     * runs to titles.length and reads types[i], so types must be at least as long as titles.
     */
    String[] titles = new String[]{"全部", "待提交", "待确认", "待付款", "待出库", "已发货", "已关闭"};
    String[] types = new String[]{"", "7", "0", "1", "2", "3", "4"};
    int currentIndex = 0;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_mine_order;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, getContext());
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        for (int i = 0; i < titles.length; i++) {
            MineOrderListFragment fragment = new MineOrderListFragment();
            Bundle bundle = new Bundle();
            // Each code is passed through unchanged; the list page sends it as the status of its
            // request.
            bundle.putString("orderType", types[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments, titles));
        viewPager.setCurrentItem(0);
        // A limit equal to the tab count keeps all seven pages alive at once, so switching tabs
        // does not destroy a list, and every live page can react to a search notice.
        viewPager.setOffscreenPageLimit(titles.length);
        tabView.setViewPager(viewPager, titles);
        tabView.setCurrentTab(0);

        // The editor action posts on the bus instead of calling a page directly; each list page
        // that receives it resets to page 1 and queries with the text.
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                String content = inputEdt.getText().toString().trim();
                post(new Notice(NoticeCode.ORDER_SEARCE, content));
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    public void loadData(Object data, String type) {

    }

    @Override
    public void loadFail(String type, String error) {

    }
}
