package com.dralefen.salesman.activitys.news;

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
import com.dralefen.salesman.activitys.mall.delivery.DeliveryActivity;
import com.dralefen.salesman.adapters.MessageDetailsAdapter;
import com.dralefen.salesman.bean.MessageDetailsBean;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MallPresenter;
import com.dralefen.salesman.qwj.ui.order.MineOrderDetailActivity;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息详情列表
 */
public class NewsListDetailsActivity extends BaseMvpActivity<MallPresenter> implements ILoadView {
    /**
     * Bound by NewsListDetailsActivity_ViewBinding, which sets these fields back to null on
     * unbind.
     */
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;

    private MessageDetailsAdapter messageDetailsAdapter;
    /**
     * Replaced with a new map on every request, so the read-mark keys never leak into a list
     * request or the reverse.
     */
    private Map<String, Object> mMap;
    private MessageDetailsBean detailsBean;
    /**
     * Next page to request, starting at 1. It is only advanced after a non-empty response.
     */
    private int page = 1;
    private int limit = 10;
    private boolean isShowDialog = true;


    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set and bound before super.onCreate, so the bound fields are set
        // before the base class runs anything that might use them.
        setContentView(R.layout.activity_order_news_list);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from the first page, so messages read elsewhere drop
        // out of the list.
        page = 1;
        isShowDialog = true;
        setMessageData();
    }

    private void setMessageData() {
        mMap = new HashMap<>();
        mMap.put("is_read", 2);
        mMap.put("page", page);
        mMap.put("count", limit);
        mvpPresenter.messageDetails(mMap, isShowDialog);
    }

    /**
     * Passes false to the presenter's dialog flag. Its result is not handled, because loadData
     * only reacts to "messageDetails".
     */
    private void setMessageReadData(String view_id) {
        mMap = new HashMap<>();
        mMap.put("view_ids", view_id);
        mvpPresenter.messageRead(mMap, false);
    }

    /**
     * Must run before setListener, which uses the adapter created here.
     */
    @Override
    protected void initData() {
        springView.setHeader(new DefaultHeader(this));
        // Paging is driven by the adapter's load-more callback, not by the SpringView footer.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isShowDialog = false;
                setMessageData();
            }

            @Override
            public void onLoadmore() {

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        messageDetailsAdapter = new MessageDetailsAdapter(R.layout.item_message_details, null);
        recyclerView.setAdapter(messageDetailsAdapter);
    }


    private void setEmptyLayout() {
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tvDataEmpty = view.findViewById(R.id.tv_dataEmpty);
        ImageView imgDataEmpty = view.findViewById(R.id.img_dataEmpty);
        tvDataEmpty.setText("暂无消息");
        imgDataEmpty.setBackgroundResource(R.mipmap.store_icon_empty);
        messageDetailsAdapter.setEmptyView(view);

    }

    /**
     * Handles results for the id "messageDetails" and ignores every other id.
     */
    @Override
    public void loadData(Object data, String id) {
        if (id.equals("messageDetails")) {
            detailsBean = (MessageDetailsBean) data;
            // May be null if a response arrives after the views were unbound.
            if (springView != null) {
                springView.onFinishFreshAndLoad();
            }
            if (!detailsBean.getList().isEmpty()) {
                if (page == 1) {
                    messageDetailsAdapter.setNewData(detailsBean.getList());
                    // Paging stops once the loaded count equals the server total. With a total of
                    // 25 and a page size of 10, pages 1 to 3 give 10, 20 and 25 items, and the
                    // third page calls loadMoreEnd.
                    if (messageDetailsAdapter.getData().size() == detailsBean.getTotal()) {
                        messageDetailsAdapter.loadMoreEnd();
                    } else {
                        messageDetailsAdapter.loadMoreComplete();
                    }
                } else {
                    messageDetailsAdapter.addData(detailsBean.getList());
                    if (messageDetailsAdapter.getData().size() == detailsBean.getTotal()) {
                        messageDetailsAdapter.loadMoreEnd();
                    } else {
                        messageDetailsAdapter.loadMoreComplete();
                    }

                }
                page++;
            } else if (page == 1) {
                messageDetailsAdapter.setNewData(detailsBean.getList());
                setEmptyLayout();
            }
        }
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        messageDetailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // More pages are requested only when the total exceeds 10, the page size.
                if (detailsBean.getTotal() > 10) {
                    isShowDialog = false;
                    setMessageData();
                }
            }
        }, recyclerView);
        messageDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is marked read before navigating away.
                setMessageReadData(messageDetailsAdapter.getItem(position).getView_id());
                //订单类型为"2"时进入发货页面，否则进入订单详情
                if (messageDetailsAdapter.getItem(position).getOrder_type().equals("2")) {
                    readyGo(DeliveryActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", messageDetailsAdapter.getItem(position).getOrder_id());
                    readyGo(MineOrderDetailActivity.class, bundle);
                }
            }
        });

    }

    @Override
    public void loadFail(String message, String id) {

    }

}
