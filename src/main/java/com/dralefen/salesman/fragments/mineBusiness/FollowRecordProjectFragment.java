/*
 * Displays the project follow records for one item in a vertical RecyclerView, with the item id
 * read from the activity's launch intent. Each resume calls queryProjectFollowRecord again. On
 * success a new adapter is built from the response list and attached. The fragment keeps one
 * observer reference and destroys the previous observer before starting the next request.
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

public class FollowRecordProjectFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CrmBaseObserver<ContractFollowRecordBean> mContractFollowRecordObserver;
    private ContractFollowRecordAdapter mContractFollowRecordAdapter;
    /**
     * The id used for queryProjectFollowRecord, taken from the intent's "id" extra. It is null
     * when that extra is missing.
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
        // Reloads on every resume, so returning to this screen always triggers a new request.
        setContractFollowRecordData();
    }

    @Override
    protected void initData() {
        // Only the layout manager is set here. The adapter is attached once data arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void setListener() {

    }


    private void setContractFollowRecordData() {
        // On the first call the field is null and the check skips. Afterward, the earlier observer
        // is destroyed before a new one is assigned.
        if (mContractFollowRecordObserver != null)
            mContractFollowRecordObserver.destroy();
        mContractFollowRecordObserver = new CrmBaseObserver<ContractFollowRecordBean>(getActivity(), true) {
            @Override
            public void onSuccess(ContractFollowRecordBean response) {
                // Replacing the adapter per response discards the previous rows, so the list
                // mirrors only the newest result.
                mContractFollowRecordAdapter = new ContractFollowRecordAdapter(R.layout.item_contract_follow_record, response.getList());
                recyclerView.setAdapter(mContractFollowRecordAdapter);
            }
        };
        // The IO thread handles the request and the main thread receives the result, which is
        // required because onSuccess updates recyclerView.
        CrmRetrofitUtil.getInstance().getApiService().queryProjectFollowRecord(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mContractFollowRecordObserver);
    }

}
