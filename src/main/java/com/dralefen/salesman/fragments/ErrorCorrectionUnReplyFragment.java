/*
 * Fetches pages of the user's type 2 corrections through RetrofitUtil and shows them through
 * MyErrorCorrectionUnReplyAdapter. onResume and pull to refresh set pageIndex to 1 before calling
 * getData, while load more calls getData with the pageIndex left by the last page that had rows.
 * Each getData call replaces the one held observer. That observer's onSuccess either replaces or
 * appends the rows, then advances pageIndex. A tapped row's label is turned into a type number and
 * sent with the row's id to ErrorCorrectionDetailsActivity.
 */
package com.dralefen.salesman.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.error.ErrorCorrectionDetailsActivity;
import com.dralefen.salesman.adapters.MyErrorCorrectionUnReplyAdapter;
import com.dralefen.salesman.bean.MyErrorCorrectionBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Lists the current user's error corrections that have no reply yet (type 2) page by page, with
 * pull to refresh and load more; the "未回复" tab beside ErrorCorrectionReplyFragment.
 */
public class ErrorCorrectionUnReplyFragment extends BaseFragment {

    RecyclerView recyclerView;
    SpringView springView;
    /**
     * pageIndex is the next page to request; it starts at 1 and advances only after a page with
     * data.
     */
    private int pageIndex = 1, pageSize = 20;
    private MyErrorCorrectionUnReplyAdapter errorCorrectionUnReplyAdapter;
    /**
     * Only the observer of the latest request is kept here; getData and onDestroy call destroy()
     * on it before it is replaced or dropped.
     */
    private BaseObserver<MyErrorCorrectionBean> myErrorCorrectionBeanBaseObserver;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, as the reply tab does.
        pageIndex = 1;
        getData();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_error_correction_unreply;
    }

    @Override
    protected void initData() {
        recyclerView = view.findViewById(R.id.recyclerView);
        springView = view.findViewById(R.id.springView);
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));

        recyclerView.addItemDecoration(new SpacesItemDecoration(20));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Built with null data, so the list starts empty until the first page arrives;
        // setEmptyView is called only after a result or a failure.
        errorCorrectionUnReplyAdapter = new MyErrorCorrectionUnReplyAdapter(R.layout.item_error_correction_unreply, null);
        recyclerView.setAdapter(errorCorrectionUnReplyAdapter);
    }

    private void getData() {
        // The earlier observer is destroyed before a new one is made, so a second getData, such as
        // a refresh during a load more, leaves just one observer referenced.
        if (myErrorCorrectionBeanBaseObserver != null) {
            myErrorCorrectionBeanBaseObserver.destroy();
        }
        myErrorCorrectionBeanBaseObserver = new BaseObserver<MyErrorCorrectionBean>(getContext(), true) {

            @Override
            public void onSuccess(MyErrorCorrectionBean myErrorCorrectionBean) {
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // An empty page is handled by pageIndex: on page 1 the list is replaced with the
                // empty result, and on a later page the rows stay and the 没有更多数据 dialog is shown.
                // pageIndex does not advance, so the next load more asks for the same page again.
                if (myErrorCorrectionBean.getList().size() == 0) {
                    if (pageIndex == 1) {
                        errorCorrectionUnReplyAdapter.setNewData(myErrorCorrectionBean.getList());
                    } else {
                        showTextDialog("没有更多数据");
                    }
                    // The empty view is set only when the adapter holds no rows, which after an
                    // empty page 1 is always so.
                    if (errorCorrectionUnReplyAdapter.getData().size() == 0) {
                        errorCorrectionUnReplyAdapter.setEmptyView(showEmptyView());
                    }
                } else {
                    if (pageIndex == 1) {
                        errorCorrectionUnReplyAdapter.setNewData(myErrorCorrectionBean.getList());
                    } else {
                        errorCorrectionUnReplyAdapter.addData(myErrorCorrectionBean.getList());
                    }
                    // Example: page 1 returns 20 rows, setNewData shows them and pageIndex becomes
                    // 2; a load more then requests page 2 and appends its rows with addData.
                    pageIndex++;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // On failure the existing rows stay; the empty view appears only when there were
                // none, as when the first load fails.
                if (errorCorrectionUnReplyAdapter.getData().size() == 0) {
                    errorCorrectionUnReplyAdapter.setEmptyView(showEmptyView());
                }
            }
        };
        HashMap<String, Object> hashMap = new HashMap<>();
        // pageIndex is read here when the request is built, and read again in onSuccess to choose
        // between replacing and appending.
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", pageSize);
        hashMap.put("type", 2);
        hashMap.put("userId", ShareUtils.getUserId());
        // The request runs on an io thread and its result is delivered to the observer on the main
        // thread, where the adapter and views are changed.
        RetrofitUtil.getInstance().getApiService()
                .Query(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myErrorCorrectionBeanBaseObserver);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void setListener() {
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts from page 1, so onSuccess replaces the rows instead of
                // appending.
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                // Load more keeps pageIndex, which already points at the page after the last one
                // that had rows.
                getData();
            }
        });

        errorCorrectionUnReplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Labels other than the three below leave type at 0.
                int type = 0;
                // The same label-to-type mapping as the reply tab.
                switch (errorCorrectionUnReplyAdapter.getData().get(position).getErrorCorrectionType()) {
                    case "匹配关系纠错":
                        type = 1;
                        break;
                    case "商品详情纠错":
                        type = 2;
                        break;
                    case "VIN解析纠错":
                        type = 3;
                        break;
                }
                Intent intent = new Intent(getContext(), ErrorCorrectionDetailsActivity.class);
                intent.putExtra("id", errorCorrectionUnReplyAdapter.getData().get(position).getId());
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myErrorCorrectionBeanBaseObserver != null) {
            myErrorCorrectionBeanBaseObserver.destroy();
        }
    }
}
