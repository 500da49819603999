/*
 * Shows a paged list of sales orders, filtered by a shared MonotonySiftObject. Each request is
 * built by pdaSalesOrderList from pageNo, PAGESIZE and the filter. The presenter sends its result
 * back through loadData or loadFail, which end the refresh spinner and update the adapter's
 * load-more state. Becoming visible, pull-to-refresh and a confirmed filter dialog all reset to
 * page 1. Load-more moves pageNo forward, and a failure moves it back. Tapping a row opens the
 * order detail screen, and the add button opens customer selection.
 */
package com.dralefen.salesman.qwj.ui.pda;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.pda.salses.PdaSalesListObject;
import com.dralefen.salesman.bean.pda.salses.PdaSalesObject;
import com.dralefen.salesman.qwj.adapter.pda.sales.PdaSalesListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PdaSalesSiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaSalesPresenter;
import com.dralefen.salesman.qwj.ui.pda.sales.ChooseCustomerActivity;
import com.dralefen.salesman.qwj.ui.pda.sales.SalesOrderDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PdaSalesFragment extends
        BaseMvpFragment<PdaSalesPresenter> implements ILoadView {

    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * One adapter lives for the fragment's lifetime. siftObject is replaced when the filter dialog
     * is confirmed, so read its values only at request time.
     */
    private PdaSalesListAdapter adapter = new PdaSalesListAdapter();
    private MonotonySiftObject siftObject = new MonotonySiftObject();

    /**
     * pageNo is 1-based and is sent as "page". PAGESIZE is sent as "count", so each request asks
     * for up to 20 rows.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;

    @Override
    protected PdaSalesPresenter createPresenter() {
        return new PdaSalesPresenter(this, getContext());
    }

    /**
     * These are the starting filters for every later request built by pdaSalesOrderList: both date
     * bounds set to today, the status string "0,3", and no customer name.
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // Both dates use the yyyy-MM-dd pattern, so a single day is selected. For example, stime
        // and etime both become 2024-05-01 on that day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = DateUtils.getDate(dateFormat);
        siftObject.setStime(date);
        siftObject.setEtime(date);
        siftObject.setCheckStatus("0,3");
    }


    /**
     * The request is rebuilt from current state on every call. As a result, a load-more after a
     * filter change uses the new filter.
     */
    private void pdaSalesOrderList(boolean isloading) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("count", PAGESIZE);
        params.put("stime", siftObject.getStime());
        params.put("etime", siftObject.getEtime());
        params.put("status", siftObject.getCheckStatus());
        params.put("customer_name", siftObject.getValue());
        // isloading is passed to the presenter unchanged. Refresh and load-more pass false, while
        // a confirmed filter and becoming visible pass true.
        mvpPresenter.pdaSalesOrderList(pageNo, params, isloading);
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts at the first page.
                pageNo = 1;
                pdaSalesOrderList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter item at position is cast to PdaSalesListObject, and its id is sent
                // to the detail screen under the key "id".
                PdaSalesListObject item = (PdaSalesListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                readyGo(SalesOrderDetailActivity.class, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more requests the next page. loadFail moves pageNo back if that request
                // fails.
                pageNo += 1;
                pdaSalesOrderList(false);
            }
        }, list);
    }

    @OnClick({R.id.img_add, R.id.img_sift})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                readyGo(ChooseCustomerActivity.class);
                break;
            case R.id.img_sift:
                showSiftDialog();
                break;
            default:

                break;
        }
    }

    private void showSiftDialog() {
        new PdaSalesSiftDialog(getActivity(), getContext(), siftObject, new IDialogInterface() {
            @Override
            public void onConfirm(Object entity, String code) {
                // The dialog's confirmed entity becomes the filter for every later request. Paging
                // then restarts from page 1.
                siftObject = (MonotonySiftObject) entity;
                pageNo = 1;
                pdaSalesOrderList(true);
            }
        });
    }

    @Override
    public void loadData(Object entity, String code) {
        // The null check guards against a callback arriving when refreshLayout is null. The
        // spinner is stopped whether the response is for a refresh or a load-more.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only the "list" code is handled. Responses with any other code do nothing beyond
        // stopping the spinner.
        switch (code) {
            case "list":
                PdaSalesObject object = (PdaSalesObject) entity;
                ArrayList<PdaSalesListObject> arrayList = object.getList();
                adapter.setNewData(arrayList);
                if (arrayList == null || arrayList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // total arrives as a string and is reduced by CommonUtils.getNumber before
                // parseInt. For example, a total of 20 with 20 rows returned calls loadMoreEnd,
                // while a total of 45 with 20 rows calls loadMoreComplete, which leaves load-more
                // enabled.
                int total = Integer.parseInt(CommonUtils.getNumber(object.getTotal()));
                if (total == arrayList.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String msg, String code) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Going back one page lets the next load-more ask for the same page again. For example, if
        // page 3 fails, pageNo becomes 2 and the retry increments it to 3. Page 1 is never
        // decremented.
        if (pageNo > 1) {
            pageNo -= 1;
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // The presenter is rebuilt here if it is null, because the reload below calls it.
        if (mvpPresenter == null) {
            mvpPresenter = new PdaSalesPresenter(this, getContext());
        }
        // The status bar is made transparent and the window does not fit system windows. The top
        // margin below therefore pushes the content down by the status bar height.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // The cast requires the parent of layout to be a LinearLayout. Any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
        // Each time the fragment becomes visible, it reloads page 1 with the current filter.
        pageNo = 1;
        pdaSalesOrderList(true);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_pda_sales;
    }
}
