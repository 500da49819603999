/*
 * Shows the ask-problem records of one visit in a list, lets a row be deleted, and reports the
 * current record count. The visit id comes from the host activity's intent in getExtras. initData
 * builds the list and its adapter, and setListener uses that adapter, so it relies on initData
 * having run first. Each onResume fetches the records through the CRM API on an io thread and
 * handles the reply on the main thread, and a successful delete repeats that fetch.
 */
package com.dralefen.salesman.fragments.visit;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.AskProblemAdapter;
import com.dralefen.salesman.bean.AskProblemBean;
import com.dralefen.salesman.bean.VisitDetailsAskEvent;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AskFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts as the empty list handed to the adapter; each successful fetch replaces it with the
     * server's list before setNewData.
     */
    private List<AskProblemBean.ListBean> mAskProblemList;
    private AskProblemAdapter mAskProblemAdapter;
    private CrmBaseObserver<AskProblemBean> mAskProblemObserver;
    private HashMap<String, Object> map;
    private CrmBaseObserver<Object> mDeleteAskObserver;
    private Intent intent;
    /**
     * getExtras overwrites this default; getStringExtra yields null if the intent has no
     * "visit_id" extra.
     */
    private String visit_id = "";

    @Override
    protected void getExtras() {
        this.intent = getActivity().getIntent();//这里是获得启动该Activity的Intent
        this.visit_id = this.intent.getStringExtra("visit_id");
    }

    @Override
    protected void initData() {
        mAskProblemList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        mAskProblemAdapter = new AskProblemAdapter(R.layout.item_ask_problem, mAskProblemList);
        recyclerView.setAdapter(mAskProblemAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the list reflects changes made while the fragment was
        // hidden.
        setAskProblemData();
    }

    private void setAskProblemData() {
        mAskProblemObserver = new CrmBaseObserver<AskProblemBean>(getActivity(),true) {
            @Override
            public void onSuccess(AskProblemBean askProblemBean) {
                mAskProblemList = askProblemBean.getList();
                mAskProblemAdapter.setNewData(mAskProblemList);
                // The count is posted as text, e.g. three records post "3"; as a sticky event it
                // stays available to subscribers that register later.
                EventBus.getDefault().postSticky(new VisitDetailsAskEvent(mAskProblemList.size()+""));
                // An empty reply installs the placeholder view, which the adapter shows while it
                // has no rows.
                if (mAskProblemList.size()==0){
                    setEmptyLayout();
                }
            }

        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryAskProblem(visit_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAskProblemObserver);
    }

    /**
     * Sends the id and visit id of the tapped row, not this fragment's visit_id field; success
     * reloads the list, which also reposts the count.
     */
    private void deleteProblem(String id, String visitId) {
        map = new HashMap<>();
        map.put("id", id);
        map.put("visit_id", visitId);

        mDeleteAskObserver = new CrmBaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object o) {
                setAskProblemData();
            }

            @Override
            public void onFailure(String msg) {
                // Runs the base observer's failure handling first, then shows the server message
                // in a dialog.
                super.onFailure(msg);
                showTextDialog(msg);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryDeleteVisitAsk(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeleteAskObserver);
    }

    private void setEmptyLayout() {
        View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        TextView tv_dataEmpty = (TextView) emptyView.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无数据");
        ImageView img_dataEmpty = (ImageView) emptyView.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        mAskProblemAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        mAskProblemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_ask_problem_del:
                        deleteProblem(mAskProblemAdapter.getItem(position).getId(), mAskProblemAdapter.getItem(position).getVisit_id());
                        break;
                }
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_ask;
    }

}
