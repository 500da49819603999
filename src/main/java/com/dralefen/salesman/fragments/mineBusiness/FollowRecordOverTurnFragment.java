/*
 * Loads overturn follow records for one item and displays them in a vertical list, using the
 * shared contract follow-record adapter and item layout. The item id is taken from the activity's
 * intent. Every resume calls queryOverTurnFollowRecord and swaps in a new adapter when data
 * arrives. A single observer field is reused, and the observer from the previous load is destroyed
 * before the next one is made.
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

public class FollowRecordOverTurnFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CrmBaseObserver<ContractFollowRecordBean> mContractFollowRecordObserver;
    private ContractFollowRecordAdapter mContractFollowRecordAdapter;
    /**
     * Comes from the host intent's "id" extra and is null if that extra was not supplied.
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
        // Fetching in onResume refreshes the list each time this fragment becomes active again.
        setContractFollowRecordData();
    }

    @Override
    protected void initData() {
        // Sets a vertical layout manager. Rows appear only after onSuccess attaches an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void setListener() {

    }

    private void setContractFollowRecordData() {
        // No-op on the first load. Later loads destroy the prior observer before replacing it.
        if (mContractFollowRecordObserver != null)
            mContractFollowRecordObserver.destroy();
        mContractFollowRecordObserver = new CrmBaseObserver<ContractFollowRecordBean>(getActivity(), true) {
            @Override
            public void onSuccess(ContractFollowRecordBean response) {
                // A fresh adapter is created from response.getList() each time, replacing whatever
                // was shown before.
                mContractFollowRecordAdapter = new ContractFollowRecordAdapter(R.layout.item_contract_follow_record, response.getList());
                recyclerView.setAdapter(mContractFollowRecordAdapter);
            }
        };
        // Runs the request on an IO thread and hands the result to the main thread, where the
        // adapter can be set on recyclerView.
        CrmRetrofitUtil.getInstance().getApiService().queryOverTurnFollowRecord(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mContractFollowRecordObserver);
    }

}
