/*
 * Lists the history of one contract in pages of ten, with pull-to-refresh and load-more. The
 * contract id comes from the hosting activity's intent extra "id". initData builds the list and
 * wires the SpringView callbacks, then loads page 1. setHistoryData cancels any earlier observer
 * and requests the current page. On success it replaces the rows on page 1 or appends them on
 * later pages, and it advances mPageNum only when rows arrive. Every outcome, including errors,
 * ends the SpringView's refresh or load animation.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.FinishContractHistoryAdapter;
import com.dralefen.salesman.bean.ContractHistoryBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinishContractHistoryFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;

    private CrmBaseObserver<ContractHistoryBean> mContractHistoryObserver;
    private Map<String, Object> map;

    private List<ContractHistoryBean.ListBean> mHistoryList;
    private FinishContractHistoryAdapter mHistoryAdapter;
    /**
     * This is the next page to request and starts at 1. Refresh resets it to 1, and only a
     * non-empty response increments it.
     */
    private int mPageNum = 1;
    private String id = "";

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_finish_contracts_history;
    }

    @Override
    protected void getExtras() {
        // getStringExtra returns null when the activity was started without an "id" extra, and
        // that value is sent as contract_id as is.
        id = getActivity().getIntent().getStringExtra("id");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        mHistoryList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHistoryAdapter = new FinishContractHistoryAdapter(R.layout.item_finish_contracts_history, mHistoryList);
        recyclerView.setAdapter(mHistoryAdapter);
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success handler replace the list instead of
                // appending to it.
                mPageNum = 1;
                setHistoryData();
            }

            @Override
            public void onLoadmore() {
                // Load-more keeps mPageNum, which the last non-empty response has already moved
                // past the pages shown.
                setHistoryData();
            }
        });
        setHistoryData();
    }

    private void setHistoryData() {
        // The previous observer is destroyed first, so a slower earlier response cannot also land
        // in the list.
        if(mContractHistoryObserver != null) {
            mContractHistoryObserver.destroy();
        }
        map = new HashMap<>();
        map.put("contract_id", id);
        map.put("page", mPageNum);
        map.put("count", 10);
        // The list field is reassigned to each response page, so the adapter's own data holds the
        // full history. Example: page 1 returns 10 rows, which are shown, and the page becomes 2.
        // Page 2 returns 3 rows, which are appended, and the page becomes 3. Page 3 returns 0
        // rows, so a text dialog appears and the page stays 3.
        mContractHistoryObserver = new CrmBaseObserver<ContractHistoryBean>(getActivity(), true) {
            @Override
            public void onSuccess(ContractHistoryBean variableContractsBeanBaseJavaResponse) {
                mHistoryList = variableContractsBeanBaseJavaResponse.getList();
                // springView can be null once the views are unbound while a request is still in
                // flight, so it is checked before ending the animation.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                if (mHistoryList.size() > 0) {
                    if (mPageNum == 1) {
                        mHistoryAdapter.setNewData(mHistoryList);
                    } else {
                        mHistoryAdapter.addData(mHistoryList);
                    }
                    mPageNum++;
                } else {
                    // An empty first page clears the adapter so a refresh shows no rows. An empty
                    // later page only tells the user there is no more data.
                    if (mPageNum == 1) {
                        mHistoryAdapter.setNewData(mHistoryList);
                    } else {
                        showTextDialog("没有更多数据");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryContractHistory(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mContractHistoryObserver);
    }

}
