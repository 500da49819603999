/*
 * Shows the expand-project follow records for one item in a vertical RecyclerView, reusing the
 * contract follow-record bean, adapter and row layout. The id is read from the activity's intent.
 * Every resume triggers queryExpandProjectFollowRecord, and a successful response replaces the
 * adapter. One observer field tracks the current request, and the old observer is destroyed before
 * a replacement is created.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.ContractFollowRecordAdapter;
import com.dralefen.salesman.bean.ContractFollowRecordBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FollowRecordExpandProjectFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CrmBaseObserver<ContractFollowRecordBean> mContractFollowRecordObserver;
    private ContractFollowRecordAdapter mContractFollowRecordAdapter;
    /**
     * Read from the activity intent's "id" extra. It stays null if that extra is absent and is
     * passed as is to the query.
     */
    private String id;
    private Intent intent;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_follow_record;
    }

    @Override
    protected void getExtras() {
        this.intent = getActivity().getIntent();
        id = intent.getStringExtra("id");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because loading is tied to onResume, coming back to this fragment always asks the server
        // for the list again.
        setContractFollowRecordData();
    }

    @Override
    protected void initData() {
        // Only the layout manager is fixed here. No adapter is attached until the first response
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void setListener() {

    }


    private void setContractFollowRecordData() {
        // Skipped on the first call, when no observer exists yet. After that, the earlier observer
        // is destroyed before a new one takes its place.
        if (mContractFollowRecordObserver != null)
            mContractFollowRecordObserver.destroy();
        mContractFollowRecordObserver = new CrmBaseObserver<ContractFollowRecordBean>(getActivity(), true) {
            @Override
            public void onSuccess(ContractFollowRecordBean response) {
                // Rebuilding the adapter per response means old rows are dropped entirely rather
                // than merged with the new list.
                mContractFollowRecordAdapter = new ContractFollowRecordAdapter(R.layout.item_contract_follow_record, response.getList());
                recyclerView.setAdapter(mContractFollowRecordAdapter);
            }
        };
        // Subscription and unsubscription happen on the IO scheduler, while results are observed
        // on the main thread so the view can be updated safely.
        CrmRetrofitUtil.getInstance().getApiService().queryExpandProjectFollowRecord(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mContractFollowRecordObserver);
    }

}
