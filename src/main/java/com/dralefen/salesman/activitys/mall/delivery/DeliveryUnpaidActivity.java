/*
 * Shows a paged, pull-to-refresh list of DeliveryUnpaidListBean rows with no selection. initData
 * sets up the list and makes the first request, pull-down refresh resets mPage to 1, and the
 * adapter's load-more listener asks for the next page. Each request goes through
 * deliveryUnpaidList, and the presenter answers through loadData or loadFail. Nothing reloads on
 * resume, and no filter is sent.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.DeliveryUnpaidAdapter;
import com.dralefen.salesman.bean.DeliveryUnpaidListBean;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MallPresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryUnpaidActivity extends BaseMvpActivity<MallPresenter> implements ILoadView {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    private Map<String, Object> mMap;
    /**
     * Next page to request. Refresh resets it to 1, and loadData advances it only when a page
     * returns rows.
     */
    private int mPage = 1;
    private List<DeliveryUnpaidListBean.ListBean> mDeliveryUnpaidList;
    private DeliveryUnpaidAdapter mDeliveryUnpaidAdapter;
    /**
     * Show-dialog flag sent with each request. It is true for the first load from initData and
     * false for refresh and load-more.
     */
    private boolean isShowDialog = true;

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and the views bound before super.onCreate, so the fields are ready
        // when the base class's setup runs.
        setContentView(R.layout.activity_delivery_unpaid);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDeliveryUnpaidAdapter = new DeliveryUnpaidAdapter(R.layout.item_mall_delivery_unpaid, null);
        recyclerView.setAdapter(mDeliveryUnpaidAdapter);
        // 下拉刷新
        springView.setHeader(new DefaultHeader(this));
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isShowDialog = false;
                mPage = 1;
                deliveryUnpaidList();
            }

            @Override
            public void onLoadmore() {

            }
        });
        // The first load runs here while isShowDialog is still true.
        deliveryUnpaidList();
    }

    /*待交账明细*/
    private void deliveryUnpaidList() {
        // Only the page number and the page size of 10 are sent.
        mMap = new HashMap<>();
        mMap.put("page", mPage);
        mMap.put("count", 10);
        mvpPresenter.deliveryUnpaidList(mMap, isShowDialog);
    }

    @Override
    public void loadData(Object o, String type) {
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
        DeliveryUnpaidListBean bean = (DeliveryUnpaidListBean) o;
        mDeliveryUnpaidList = bean.getList();
        if (!mDeliveryUnpaidList.isEmpty()) {
            if (mPage == 1) { //说明有数据
                mDeliveryUnpaidAdapter.setNewData(mDeliveryUnpaidList);
                // After setNewData the adapter holds only this page. With a total of 8 and 8 rows,
                // paging ends at once, and with a total of 15 it stays open for page 2.
                if (bean.getCount().getTotal()==mDeliveryUnpaidAdapter.getData().size()) {
                    mDeliveryUnpaidAdapter.loadMoreEnd();
                } else {
                    mDeliveryUnpaidAdapter.loadMoreComplete();
                }
            } else {
                mDeliveryUnpaidAdapter.addData(mDeliveryUnpaidList);
                if (bean.getCount().getTotal()==mDeliveryUnpaidAdapter.getData().size()) {
                    mDeliveryUnpaidAdapter.loadMoreEnd();
                } else {
                    mDeliveryUnpaidAdapter.loadMoreComplete();
                }
            }
            // Not advanced on an empty or failed reply, so a failed load-more retries the same
            // page.
            mPage++;
        } else {
            // An empty later page ends paging; an empty first page clears the list.
            if (mPage == 1) {
                mDeliveryUnpaidAdapter.setNewData(mDeliveryUnpaidList);
                setEmptyLayout();
            } else {
                mDeliveryUnpaidAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String code, String message) {
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
        // Guarded because the adapter only exists after initData.
        if (mDeliveryUnpaidAdapter != null) {
            mDeliveryUnpaidAdapter.loadMoreFail();
        }
    }

    private void setEmptyLayout() {
        // Inflates a separate empty view with its own message and image, and this is the view set
        // on the adapter.
        View emptyView = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tv = (TextView) emptyView.findViewById(R.id.tv_dataEmpty);
        tv.setText("暂无待交账");
        ImageView img = (ImageView) emptyView.findViewById(R.id.img_dataEmpty);
        img.setBackgroundResource(R.mipmap.mall_pic);
        View emptyLayout = showEmptyView();//加载空布局
        mDeliveryUnpaidAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        super.setListener();
        //返回事件的监听
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //上拉加载的监听
        mDeliveryUnpaidAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isShowDialog = false;
                deliveryUnpaidList();
            }
        }, recyclerView);
    }
}
