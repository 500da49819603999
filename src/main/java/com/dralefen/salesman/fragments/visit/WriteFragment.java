/*
 * Lists the written problems for one visit and lets the user delete them. The adapter is created
 * once in initData over an empty list. Each load, from onResume or after a successful delete,
 * swaps in the server list with setNewData, posts the item count as a sticky event, and shows a
 * placeholder when the list is empty. setListener attaches the delete button's child-click
 * listener once, so initData must run first to create the adapter.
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
import com.dralefen.salesman.adapters.WriteProblemAdapter;
import com.dralefen.salesman.bean.VisitDetailsWriteEvent;
import com.dralefen.salesman.bean.WriteProblemBean;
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

public class WriteFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Intent intent;
    /**
     * Starts empty, but getExtras replaces it with the intent extra, which is null if the activity
     * was started without one.
     */
    private String visit_id = "";
    private WriteProblemAdapter mWriteProblemAdapter;
    /**
     * Replaced by each server response; setNewData points the adapter at the new list.
     */
    private List<WriteProblemBean.ListBean> mWriteProblemList;
    private CrmBaseObserver<WriteProblemBean> mWriteProblemObserver;
    private CrmBaseObserver<Object> mDeleteWriteObserver;
    private HashMap<String, Object> map;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_write;
    }

    @Override
    protected void getExtras() {
        intent = getActivity().getIntent();
        visit_id = intent.getStringExtra("visit_id");

    }

    @Override
    protected void initData() {
        // The adapter is created here, before any data arrives, so setListener can attach the
        // click handler once for the fragment's lifetime.
        mWriteProblemList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        mWriteProblemAdapter = new WriteProblemAdapter(R.layout.item_write_problem, mWriteProblemList);
        recyclerView.setAdapter(mWriteProblemAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches, so the list reflects changes made while the fragment was hidden.
        setWriteProblemData();
    }

    private void setWriteProblemData() {
        // Only onSuccess is overridden, so failures of this load are left to CrmBaseObserver's
        // default handling.
        mWriteProblemObserver = new CrmBaseObserver<WriteProblemBean>(getActivity(), true) {
            @Override
            public void onSuccess(WriteProblemBean mWriteProblemBean) {
                mWriteProblemList = mWriteProblemBean.getList();
                mWriteProblemAdapter.setNewData(mWriteProblemList);

                // The count goes out as a string on a sticky event; for example, two problems post
                // "2".
                EventBus.getDefault().postSticky(new VisitDetailsWriteEvent(mWriteProblemList.size() + ""));
                // When the list comes back empty, the placeholder is set on the same adapter
                // instance that initData created.
                if (mWriteProblemList.size() == 0) {
                    setEmptyLayout();
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryWriteProblem(visit_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWriteProblemObserver);
    }

    /**
     * Sends the item's id and visit id to the delete API and reloads the list on success; on
     * failure it runs the base handling, then shows the message in a dialog.
     */
    private void deleteProblem(String id, String visit_id) {
        map = new HashMap<>();
        map.put("id", id);
        map.put("visit_id", visit_id);

        mDeleteWriteObserver = new CrmBaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object data) {
                setWriteProblemData();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showTextDialog(msg);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryWriteProblemDel(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeleteWriteObserver);
    }

    private void setEmptyLayout() {
        View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        TextView textEmpty = (TextView) emptyView.findViewById(R.id.tv_dataEmpty);
        textEmpty.setText("暂无数据");
        ImageView imgEmpty = (ImageView) emptyView.findViewById(R.id.img_dataEmpty);
        imgEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        mWriteProblemAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        // Relies on mWriteProblemAdapter already existing, which holds only if initData has run
        // before this method.
        mWriteProblemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_write_problem_del: {
                        // The item is read from the adapter by position, so it comes from the list
                        // set by the latest setNewData.
                        deleteProblem(mWriteProblemAdapter.getItem(position).getId(),mWriteProblemAdapter.getItem(position).getVisit_id());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 在onDestroyView中注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
