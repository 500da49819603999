/*
 * Shows the talk items recorded for one visit in a list and reloads them from the CRM API every
 * time the fragment resumes. getExtras reads the visit id from the hosting activity's intent.
 * setVisitTalkData fetches on an IO thread and builds a fresh adapter on the main thread, then
 * posts the item count as a sticky event and either installs an empty view or attaches the
 * child-click handler. Clicking an item's content or name opens a business detail screen chosen by
 * its first chance entry. The delete button calls the delete API and reloads the list on success.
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
import com.dralefen.salesman.activitys.mineBusiness.BusinessContractDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.BusinessDumpingTrayDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.BusinessExpandProjectDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.BusinessOpenANewDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.BusinessProjectDetailsActivity;
import com.dralefen.salesman.adapters.VisitTalkAdapter;
import com.dralefen.salesman.bean.VisitDetailsTalkEvent;
import com.dralefen.salesman.bean.VisitTalkBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class TalkFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the hosting activity's own Intent object, which getIntent returns by reference; the
     * click handlers retarget and reuse it, so every detail screen started from here also receives
     * the activity's extras such as visit_id.
     */
    private Intent intent;
    private VisitTalkAdapter mVisitTalkAdapter;
    /**
     * Kept so the next reload can destroy it before a new observer takes its place.
     */
    private CrmBaseObserver<VisitTalkBean> mVisitTalkObserver;
    private CrmBaseObserver<Object> mDeleteTalkObserver;
    private String visit_id;
    /**
     * Request body for the delete call, rebuilt on every deletion.
     */
    private HashMap<String, Object> map;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void getExtras() {
        // Both the talk query and the detail intents depend on this visit id from the activity's
        // start intent.
        intent = getActivity().getIntent();
        visit_id = intent.getStringExtra("visit_id");
    }

    @Override
    protected void initData() {
        // Only the layout manager is set here; the adapter is created per response in
        // setVisitTalkData, so it does not exist until the first load succeeds.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Left empty because setOnChildClick attaches child clicks after each load, and each load
     * replaces the adapter.
     */
    @Override
    protected void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after the user returns from a detail screen
        // opened by a click here.
        setVisitTalkData();
    }

    private void setVisitTalkData() {
        // The previous observer is destroyed before it is replaced, so only the newest request's
        // observer is held.
        if (mVisitTalkObserver != null)
            mVisitTalkObserver.destroy();

        mVisitTalkObserver = new CrmBaseObserver<VisitTalkBean>(getActivity(), true) {
            @Override
            public void onSuccess(VisitTalkBean mVisitTalkBean) {
                // Each response gets a new adapter, so listeners and the empty view from an
                // earlier load are dropped and must be set again below.
                mVisitTalkAdapter = new VisitTalkAdapter(R.layout.item_talk_problem, mVisitTalkBean.getList());
                recyclerView.setAdapter(mVisitTalkAdapter);

                // The count is sent as a string and posted sticky, so a subscriber that registers
                // later still gets the latest value; for example, 3 items post "3" and an empty
                // list posts "0".
                EventBus.getDefault().postSticky(new VisitDetailsTalkEvent(mVisitTalkBean.getList().size() + ""));
                // Child clicks are attached only when there are items; an empty list gets the
                // placeholder view instead.
                if (mVisitTalkBean.getList().size() == 0) {
                    setEmptyLayout();
                } else {
                    setOnChildClick();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Keeps the base observer's failure handling, then shows the message in a dialog.
                super.onFailure(msg);
                showTextDialog(msg);
            }
        };
        // Network work runs on the IO scheduler and results come back on the main thread, which
        // the adapter and view calls in onSuccess need.
        CrmRetrofitUtil.getInstance().getApiService().queryVisitTalk(visit_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitTalkObserver);

    }

    /**
     * Must run after onSuccess has assigned the new adapter, because the empty view is attached to
     * that adapter; the inflated view is given no parent so the adapter can host it.
     */
    private void setEmptyLayout() {
        View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        TextView textEmpty = (TextView) emptyView.findViewById(R.id.tv_dataEmpty);
        textEmpty.setText("暂无数据");
        ImageView imgEmpty = (ImageView) emptyView.findViewById(R.id.img_dataEmpty);
        imgEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        mVisitTalkAdapter.setEmptyView(emptyView);
    }

    private void setOnChildClick() {
        // The content area and the name text lead to the same place: the first entry of the item's
        // chance list decides which detail activity opens, and its id is passed as "id".
        mVisitTalkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_item_talk_problem_content: {
                        // Items with no chance entries open nothing and show a notice dialog
                        // instead.
                        if (mVisitTalkAdapter.getItem(position).get_chance_list().size() > 0) {
                            // Only the first chance entry is used; for example, a chance value of
                            // "expand" opens BusinessExpandProjectDetailsActivity.
                            switch (mVisitTalkAdapter.getItem(position).get_chance_list().get(0).getChance()) {
                                case "contract": {
                                    intent.setClass(getActivity(), BusinessContractDetailsActivity.class);
                                    break;
                                }
                                case "subject": {
                                    intent.setClass(getActivity(), BusinessProjectDetailsActivity.class);
                                    break;
                                }
                                case "overturn": {
                                    intent.setClass(getActivity(), BusinessDumpingTrayDetailsActivity.class);
                                    break;
                                }
                                case "expand": {
                                    intent.setClass(getActivity(), BusinessExpandProjectDetailsActivity.class);
                                    break;
                                }
                                case "opening": {
                                    intent.setClass(getActivity(), BusinessOpenANewDetailsActivity.class);
                                    break;
                                }
                            }
                            // This put overwrites any "id" that an earlier click left on the
                            // shared intent.
                            intent.putExtra("id", mVisitTalkAdapter.getItem(position).get_chance_list().get(0).getId());
                            startActivity(intent);
                        } else {
                            showTextDialog("暂无商机");
                        }
                        break;
                    }
                    case R.id.tv_item_talk_problem_name: {
                        if (mVisitTalkAdapter.getItem(position).get_chance_list().size() > 0) {
                            switch (mVisitTalkAdapter.getItem(position).get_chance_list().get(0).getChance()) {
                                case "contract": {
                                    intent.setClass(getActivity(), BusinessContractDetailsActivity.class);
                                    break;
                                }
                                case "subject": {
                                    intent.setClass(getActivity(), BusinessProjectDetailsActivity.class);
                                    break;
                                }
                                case "overturn": {
                                    intent.setClass(getActivity(), BusinessDumpingTrayDetailsActivity.class);
                                    break;
                                }
                                case "expand": {
                                    intent.setClass(getActivity(), BusinessExpandProjectDetailsActivity.class);
                                    break;
                                }
                                case "opening": {
                                    intent.setClass(getActivity(), BusinessOpenANewDetailsActivity.class);
                                    break;
                                }
                            }
                            // Like the content click above, this branch passes the chance id.
                            intent.putExtra("id", mVisitTalkAdapter.getItem(position).get_chance_list().get(0).getId());
                            startActivity(intent);
                        } else {
                            showTextDialog("暂无商机");
                        }
                        break;
                    }
                    case R.id.tv_item_talk_problem_del: {
                        // Uses the clicked item's own id and visit id, not the fragment's visit_id
                        // field.
                        deleteProblem(mVisitTalkAdapter.getItem(position).getId(), mVisitTalkAdapter.getItem(position).getVisit_id());
                        break;
                    }
                }
            }
        });
    }

    /**
     * The visit_id parameter shadows the field of the same name; both values go into the map sent
     * to the delete API.
     */
    private void deleteProblem(String id, String visit_id) {
        map = new HashMap<>();
        map.put("id", id);
        map.put("visit_id", visit_id);

        mDeleteTalkObserver = new CrmBaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object data) {
                // A successful delete reloads the whole list, which also re-posts the updated
                // count.
                setVisitTalkData();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showTextDialog(msg);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryVisitTalkProblemDel(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeleteTalkObserver);
    }
}
