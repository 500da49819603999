/*
 * Lists sales orders queried with status 0 for the customer id found in the host activity's
 * intent, page by page in a RecyclerView wrapped in a SpringView. Loading waits until the fragment
 * has both a user-visible hint and a created view, and it runs again on each resume; refresh
 * restarts at page 1, while load-more requests the page after the last one filled.
 * setSalesOrdersData sends each query through one CrmBaseObserver, whose success handler replaces
 * or appends rows. Row buttons open the order details, a new order for the row's buyer, or the
 * order editor.
 */
package com.dralefen.salesman.fragments.salesOrder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dralefen.salesman.activitys.salesOrder.EditSalesOrderActivity;
import com.dralefen.salesman.activitys.salesOrder.NewSalesOrderActivity;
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
 * 未审核
 */
public class SalesOrderUnConfirmFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;

    /**
     * lazyLoad goes ahead only when this flag and isViewVisible are both true; neither one alone
     * starts a request.
     */
    private boolean isUIVisible;
    private boolean isViewVisible;

    private int mPageNum = 1;
    /**
     * Only the first visible hint calls lazyLoad from setUserVisibleHint; later hints just update
     * isUIVisible, and reloads come from onResume.
     */
    private boolean isFirstVisible = true;
    /**
     * The host activity's intent, reused by every row button through setClass; extras put by one
     * click, such as salesOrderId, stay on it for the next launch.
     */
    private Intent intent;
    private HashMap<String, Object> map;
    private SalesOrderAdapter mSalesOrderAdapter;
    private List<SalesOrdersBean.ListBean> mSalesOrderList;
    private CrmBaseObserver<SalesOrdersBean> mSalesOrdersObserver;
    private String customerId = "";

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_sales_order_unconfirm;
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
        isViewVisible = true;
        // If the hint came first, this call is the one that fetches; if the view came first, the
        // later first hint does the fetch instead.
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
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
        if (customerId == null) {
            customerId = "";
        }
    }

    @Override
    protected void initData() {
        mSalesOrderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        // setListener attaches its click handler to mSalesOrderAdapter, so initData must have
        // built the adapter before that hook runs.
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
                // No reset here: mPageNum already points past the last non-empty page, so pull-up
                // fetches the next one.
                setSalesOrdersData();
            }
        });
    }

    private void setSalesOrdersData() {
        // The field holds just one observer, so the old one is destroyed before it is replaced,
        // and onDestroyView then has to destroy only the latest.
        if (mSalesOrdersObserver != null) {
            mSalesOrdersObserver.destroy();
        }
        map = new HashMap<>();
        // status is the only entry that differs from SalesOrderOutPendingFragment's query, which
        // sends 2; count asks for 10 rows per page.
        map.put("status", 0);
        map.put("page", mPageNum);
        map.put("count", 10);
        map.put("buy_customer_id", customerId);
        mSalesOrdersObserver = new CrmBaseObserver<SalesOrdersBean>(getActivity(), true) {
            @Override
            public void onSuccess(SalesOrdersBean salesOrdersBean) {
                mSalesOrderList = salesOrdersBean.getList();
                // unbind sets springView to null, so this check lets a response that lands after
                // the view is gone skip the spinner.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Example: page 1 returns 4 rows, so setNewData shows them and mPageNum becomes 2;
                // a pull-up then gets 0 rows, shows the dialog and keeps mPageNum at 2. Had page 1
                // returned 0 rows, the list would have been cleared and the empty view set.
                if (mSalesOrderList.size() > 0) {
                    if (mPageNum == 1) {
                        mSalesOrderAdapter.setNewData(mSalesOrderList);
                    } else {
                        mSalesOrderAdapter.addData(mSalesOrderList);
                    }
                    mPageNum++;
                } else {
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
                // On failure or error only the SpringView changes, so a retry asks for the same
                // page again.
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
                // Each button sets a new target class on the shared intent before starting it; ids
                // other than these three are ignored.
                switch (view.getId()) {
                    case R.id.layout_sales_order_top:
                        intent.setClass(getActivity(), SalesOrderDetailsActivity.class);
                        intent.putExtra("salesOrderId", mSalesOrderAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_item_add_order:
                        intent.setClass(getActivity(), NewSalesOrderActivity.class);
                        // The new order screen gets the row's buyer id as customerId, which
                        // replaces any customerId extra already on the intent.
                        intent.putExtra("customerId", mSalesOrderAdapter.getItem(position).getBuy_customer_id());
                        startActivity(intent);
                        break;
                    case R.id.tv_item_update_order:
                        intent.setClass(getActivity(), EditSalesOrderActivity.class);
                        intent.putExtra("salesOrderId", mSalesOrderAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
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
