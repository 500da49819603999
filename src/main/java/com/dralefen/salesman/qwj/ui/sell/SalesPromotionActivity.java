/*
 * Lists promotions page by page with pull-to-refresh and load-more. requestDetail sends the
 * current page and a page size of 20 to one of two presenter calls, chosen by the optional "type"
 * extra. The answer comes back in loadData under "promotionList", which replaces or appends the
 * adapter data, moves mPage forward and settles the refresh and load-more states. Refresh restarts
 * from page 1, and load-more is driven by the adapter rather than the SpringView footer. Tapping
 * an item opens SalesPromotionDetailActivity with the item's id and the same type.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.SalesPromotionListAdapter;
import com.dralefen.salesman.bean.SalesPromotionListBean;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠活动
 */
public class SalesPromotionActivity extends BaseMvpActivity<SellPresenter> implements ILoadView {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.springView)
    SpringView springView;


    private SalesPromotionListAdapter mSalesPromotionListAdapter;
    /**
     * Next page to fetch. It starts at 1, returns to 1 on refresh, and advances only after a
     * non-empty page arrives, so a failed or empty request repeats the same page next time.
     */
    private int mPage = 1;
    /**
     * Null or empty selects the general list request; any other value selects the customer list
     * and is passed on to the detail screen.
     */
    private String intentType;

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sales_promotion_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        if(extras.containsKey("type")){
            intentType = extras.getString("type");
        }
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the first page fills it through setNewData.
        mSalesPromotionListAdapter = new SalesPromotionListAdapter(R.layout.item_main_coalition_activities, null);
        recyclerView.setAdapter(mSalesPromotionListAdapter);

        springView.setHeader(new DefaultHeader(SalesPromotionActivity.this));
        // The footer is off because load-more is handled by the adapter's listener registered in
        // setListener.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                mPage = 1;
                requestDetail();
            }

            @Override
            public void onLoadmore() {
            }
        });
        // The first page is requested at once, without waiting for a pull.
        requestDetail();
    }

    private void requestDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("count", 20);
        // Both branches send the same page and count parameters; only the presenter call differs.
        if(StringUtils.isEmpty(intentType)){
            mvpPresenter.salesPromotionList(params);
        } else {
            mvpPresenter.customerSalesPromotionList(params);
        }

    }

    @Override
    public void loadData(Object o, String method) {
        switch (method) {
            case "promotionList":
                if (springView != null) {
                    // The refresh indicator is stopped before any data handling, whether the page
                    // is full or empty.
                    springView.onFinishFreshAndLoad();
                }
                SalesPromotionListBean salesPromotionListBean = (SalesPromotionListBean) o;
                // Page 1 replaces the adapter data so a refresh discards older rows; later pages
                // are appended.
                if (!salesPromotionListBean.getList().isEmpty()) {
                    if (mPage == 1) {
                        mSalesPromotionListAdapter.setNewData(salesPromotionListBean.getList());
                    } else {
                        // The total is compared as a string against the row count before this page
                        // is added. Example: with 40 rows loaded and total "45", page 3 brings 5
                        // rows; 40 differs, so loading stays open and the count becomes 45. Page 4
                        // then returns empty, 45 matches "45", and loadMoreEnd stops further
                        // requests.
                        if (salesPromotionListBean.getTotal().equals("" + mSalesPromotionListAdapter.getData().size())) {
                            mSalesPromotionListAdapter.loadMoreEnd();
                        } else {
                            mSalesPromotionListAdapter.loadMoreComplete();
                        }
                        mSalesPromotionListAdapter.addData(salesPromotionListBean.getList());
                    }
                    mPage = mPage + 1;
                } else {
                    // An empty first page clears the list and then shows the empty view.
                    if (mPage == 1) {
                        mSalesPromotionListAdapter.setNewData(salesPromotionListBean.getList());
                        if (mSalesPromotionListAdapter.getData().isEmpty()) {
                            setEmptyLayout();
                        }
                    } else {
                        if (salesPromotionListBean.getTotal().equals("" + mSalesPromotionListAdapter.getData().size())) {
                            mSalesPromotionListAdapter.loadMoreEnd();
                        } else {
                            mSalesPromotionListAdapter.loadMoreComplete();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void loadFail(String errorCode, String errorMsg) {
        // Both indicators are released so the user can pull or scroll again; mPage is untouched,
        // so a retry asks for the same page.
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
        if (mSalesPromotionListAdapter != null) {
            mSalesPromotionListAdapter.loadMoreFail();
        }
    }

    private void setEmptyLayout() {
        // Built only when the first page is empty; the adapter shows it in place of rows.
        View emptyLayout = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView emptyTextView = emptyLayout.findViewById(R.id.tv_dataEmpty);
        emptyTextView.setText("暂无促销活动");
        ImageView emptyImageView = emptyLayout.findViewById(R.id.img_dataEmpty);
        emptyImageView.setBackgroundResource(R.mipmap.mall_pic);
        mSalesPromotionListAdapter.setEmptyView(emptyLayout);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Relies on initData having created the adapter; if this ran earlier, the adapter would
        // still be null.
        mSalesPromotionListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestDetail();
            }
        }, recyclerView);
        mSalesPromotionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The item comes from the adapter's current data, so position indexes the combined
                // rows of all loaded pages.
                SalesPromotionListBean.ListBean listBean = mSalesPromotionListAdapter.getItem(position);
                bundle.putString("id", listBean.getId());
                bundle.putString("type", intentType);
                readyGo(SalesPromotionDetailActivity.class, bundle);
            }
        });
    }
}
