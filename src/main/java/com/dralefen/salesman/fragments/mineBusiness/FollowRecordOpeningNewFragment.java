/*
 * Requests the opening-new follow records for the item identified by the activity intent's "id"
 * extra and lists them in a vertical RecyclerView. The query is made on each resume. The success
 * handler creates a new ContractFollowRecordAdapter from the returned list and attaches it. The
 * observer field holds only the current request's observer, and any earlier one is destroyed
 * first.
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

public class FollowRecordOpeningNewFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CrmBaseObserver<ContractFollowRecordBean> mContractFollowRecordObserver;
    private ContractFollowRecordAdapter mContractFollowRecordAdapter;
    /**
     * The identifier sent to queryOpeningNewFollowRecord. It is null when the intent lacks the
     * "id" extra.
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
        // The list is reloaded on every resume, not just on the first display.
        setContractFollowRecordData();
    }

    @Override
    protected void initData() {
        // The RecyclerView gets its vertical layout manager once. The adapter is set later, per
        // response.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void setListener() {

    }

    private void setContractFollowRecordData() {
        // An observer left from an earlier resume is destroyed before a new one is assigned. On
        // the first call the field is still null.
        if (mContractFollowRecordObserver != null)
            mContractFollowRecordObserver.destroy();
        mContractFollowRecordObserver = new CrmBaseObserver<ContractFollowRecordBean>(getActivity(), true) {
            @Override
            public void onSuccess(ContractFollowRecordBean response) {
                // Each success replaces the adapter wholesale, so the list shows exactly what the
                // latest response returned.
                mContractFollowRecordAdapter = new ContractFollowRecordAdapter(R.layout.item_contract_follow_record, response.getList());
                recyclerView.setAdapter(mContractFollowRecordAdapter);
            }
        };
        // The network work is moved to an IO thread, and delivery is switched to the main thread
        // because onSuccess touches views.
        CrmRetrofitUtil.getInstance().getApiService().queryOpeningNewFollowRecord(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mContractFollowRecordObserver);
    }
}
