/*
 * Shows a paged list of MyErrorCorrectionBean records in a RecyclerView, with SpringView for
 * pull-to-refresh and load-more. Every resume and every refresh resets pageIndex to 1 and calls
 * getData, while load-more requests the current pageIndex. getData replaces any earlier observer
 * and queries the API. On success the first page replaces the list, later pages are appended, and
 * pageIndex advances. Clicking an item maps its type text to a number and opens
 * ErrorCorrectionDetailsActivity.
 */
package com.dralefen.salesman.fragments;

import android.content.Intent;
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
import com.dralefen.salesman.activitys.error.ErrorCorrectionDetailsActivity;
import com.dralefen.salesman.adapters.MyErrorCorrectionReplyAdapter;
import com.dralefen.salesman.bean.MyErrorCorrectionBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ErrorCorrectionReplyFragment extends BaseFragment {

    /**
     * Filled by ErrorCorrectionReplyFragment_ViewBinding when BaseFragment binds the view.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * pageIndex is the next page to request; it starts at 1 and only advances after a non-empty
     * page.
     */
    private int pageIndex = 1, pageSize = 20;
    private MyErrorCorrectionReplyAdapter errorCorrectionReplyAdapter;

    /**
     * The first page is reloaded on every resume, so the list is fresh after returning from the
     * details screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        getData();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_error_correction_reply;
    }

    @Override
    protected void initData() {
        // Header and footer enable the pull-down refresh and pull-up load-more gestures handled in
        // setListener.
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));

        recyclerView.addItemDecoration(new SpacesItemDecoration(20));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts without data; getData fills it.
        errorCorrectionReplyAdapter = new MyErrorCorrectionReplyAdapter(R.layout.item_error_correction_reply, null);
        recyclerView.setAdapter(errorCorrectionReplyAdapter);
    }

    /**
     * Held so the next request and onDestroy can destroy it.
     */
    private BaseObserver<MyErrorCorrectionBean> myErrorCorrectionBeanBaseObserver;

    private void getData() {
        // The previous observer is destroyed before a new request replaces it.
        if (myErrorCorrectionBeanBaseObserver != null) {
            myErrorCorrectionBeanBaseObserver.destroy();
        }
        myErrorCorrectionBeanBaseObserver = new BaseObserver<MyErrorCorrectionBean>(getContext(), true) {


            @Override
            public void onSuccess(MyErrorCorrectionBean myErrorCorrectionBean) {
                // springView is set to null when the views are unbound in onDestroy, so a late
                // response checks it first.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // For an empty page, page 1 clears the list, while a later page shows a
                // no-more-data dialog; in both cases pageIndex stays the same.
                if (myErrorCorrectionBean.getList().size() == 0) {
                    if (pageIndex == 1) {
                        errorCorrectionReplyAdapter.setNewData(myErrorCorrectionBean.getList());
                    } else {
                        showTextDialog("没有更多数据");
                    }
                    // The empty layout is set only when the adapter holds no records at all.
                    if (errorCorrectionReplyAdapter.getData().size() == 0) {
                        setEmptyLayout();
                    }
                } else {
                    // For example, after page 1 succeeds pageIndex becomes 2, so the next
                    // load-more appends page 2.
                    if (pageIndex == 1) {
                        errorCorrectionReplyAdapter.setNewData(myErrorCorrectionBean.getList());
                    } else {
                        errorCorrectionReplyAdapter.addData(myErrorCorrectionBean.getList());
                    }
                    pageIndex++;
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first; this only ends the spring animation
                // and shows the empty layout if nothing is loaded.
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                if (errorCorrectionReplyAdapter.getData().size() == 0) {
                    setEmptyLayout();
                }
            }
        };
        // Request parameters; type is always 1 from this fragment and userId comes from
        // ShareUtils.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", pageSize);
        hashMap.put("type", 1);
        hashMap.put("userId", ShareUtils.getUserId());
        // The request runs on IO and callbacks arrive on the main thread, so they can update
        // views.
        RetrofitUtil.getInstance().getApiService()
                .Query(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myErrorCorrectionBeanBaseObserver);


    }

    /**
     * Builds the same default empty view as BaseFragment.showEmptyView() and gives it to the
     * adapter, which shows it while its data list is empty.
     */
    private void setEmptyLayout() {
        View inflate = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        TextView viewById = inflate.findViewById(R.id.tv_dataEmpty);
        viewById.setText("暂无数据");
        ImageView imageView = inflate.findViewById(R.id.img_dataEmpty);
        imageView.setBackgroundResource(R.mipmap.pic_empty);
        errorCorrectionReplyAdapter.setEmptyView(inflate);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void setListener() {

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, so onSuccess replaces rather than appends.
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                // Load-more keeps pageIndex as the last successful page left it.
                getData();
            }
        });

        errorCorrectionReplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A type text matching none of the cases leaves type as 0.
                int type = 0;
                switch (errorCorrectionReplyAdapter.getData().get(position).getErrorCorrectionType()) {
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
                // The clicked record's id and the mapped type are passed to the details screen.
                intent.putExtra("id", errorCorrectionReplyAdapter.getData().get(position).getId());
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

    }

    /**
     * super unbinds the views and disposes the RxBus subscription; the pending request's observer
     * is destroyed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myErrorCorrectionBeanBaseObserver != null) {
            myErrorCorrectionBeanBaseObserver.destroy();
        }
    }
}
