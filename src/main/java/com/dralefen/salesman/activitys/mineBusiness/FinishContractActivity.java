/*
 * Shows closed contracts in pages of 10, either for one customer (the "id" extra) or for all,
 * filtered by the name typed in the search box. Each query first destroys the previous observer,
 * then builds its parameters from the current page number and search text. On success, page 1
 * replaces the list and later pages are appended, and the page counter moves on only after a
 * non-empty page. Pull-to-refresh and every text change restart at page 1, load-more asks for the
 * next page, and tapping a row opens the contract's details.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.FinishContractAdapter;
import com.dralefen.salesman.bean.FinishContractsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 已成交合同列表
 */
public class FinishContractActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.et_content)
    EditText etContractContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FinishContractAdapter mFinishContractAdapter;
    private CrmBaseObserver<FinishContractsBean> mFinishContractsObserver;
    private HashMap<String, Object> map;
    /**
     * Next page to request: it starts at 1, is reset to 1 by refresh or search, and grows by one
     * after each non-empty page.
     */
    private int mPageNumber = 1;
    private List<FinishContractsBean.ListBean> mFinishContractList;
    /**
     * True only for the first request, whose observer receives true; every later request passes
     * false.
     */
    private boolean isFirst = true;
    /**
     * Null or empty means no customer_id filter is sent.
     */
    private String customId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_finish_contracts);
        // Views are bound here, before super.onCreate runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        customId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        mFinishContractList = new ArrayList<>();
        // The request starts before the adapter exists; its result is delivered through the
        // main-thread scheduler, after this method has returned and the adapter is set.
        setFinishContract();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFinishContractAdapter = new FinishContractAdapter(R.layout.item_finish_contracts, mFinishContractList);
        recyclerView.setAdapter(mFinishContractAdapter);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPageNumber = 1;
                setFinishContract();
            }

            @Override
            public void onLoadmore() {
                // No reset here: mPageNumber already points at the page after the last one loaded.
                setFinishContract();
            }
        });
    }


    private void setFinishContract() {
        if (mFinishContractsObserver != null) {
            mFinishContractsObserver.destroy();
        }
        map = new HashMap<>();
        // The fixed stage value is sent on every request, whatever the search text or customer.
        map.put("stage_id", 7);
        if (!StringUtils.isEmpty(customId)) {
            map.put("customer_id", customId);
        }
        map.put("user_id", ShareUtils.getUserId());
        // Blank search text is sent as an empty string, not left out.
        map.put("customerName", etContractContent.getText().toString());
        map.put("page", mPageNumber);
        map.put("count", 10);
        mFinishContractsObserver = new CrmBaseObserver<FinishContractsBean>(this, isFirst) {
            @Override
            public void onSuccess(FinishContractsBean finishContractsBean) {
                // The field ends up holding only the latest page's items; all loaded rows are held
                // by the adapter.
                mFinishContractList = finishContractsBean.getList();
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Example: page 1 returns 10 items, so the list is replaced and the counter
                // becomes 2; if page 2 then returns none, the "no more data" dialog shows and the
                // counter stays 2. An empty page 1 clears the list and shows the empty view.
                if (mFinishContractList.size() > 0) {
                    if (mPageNumber == 1) {
                        mFinishContractAdapter.setNewData(mFinishContractList);
                    } else {
                        mFinishContractAdapter.addData(mFinishContractList);
                    }
                    mPageNumber++;
                } else {
                    if (mPageNumber == 1) {
                        mFinishContractAdapter.setNewData(mFinishContractList);
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // The refresh or load spinner is stopped on error and on failure as well as on
                // success, so it never stays open.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryFinishContracts(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mFinishContractsObserver);
        isFirst = false;
    }


    private void setEmptyLayout() {
        // Inflated without a parent; the adapter shows it when the list is empty.
        View emptyLayout = LinearLayout.inflate(FinishContractActivity.this, R.layout.empty_layout, null);
        ((TextView) emptyLayout.findViewById(R.id.tv_dataEmpty)).setText("暂无结果");
        ((ImageView) emptyLayout.findViewById(R.id.img_dataEmpty)).setBackgroundResource(R.mipmap.search_icon_empty);
        mFinishContractAdapter.setEmptyView(emptyLayout);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mFinishContractAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FinishContractActivity.this, FinishContractDetailsActivity.class);
                // Only the contract id is passed; the details screen works from that id.
                intent.putExtra("id", mFinishContractAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        etContractContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a new page-1 query, so typing sends one request per change and
                // destroys the observer of the previous one.
                mPageNumber = 1;
                setFinishContract();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if no request was ever made.
        if (mFinishContractsObserver != null) {
            mFinishContractsObserver.destroy();
        }
    }
}
