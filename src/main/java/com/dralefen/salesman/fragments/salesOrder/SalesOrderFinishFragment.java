/*
 * Shows a paged, pull-to-refresh list of finished sales orders for the customer id carried by the
 * host activity's intent. Loading starts only when the view exists and the fragment is visible.
 * Pulling down reloads page 1, and pulling up requests mPageNum. Each success either replaces or
 * appends the adapter's rows and moves mPageNum forward, while an empty response shows an empty
 * view or a no-more-data dialog. A tap on a row's top area opens that order's details.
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
 * 销售订单列表已完结
 */
public class SalesOrderFinishFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;

    /**
     * Page sent with the next request; reset to 1 by refresh and lazyLoad, and incremented only
     * when a response holds rows.
     */
    private int mPageNum = 1;
    private String customerId;
    private Intent intent;
    private HashMap<String, Object> map;
    private SalesOrderAdapter mSalesOrderAdapter;
    private List<SalesOrdersBean.ListBean> mSalesOrderList;
    private CrmBaseObserver<SalesOrdersBean> mSalesOrdersObserver;
    /**
     * Both visibility flags must be true for lazyLoad to send; isFirstVisible makes only the first
     * visible hint trigger a load.
     */
    private boolean isUIVisible, isViewVisible, isFirstVisible = true;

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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // lazyLoad also runs here to cover a visibility hint that came before the view existed.
        isViewVisible = true;
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on every resume, so returning from the details screen reloads page 1 when the
        // fragment is visible.
        lazyLoad();
    }

    /**
     * The page is reset to 1 only when a request follows.
     */
    private void lazyLoad() {
        if (isUIVisible && isViewVisible) {
            mPageNum = 1;
            setSalesOrdersData();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_sales_order_finish;
    }

    @Override
    protected void getExtras() {
        intent = getActivity().getIntent();
        customerId = intent.getStringExtra("customerId");
        // A missing extra becomes an empty string, so buy_customer_id is never null in the
        // request.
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
                // Refresh starts over: with mPageNum at 1, the success handler replaces the rows
                // rather than appending.
                mPageNum = 1;
                setSalesOrdersData();
            }

            @Override
            public void onLoadmore() {
                // Load-more sends mPageNum unchanged, because it already points past the last page
                // received.
                setSalesOrdersData();
            }
        });
    }

    /**
     * 销售订单
     */
    private void setSalesOrdersData() {
        // Only the newest observer is kept; the previous one is destroyed before being replaced.
        if (mSalesOrdersObserver != null) {
            mSalesOrdersObserver.destroy();
        }
        map = new HashMap<>();
        // The status value, 3 here and 4 in the closed list, is the only request field that
        // differs between the two lists; count fixes the page size at 10.
        map.put("status", 3);
        map.put("page", mPageNum);
        map.put("count", 10);
        map.put("buy_customer_id", customerId);
        mSalesOrdersObserver = new CrmBaseObserver<SalesOrdersBean>(getActivity(), true) {
            @Override
            public void onSuccess(SalesOrdersBean bean) {
                mSalesOrderList = bean.getList();
                // springView is nulled when the view is unbound, so a late response must not touch
                // it.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Example: a 10-row page 1 replaces the rows and makes mPageNum 2; a 4-row page 2
                // is appended, making it 3; an empty page 3 only shows the dialog.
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
                // Failures and errors also end the refresh or load-more animation and leave
                // mPageNum as it was, so the same page is requested again next time.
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
        // Subscribes on an IO thread and observes on the main thread, so onSuccess can update the
        // adapter directly.
        CrmRetrofitUtil.getInstance().getApiService().querySalesOrdersList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrdersObserver);

    }

    /**
     * 空布局
     */
    private void setEmptyLayout() {
        //设置空布局
        View view = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        ((TextView) view.findViewById(R.id.tv_dataEmpty)).setText("暂无结果");
        ((ImageView) view.findViewById(R.id.img_dataEmpty)).setBackgroundResource(R.mipmap.search_icon_empty);
        mSalesOrderAdapter.setEmptyView(view);
    }

    @Override
    protected void setListener() {
        mSalesOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.layout_sales_order_top) {
                    // setClass changes the host activity's own intent, so customerId and any other
                    // extras go along with salesOrderId.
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
        // Destroys the latest observer when the view goes away; any response that still arrives
        // null-checks springView.
        if (mSalesOrdersObserver != null) {
            mSalesOrdersObserver.destroy();
        }
    }

}
