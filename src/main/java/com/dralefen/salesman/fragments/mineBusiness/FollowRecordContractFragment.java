/*
 * Fetches the contract follow-record list for one item and shows it in a vertical RecyclerView.
 * The item id comes from the host activity's launch intent, and the request is repeated each time
 * the fragment resumes. Each response builds a fresh adapter on the main thread. Only the latest
 * observer is kept, and the previous one is destroyed before a new request subscribes.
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

public class FollowRecordContractFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CrmBaseObserver<ContractFollowRecordBean> mContractFollowRecordObserver;
    private ContractFollowRecordAdapter mContractFollowRecordAdapter;
    /**
     * The key passed to queryContractFollowRecord. It is null when the launching intent carries no
     * "id" extra, because getStringExtra returns null for a missing key.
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
        // This runs on every resume, so the list is fetched again whenever the fragment returns to
        // the foreground, not only when it is first shown.
        setContractFollowRecordData();
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void setListener() {

    }

    private void setContractFollowRecordData() {
        // The field is null on the first load, so nothing is destroyed then. On later loads the
        // previous observer is destroyed before its reference is overwritten.
        if (mContractFollowRecordObserver != null)
            mContractFollowRecordObserver.destroy();
        mContractFollowRecordObserver = new CrmBaseObserver<ContractFollowRecordBean>(getActivity(), true) {
            @Override
            public void onSuccess(ContractFollowRecordBean response) {
                // A new adapter is built from the response list instead of updating the old one.
                // setAdapter swaps it in, so the rows always match the latest response.
                mContractFollowRecordAdapter = new ContractFollowRecordAdapter(R.layout.item_contract_follow_record, response.getList());
                recyclerView.setAdapter(mContractFollowRecordAdapter);
            }
        };
        // The call runs on an IO thread and its result is delivered on the main thread, which
        // onSuccess needs because it changes recyclerView.
        CrmRetrofitUtil.getInstance().getApiService().queryContractFollowRecord(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mContractFollowRecordObserver);
    }
}
