/*
 * Shows a single-choice list of follow-up stages for a business opportunity and hands the tapped
 * stage back to the caller. initData sets up the RecyclerView and its adapter, then fetches the
 * stage list once, and the response fills the adapter. setListener wires the back button and the
 * row tap, which returns the chosen row with result code 105. onDestroy releases the request
 * observer.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.FollowStageAdapter;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * description:业务机会的跟进阶段选择
 */

public class BusinessChoseFollowStageActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FollowStageAdapter followStageAdapter;
    /**
     * Kept as a field only so onDestroy can call destroy on the observer of the stage request.
     */
    private CrmBaseObserver<BusinessChanceStageBean> businessChanceStageBeanCrmBaseObserver;

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so titleBar and
        // recyclerView are already filled if the base class's onCreate touches them.
        setContentView(R.layout.activity_business_chose_follow_stage);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data, and rows appear only when followStages delivers the
        // list.
        followStageAdapter = new FollowStageAdapter(R.layout.item_categroy,null);
        recyclerView.setAdapter(followStageAdapter);

        followStages();

    }

    private void followStages(){
        businessChanceStageBeanCrmBaseObserver = new CrmBaseObserver<BusinessChanceStageBean>(this,true) {
            @Override
            public void onSuccess(BusinessChanceStageBean businessChanceStageBean) {
                // setNewData replaces the whole list, because the stages come in one request with
                // no paging.
                followStageAdapter.setNewData(businessChanceStageBean.getList());
            }
        };
        // The request runs on an io thread, and onSuccess is delivered on the main thread, where
        // the adapter may be updated.
        CrmRetrofitUtil.getInstance().getApiService().queryStagesList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessChanceStageBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This uses followStageAdapter, so it must run after initData has created it, or it throws
        // a NullPointerException.
        followStageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BusinessChanceStageBean.ListBean listBean = followStageAdapter.getData().get(position);
                Intent intent = new Intent();
                // The caller reads the chosen ListBean from the "followStage" extra and tells this
                // screen apart by result code 105.
                intent.putExtra("followStage", listBean);
                setResult(105,intent);
                finish();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (businessChanceStageBeanCrmBaseObserver != null) {
            businessChanceStageBeanCrmBaseObserver.destroy();
        }
    }
}
