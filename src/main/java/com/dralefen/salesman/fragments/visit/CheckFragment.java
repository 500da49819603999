/*
 * Lists the check-problem records of one visit, deletes a record when its row's delete control is
 * tapped, and reports how many records remain. getExtras reads the visit id from the host
 * activity's intent. initData creates the list, layout manager and adapter, and setListener
 * attaches to that adapter, so initData must have run before it. On every resume, and after each
 * successful delete, the records are fetched again on an io thread and applied on the main thread.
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
import com.dralefen.salesman.adapters.CheckProblemAdapter;
import com.dralefen.salesman.bean.CheckProblemBean;
import com.dralefen.salesman.bean.VisitDetailsCheckEvent;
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

public class CheckFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Initially the empty list given to the adapter; every successful fetch swaps in the list from
     * the reply.
     */
    private List<CheckProblemBean.ListBean> mCheckProblemList;
    private CheckProblemAdapter mCheckProblemAdapter;
    private CrmBaseObserver<Object> mDeleteCheckObserver;
    private HashMap<String, Object> map;
    private CrmBaseObserver<CheckProblemBean> mCheckProblemObserver;
    private Intent intent;
    /**
     * Replaced in getExtras; it becomes null when the launching intent carries no "visit_id"
     * extra.
     */
    private String visit_id = "";

    @Override
    protected void getExtras() {
        this.intent = getActivity().getIntent();//这里是获得启动该Activity的Intent
        this.visit_id = this.intent.getStringExtra("visit_id");
    }

    @Override
    protected void initData() {
        mCheckProblemList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        mCheckProblemAdapter = new CheckProblemAdapter(R.layout.item_check_problem, mCheckProblemList);
        recyclerView.setAdapter(mCheckProblemAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on each resume keeps the list current after the user returns from another
        // screen.
        setCheckProblemData();
    }

    private void setCheckProblemData() {
        mCheckProblemObserver = new CrmBaseObserver<CheckProblemBean>(getActivity(), true) {
            @Override
            public void onSuccess(CheckProblemBean checkProblemBean) {
                mCheckProblemList = checkProblemBean.getList();
                // The event carries the record count as a string, e.g. five records give "5", and
                // stays sticky so a later subscriber still receives it.
                EventBus.getDefault().postSticky(new VisitDetailsCheckEvent(mCheckProblemList.size()+""));
                mCheckProblemAdapter.setNewData(mCheckProblemList);
                // With no records the placeholder view is set, and the adapter displays it instead
                // of rows.
                if (mCheckProblemList.size()==0){
                    setEmptyLayout();
                }
            }

        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryCheckProblem(visit_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCheckProblemObserver);
    }

    /**
     * The request uses the id and visit id read from the tapped row, not the field set in
     * getExtras; a successful delete refetches the list, which posts a new count.
     */
    private void deleteAsk(String id, String visitId) {
        map = new HashMap<>();
        map.put("id", id);
        map.put("visit_id", visitId);

        mDeleteCheckObserver = new CrmBaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object o) {
                setCheckProblemData();
            }

            @Override
            public void onFailure(String msg) {
                // Base failure handling runs before the server message is shown in a dialog.
                super.onFailure(msg);
                showTextDialog(msg);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryCheckProblemDel(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeleteCheckObserver);
    }

    private void setEmptyLayout() {
        View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        TextView tv_dataEmpty = (TextView) emptyView.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无数据");
        ImageView img_dataEmpty = (ImageView) emptyView.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        mCheckProblemAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        mCheckProblemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_check_problem_del:
                        // Only taps on the row's delete control reach this case; other child
                        // clicks fall through with no action.
                        deleteAsk(mCheckProblemAdapter.getItem(position).getId(), mCheckProblemAdapter.getItem(position).getVisit_id());
                        break;
                }
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_check;
    }

}
