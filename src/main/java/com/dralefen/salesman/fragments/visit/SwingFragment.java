/*
 * Lists the swing-problem records of one visit, deletes a record from its row, and announces the
 * current record count to other components. The visit id is taken from the host activity's intent
 * in getExtras. initData builds the list and the adapter that setListener later registers its
 * click handler on, so initData has to run first. Each resume, and each successful delete, fetches
 * the records again on an io thread and applies them on the main thread.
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
import com.dralefen.salesman.adapters.SwingProblemAdapter;
import com.dralefen.salesman.bean.SwingProblemBean;
import com.dralefen.salesman.bean.VisitDetailsSwingEvent;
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

public class SwingFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Begins as the empty list passed to the adapter, then is replaced by the list from each
     * successful reply.
     */
    private List<SwingProblemBean.ListBean> mSwingProblemList;
    private SwingProblemAdapter mSwingProblemAdapter;
    private CrmBaseObserver<SwingProblemBean> mSwingProblemObserver;
    private HashMap<String, Object> map;
    private CrmBaseObserver<Object> mDeleteSwingObserver;
    private Intent intent;
    /**
     * getExtras overwrites this default, leaving null if the intent lacks a "visit_id" extra.
     */
    private String visit_id = "";

    @Override
    protected void getExtras() {
        this.intent = getActivity().getIntent();//这里是获得启动该Activity的Intent
        this.visit_id = this.intent.getStringExtra("visit_id");
    }

    @Override
    protected void initData() {
        mSwingProblemList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        // Rows reuse the check-problem item layout, so the click handler below matches that
        // layout's delete id.
        mSwingProblemAdapter = new SwingProblemAdapter(R.layout.item_check_problem, mSwingProblemList);
        recyclerView.setAdapter(mSwingProblemAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume shows edits made while the fragment was not visible.
        setSwingProblemData();
    }

    private void setSwingProblemData() {
        mSwingProblemObserver = new CrmBaseObserver<SwingProblemBean>(getActivity(), true) {
            @Override
            public void onSuccess(SwingProblemBean swingProblemBean) {
                mSwingProblemList = swingProblemBean.getList();
                mSwingProblemAdapter.setNewData(mSwingProblemList);
                // The count goes out as text, e.g. two records become "2"; posting it sticky keeps
                // the latest value for subscribers that register afterwards.
                EventBus.getDefault().postSticky(new VisitDetailsSwingEvent(mSwingProblemList.size()+""));
                // When the reply has no records the placeholder view is installed for the adapter
                // to show.
                if (mSwingProblemList.size()==0){
                    setEmptyLayout();
                }
            }

        };
        CrmRetrofitUtil.getInstance().getApiService()
                .querySwingProblem(visit_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSwingProblemObserver);
    }

    /**
     * Uses the id and visit id from the tapped row rather than the visit_id field; on success the
     * list is fetched again, which reposts the count.
     */
    private void deleteProblem(String id, String visitId) {
        map=new HashMap<>();
        map.put("id",id);
        map.put("visit_id",visitId);

        mDeleteSwingObserver = new CrmBaseObserver<Object>(getActivity(),false) {
            @Override
            public void onSuccess(Object o) {
                setSwingProblemData();
            }

            @Override
            public void onFailure(String msg) {
                // Base failure handling runs first, then the server message appears in a dialog.
                super.onFailure(msg);
                showTextDialog(msg);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .querySwingProblemDel(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeleteSwingObserver);
    }

    private void setEmptyLayout(){
        // Inflated with no parent so the adapter can attach it as its empty view.
        View emptyView= LinearLayout.inflate(getActivity(),R.layout.empty_layout,null);
        TextView tv_dataEmpty= (TextView) emptyView.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无数据");
        ImageView img_dataEmpty= (ImageView) emptyView.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        mSwingProblemAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        mSwingProblemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_item_check_problem_del:
                        deleteProblem(mSwingProblemAdapter.getItem(position).getId(),mSwingProblemAdapter.getItem(position).getVisit_id());
                        break;
                }
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_swing;
    }

}
