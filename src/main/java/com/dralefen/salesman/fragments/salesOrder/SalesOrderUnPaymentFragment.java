/*
 * Shows a paged list of sales orders with status 1 for the customer id passed to the host
 * activity, fetched through querySalesOrdersList and shown by SalesOrderAdapter inside a
 * SpringView. Loading starts lazily: setUserVisibleHint, onViewCreated and onResume all go through
 * lazyLoad, which requests page 1 only once the view exists and the fragment is visible.
 * Pull-to-refresh restarts at page 1, while load-more asks for mPageNum, which each non-empty
 * response advances. One observer field tracks the latest request; starting a new one destroys the
 * old one, and onDestroyView destroys the last.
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

public class SalesOrderUnPaymentFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    private String customerId;
    /**
     * The host activity's own Intent, reused when opening order details, so extras it already
     * carries, such as customerId, travel along with the added salesOrderId.
     */
    private Intent intent;
    private SalesOrderAdapter mSalesOrderAdapter;
    /**
     * Starts as the adapter's empty backing list; each successful response replaces this reference
     * with the list it returned.
     */
    private List<SalesOrdersBean.ListBean> mSalesOrderList;
    private CrmBaseObserver<SalesOrdersBean> mSalesOrdersObserver;//销售单数据回调
    /**
     * Next page to request; onSuccess raises it only after a non-empty page, so an empty or failed
     * load leaves it pointing at the same page.
     */
    private int mPageNum = 1;//当前页码,默认为1
    private HashMap<String,Object> map;

    private boolean isViewVisible;    // 视图是否已创建

    private boolean isUIVisible;    // 当前UI是否可见

    private boolean isFirstVisible = true;  // 是否第一次可见

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            // The first visible hint clears isFirstVisible even if the view is not created yet;
            // lazyLoad then skips, and onViewCreated makes the request later because isUIVisible
            // is already true.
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
        isViewVisible = true;
        lazyLoad();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes while visible, for example on return from
        // the details screen; on first creation both onViewCreated and this call can pass the
        // check, and the second request destroys the first one's observer.
        lazyLoad();

    }

    private void lazyLoad() {
        // The page is reset only when a request is made, so a skipped load keeps the counter.
        if (isUIVisible && isViewVisible) {
            mPageNum = 1;
            setSalesOrdersData();
        }
    }

    @Override
    protected void getExtras() {
        intent = getActivity().getIntent();
        customerId = intent.getStringExtra("customerId");
        // A missing extra becomes an empty string, which is still sent as buy_customer_id.
        if(customerId==null){
            customerId="";
        }
    }

    @Override
    protected void initData() {
        mSalesOrderList = new ArrayList<SalesOrdersBean.ListBean>();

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
        // Only the newest request keeps an observer; the previous one is destroyed before the
        // field is replaced.
        if (mSalesOrdersObserver != null) {
            mSalesOrdersObserver.destroy();
        }
        map = new HashMap<>();
        map.put("status", 1);
        map.put("page", mPageNum);
        map.put("count", 10);
        map.put("buy_customer_id", customerId);
        mSalesOrdersObserver = new CrmBaseObserver<SalesOrdersBean>(getActivity(), true) {

            @Override
            public void onSuccess(SalesOrdersBean bean) {
                mSalesOrderList = bean.getList();
                // springView is null once the bindings are cleared, so this check covers a
                // response that arrives after the view is gone.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // With 10 orders on page 1 the adapter gets new data and mPageNum becomes 2; a
                // load-more returning 3 orders appends them and makes it 3; an empty page 3 then
                // only shows the no-more-data dialog and mPageNum stays 3.
                if (mSalesOrderList.size() > 0) {
                    if (mPageNum == 1) {
                        mSalesOrderAdapter.setNewData(mSalesOrderList);
                    } else {
                        mSalesOrderAdapter.addData(mSalesOrderList);
                    }
                    mPageNum++;
                } else {
                    if (mPageNum == 1) {
                        // An empty first page still replaces the old rows, so a refresh that finds
                        // nothing clears the list before the empty view is set.
                        mSalesOrderAdapter.setNewData(mSalesOrderList);
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                }
            }

            @Override
            public void onFailure(String message) {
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
        // The request runs on the io scheduler and results come back on the main thread, so the
        // callbacks can touch the adapter and SpringView directly.
        CrmRetrofitUtil.getInstance().getApiService().querySalesOrdersList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrdersObserver);
    }

    //设置mAdapter为空页面
    private void setEmptyLayout() {
        View emptyLayout = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        ((TextView) emptyLayout.findViewById(R.id.tv_dataEmpty)).setText("暂无结果");
        ((ImageView) emptyLayout.findViewById(R.id.img_dataEmpty)).setBackgroundResource(R.mipmap.search_icon_empty);
        mSalesOrderAdapter.setEmptyView(emptyLayout);
    }

    @Override
    protected void setListener() {
        mSalesOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's top layout open details; clicks reported from other
                // child views are ignored.
                if (view.getId() == R.id.layout_sales_order_top) {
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

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_sales_order_unpayment;
    }
}
