/*
 * Shows sales orders queried with status 2 for the customer id from the host activity's intent,
 * page by page in a RecyclerView inside a SpringView. Loading waits until there is both a
 * user-visible hint and a created view, and each resume repeats it; pull-down restarts at page 1
 * and pull-up asks for mPageNum. setSalesOrdersData builds each query and one CrmBaseObserver,
 * which replaces or appends rows and moves mPageNum on. Tapping a row's top area opens that
 * order's details.
 */
package com.dralefen.salesman.fragments.salesOrder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.salesOrder.SalesOrderDetailsActivity;
import com.dralefen.salesman.adapters.SalesOrderAdapter;
import com.dralefen.salesman.bean.SalesOrdersBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 未出库
 */
public class SalesOrderOutPendingFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;

    private boolean isUIVisible;
    private boolean isViewVisible;

    /**
     * Next page to request; onSuccess raises it only after a non-empty page, so load-more asks for
     * the page after the last one shown.
     */
    private int mPageNum = 1;
    /**
     * Cleared after the first visible hint even when that lazyLoad returned early; in that case
     * onViewCreated starts the load.
     */
    private boolean isFirstVisible = true;
    /**
     * The host activity's intent; it is later given a new class with setClass and reused to open
     * details, so it keeps the extras it already had.
     */
    private Intent intent;
    private HashMap<String, Object> map;
    private SalesOrderAdapter mSalesOrderAdapter;
    private List<SalesOrdersBean.ListBean> mSalesOrderList;
    private CrmBaseObserver<SalesOrdersBean> mSalesOrdersObserver;
    private String customerId;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_sales_order_out_pending;
    }

    /**
     * 判断UI 是否可见,如滑动或者Fragment 切换
     * 如果 UI 可见.即开始执行 网络请求
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            if (isFirstVisible) {
                lazyLoad();
                isFirstVisible = false;
            }
        } else {
            isUIVisible = false;
        }
    }

    /**
     * 确保控件Visible
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("onViewCreated: ", "onViewCreated");
        isViewVisible = true;
        // Example: the hint came first and its lazyLoad returned because isViewVisible was false;
        // now both flags are true and page 1 is fetched.
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume while both flags are true fetches page 1 again and replaces the shown rows.
        lazyLoad();
    }

    /**
     * 如果 UI 可见.控件visible 执行加载数据
     */
    private void lazyLoad() {
        // The page resets only when the load runs, so the reload starts at page 1.
        if (!isUIVisible || !isViewVisible) {
            return;
        }
        mPageNum = 1;
        setSalesOrdersData();
    }

    @Override
    protected void getExtras() {
        intent = getActivity().getIntent();
        customerId = intent.getStringExtra("customerId");
        // An absent extra becomes the empty string, so buy_customer_id is never null in the query.
        if (customerId == null) {
            customerId = "";
        }
    }

    @Override
    protected void initData() {
        mSalesOrderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        mSalesOrderAdapter = new SalesOrderAdapter(R.layout.item_sales_order, mSalesOrderList);
        recyclerView.setAdapter(mSalesOrderAdapter);

        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                setSalesOrdersData();
            }

            @Override
            public void onLoadmore() {
                setSalesOrdersData();
            }
        });
    }

    private void setSalesOrdersData() {
        // Only one observer is kept, so the previous one is destroyed before the field is
        // replaced.
        if (mSalesOrdersObserver != null) {
            mSalesOrdersObserver.destroy();
        }
        map = new HashMap<>();
        // status is the only query entry that differs from SalesOrderUnConfirmFragment, which
        // sends 0; count asks for 10 rows per page.
        map.put("status", 2);
        map.put("page", mPageNum);
        map.put("count", 10);
        map.put("buy_customer_id", customerId);
        mSalesOrdersObserver = new CrmBaseObserver<SalesOrdersBean>(getActivity(), true) {
            @Override
            public void onSuccess(SalesOrdersBean salesOrdersBean) {
                mSalesOrderList = salesOrdersBean.getList();
                // The view binding's unbind sets springView to null, so a response that arrives
                // after that skips the spinner reset.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Example: page 1 with 10 rows replaces the list and sets mPageNum to 2; page 2
                // with 3 rows is appended and sets 3; an empty page 3 keeps mPageNum at 3 and only
                // shows a dialog.
                if (mSalesOrderList.size() > 0) {
                    if (mPageNum == 1) {
                        mSalesOrderAdapter.setNewData(mSalesOrderList);
                    } else {
                        mSalesOrderAdapter.addData(mSalesOrderList);
                    }
                    mPageNum++;
                } else {
                    // An empty first page still calls setNewData, so rows from an earlier load are
                    // cleared before the empty view is set.
                    if (mPageNum == 1) {
                        mSalesOrderAdapter.setNewData(mSalesOrderList);
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }

                }
            }

            @Override
            public void onFailure(String message) {
                // A failure only stops the refresh animation; rows and mPageNum are left alone, so
                // the next pull asks for the same page again.
                super.onFailure(message);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        // The request runs on the IO scheduler and its callbacks arrive on the main thread, where
        // the adapter and SpringView can be updated.
        CrmRetrofitUtil.getInstance().getApiService()
                .querySalesOrdersList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrdersObserver);
    }

    private void setEmptyLayout() {
        View inflate = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        TextView textView = inflate.findViewById(R.id.tv_dataEmpty);
        textView.setText("暂无结果");

        ImageView imageView = inflate.findViewById(R.id.img_dataEmpty);
        imageView.setBackgroundResource(R.mipmap.search_icon_empty);
        mSalesOrderAdapter.setEmptyView(inflate);
    }

    @Override
    protected void setListener() {
        mSalesOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Other child views are ignored; the tapped item's id goes to
                // SalesOrderDetailsActivity as salesOrderId.
                if (id == R.id.layout_sales_order_top) {
                    intent.setClass(getActivity(), SalesOrderDetailsActivity.class);
                    intent.putExtra("salesOrderId", mSalesOrderAdapter.getItem(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSalesOrdersObserver != null) {
            mSalesOrdersObserver.destroy();
        }
    }
}
