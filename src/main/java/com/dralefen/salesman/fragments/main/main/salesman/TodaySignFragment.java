/*
 * Builds the sales rep's "today" screen: three KPI texts plus four lists (visits, tasks, meetings,
 * trainings), each with a count badge that is hidden when its list is empty. All six loads run
 * when the fragment is shown again, or on resume while SalesmanFragment.check is 0. Requests run
 * on the io scheduler and deliver their results on the main thread. The KPI and list loaders each
 * destroy their previous observer before subscribing a new one. The sales-people load stores
 * whether the user has submitted the daily report, and that flag decides whether a long-press on a
 * visit opens the mask menu whose buttons start visit activities. Views are bound in onCreateView
 * and unbound in onDestroyView after the observers are destroyed; EventBus is registered in
 * initData and unregistered in onDestroy.
 */
package com.dralefen.salesman.fragments.main.main.salesman;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.details.MultipleDetailsActivity;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.salesOrder.NewSalesOrderActivity;
import com.dralefen.salesman.activitys.visit.AskActivity;
import com.dralefen.salesman.activitys.visit.NewAddVisitsActivity;
import com.dralefen.salesman.activitys.visit.SwingActivity;
import com.dralefen.salesman.activitys.visit.TalkActivity;
import com.dralefen.salesman.activitys.visit.VisitDetailsActivity;
import com.dralefen.salesman.activitys.visit.WriteActivity;
import com.dralefen.salesman.adapters.MeetingListAdapter;
import com.dralefen.salesman.adapters.TaskListAdapter;
import com.dralefen.salesman.adapters.TrainListAdapter;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.MeetingListBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.bean.SignKPIBean;
import com.dralefen.salesman.bean.TaskListBean;
import com.dralefen.salesman.bean.TrainListBean;
import com.dralefen.salesman.bean.VisitListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.fragments.main.main.SalesmanFragment;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.dralefen.salesman.views.long_click.adapter.ItemAdapter;
import com.dralefen.salesman.views.long_click.utils.ItemLongClickMaskHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 今日签到
 */
public class TodaySignFragment extends BaseFragment {

    /**
     * Shows the plan figure from SignKPIBean; the two fields below show the sale and back figures
     * from the same response.
     */
    @BindView(R.id.tv_sign_kpi)
    TextView tvSignKpi;
    @BindView(R.id.tv_sign_sales)
    TextView tvSignSales;
    @BindView(R.id.tv_sign_back)
    TextView tvSignBack;
    /**
     * Visit list. It is the only list whose adapter supports long-press and the mask menu.
     */
    @BindView(R.id.recycler_visit)
    RecyclerView recyclerView;//今日拜访
    /**
     * Count badge for the visit list: it shows the list size when the list is non-empty and is
     * GONE otherwise. The other three badges work the same way.
     */
    @BindView(R.id.tv_visit_num)
    TextView tvVisitNum;
    @BindView(R.id.recycler_task)
    RecyclerView recyclerViewTask;//今日任务
    @BindView(R.id.tv_task_num)
    TextView tvTaskNum;
    @BindView(R.id.recycler_conference)
    RecyclerView recyclerViewMeeting;//今日会议
    @BindView(R.id.tv_meeting_num)
    TextView tvMeetingNum;
    @BindView(R.id.recycler_train)
    RecyclerView recyclerViewTrain;//今日培训
    @BindView(R.id.tv_train_num)
    TextView tvTrainNum;
    /**
     * Wraps mVisitList at construction; setVisitData later hands it each new server list through
     * setNewData.
     */
    private ItemAdapter mVisitAdapter;
    private TaskListAdapter mTaskAdapter;
    private MeetingListAdapter mMeetingAdapter;
    private TrainListAdapter mTrainAdapter;

    /**
     * Starts empty in initData so the adapters are built on non-null lists; each successful load
     * replaces the reference with the list from the response.
     */
    private List<VisitListBean.ListBean> mVisitList;
    private List<TaskListBean.ListBean> mTaskList;
    private List<MeetingListBean.ListBean> mMeetingList;
    private List<TrainListBean.ListBean> mTrainList;


    /**
     * Each observer field holds the subscriber of the latest request of its kind, so the next load
     * and onDestroyView can destroy it.
     */
    private CrmBaseObserver<SignKPIBean> mSignKPIObserver;
    private CrmBaseObserver<VisitListBean> mVisitListObserver;
    private CrmBaseObserver<TaskListBean> mTaskListObserver;
    private CrmBaseObserver<MeetingListBean> mMeetingListObserver;
    private CrmBaseObserver<TrainListBean> mTrainListObserver;
    /**
     * Replaced on every setSalesData call without destroying the previous one, and not included in
     * the onDestroyView cleanup.
     */
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    /**
     * Shared by the click handlers. The visit-content click and the mask buttons reuse it with
     * setClass, so extras put by earlier navigations stay on it. The order, customer, task,
     * meeting and training handlers replace it with a new Intent.
     */
    private Intent intent = new Intent();
    Unbinder unbinder;
    /**
     * Shows and hides the long-press menu over a visit item; created in init before any adapter
     * callback can use it.
     */
    private ItemLongClickMaskHelper mMaskHelper;
    /**
     * Set on long-press and read later by the mask buttons. It indexes whatever list the adapter
     * holds when a button is pressed; a reload of the visit list closes the mask.
     */
    private int mItemLongClickPosition;

    /**
     * The layout must contain every view id bound above, or binding fails.
     */
    @Override
    protected int initLayoutId() {
        return R.layout.fragment_today_sign;
    }

    /**
     * With show/hide navigation, the fragment only learns it is visible again through this
     * callback, so all six loads are rerun when hidden turns false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setSignKPIData();
            setSalesData();
            setVisitData();
            setTaskData();
            setMeetingData();
            setTrainData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the static SalesmanFragment.check is 0; for any other value a resume
        // leaves the current data in place.
        if (SalesmanFragment.check == 0) {
            setSignKPIData();
            setSalesData();
            setVisitData();
            setTaskData();
            setMeetingData();
            setTrainData();
        }
    }

    @Override
    protected void getExtras() {

    }

    /**
     * Registration here is paired with the unregister in onDestroy. The lists must exist before
     * init, because the adapters are built from them.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mVisitList = new ArrayList<>();
        mTaskList = new ArrayList<>();
        mMeetingList = new ArrayList<>();
        mTrainList = new ArrayList<>();
        // init reads the bound RecyclerViews, so it relies on ButterKnife having bound the views
        // already.
        init();
    }

    /**
     * Gives all four RecyclerViews the same setup: linear layout, SpacesItemDecoration(1), nested
     * scrolling off, fixed size, not focusable. Only the visit list gets the custom ItemAdapter;
     * the other three use their own list adapters with type 0.
     */
    private void init() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // Must exist before the visit adapter's callbacks and setVisitData, which call
        // dismissMaskLayout on it.
        mMaskHelper = new ItemLongClickMaskHelper(getActivity());
        mVisitAdapter = new ItemAdapter(0, getActivity(), R.layout.item_list_layout, mVisitList);
        recyclerView.setAdapter(mVisitAdapter);

        recyclerViewTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewTask.addItemDecoration(new SpacesItemDecoration(1));
        recyclerViewTask.setNestedScrollingEnabled(false);
        recyclerViewTask.setHasFixedSize(true);
        recyclerViewTask.setFocusable(false);
        mTaskAdapter = new TaskListAdapter(0, R.layout.item_today_sign_task, mTaskList);
        recyclerViewTask.setAdapter(mTaskAdapter);

        recyclerViewMeeting.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewMeeting.addItemDecoration(new SpacesItemDecoration(1));
        recyclerViewMeeting.setNestedScrollingEnabled(false);
        recyclerViewMeeting.setHasFixedSize(true);
        recyclerViewMeeting.setFocusable(false);
        mMeetingAdapter = new MeetingListAdapter(0, R.layout.item_today_sign_conference, mMeetingList);
        recyclerViewMeeting.setAdapter(mMeetingAdapter);

        recyclerViewTrain.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewTrain.addItemDecoration(new SpacesItemDecoration(1));
        recyclerViewTrain.setNestedScrollingEnabled(false);
        recyclerViewTrain.setHasFixedSize(true);
        recyclerViewTrain.setFocusable(false);
        mTrainAdapter = new TrainListAdapter(0, R.layout.item_today_sign_train, mTrainList);
        recyclerViewTrain.setAdapter(mTrainAdapter);
    }

    /**
     * Loads the three KPI texts. Any observer from an earlier call is destroyed first, so repeated
     * show and resume events each leave only one live KPI subscriber.
     */
    private void setSignKPIData() {
        if (mSignKPIObserver != null) {
            mSignKPIObserver.destroy();
        }
        mSignKPIObserver = new CrmBaseObserver<SignKPIBean>(getActivity(),
                false) {
            @Override
            public void onSuccess(SignKPIBean bean) {
                // The texts are written without an empty or failure check; a failed request leaves
                // the previous texts in place.
                tvSignKpi.setText(bean.getPlan());
                tvSignSales.setText(bean.getSale());
                tvSignBack.setText(bean.getBack());
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .querySignKPI()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSignKPIObserver);
    }

    /**
     * Fetches the sales-people list with an empty argument and scans it for the entry whose
     * account id equals the stored user id.
     */
    private void setSalesData() {
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(getActivity(),true) {
            @Override
            public void onSuccess(SalesManagerBean bean) {
                List<SalesManagerBean.SalerBean> baseList = bean.getSaler();
                for (SalesManagerBean.SalerBean bean1 : baseList) {
                    if (bean1.getAccount_id().equals(ShareUtils.getUserId())) {
                        // Daily_reported "0" saves false; any other value saves true. If no entry
                        // matches, the saved flag is left unchanged. If several entries match, the
                        // last one decides.
                        if (bean1.getDaily_reported().equals("0")) {
                            ShareUtils.saveDailySubmit(false);
                        } else {
                            ShareUtils.saveDailySubmit(true);
                        }
                    }
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .querySalesPeople("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
    }

    /**
     * Loads up to 1000 of today's visits for the current user (tab 1, user_id, count 1000), after
     * destroying any earlier visit observer.
     */
    private void setVisitData() {
        if (mVisitListObserver != null) {
            mVisitListObserver.destroy();
        }
        mVisitListObserver = new CrmBaseObserver<VisitListBean>(getActivity(), true) {
            @Override
            public void onSuccess(VisitListBean bean) {
                mVisitList = bean.getList();
                // The mask is closed before the data is swapped, so a position saved by a
                // long-press on the old list is not used with the new one.
                mMaskHelper.dismissMaskLayout();
                mVisitAdapter.setNewData(mVisitList);
                // Example: a response with 3 visits makes the badge visible with the text "3"; an
                // empty list hides it.
                if (bean.getList().size() > 0) {
                    tvVisitNum.setVisibility(View.VISIBLE);
                    tvVisitNum.setText(bean.getList().size() + "");
                } else {
                    tvVisitNum.setVisibility(View.GONE);
                }
            }

            // After the base handling, the server message is shown in a text dialog. The task,
            // meeting and training loaders do the same.
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showTextDialog(msg);
            }

            // Only passes the error on to the base observer's handling; nothing on screen changes
            // here.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("tab", 1);
        map.put("user_id", ShareUtils.getUserId());
        map.put("count", 1000);
        CrmRetrofitUtil.getInstance().getApiService()
                .queryVisitList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitListObserver);
    }

    /**
     * Same flow as setVisitData with tab 1 and count 1000, but without a user_id parameter and
     * without touching the mask.
     */
    private void setTaskData() {
        if (mTaskListObserver != null) {
            mTaskListObserver.destroy();
        }
        mTaskListObserver = new CrmBaseObserver<TaskListBean>(getActivity(), true) {
            @Override
            public void onSuccess(TaskListBean bean) {
                mTaskList = bean.getList();
                mTaskAdapter.setNewData(mTaskList);
                if (bean.getList().size() > 0) {
                    tvTaskNum.setVisibility(View.VISIBLE);
                    tvTaskNum.setText(bean.getList().size() + "");
                } else {
                    tvTaskNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showTextDialog(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("tab", 1);
        map.put("count", 1000);
        CrmRetrofitUtil.getInstance().getApiService()
                .queryTaskList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskListObserver);
    }

    /**
     * Loads the meeting list with tab 1 and count 1000, then updates its adapter and badge as the
     * other lists do.
     */
    private void setMeetingData() {
        if (mMeetingListObserver != null) {
            mMeetingListObserver.destroy();
        }
        mMeetingListObserver = new CrmBaseObserver<MeetingListBean>(getActivity(), true) {
            @Override
            public void onSuccess(MeetingListBean bean) {
                mMeetingList = bean.getList();
                mMeetingAdapter.setNewData(mMeetingList);
                if (bean.getList().size() > 0) {
                    tvMeetingNum.setVisibility(View.VISIBLE);
                    tvMeetingNum.setText(bean.getList().size() + "");
                } else {
                    tvMeetingNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showTextDialog(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("tab", 1);
        map.put("count", 1000);
        CrmRetrofitUtil.getInstance().getApiService()
                .queryMeetingList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMeetingListObserver);
    }

    /**
     * Loads the training list with the same tab 1, count 1000 parameters, then updates its adapter
     * and badge.
     */
    private void setTrainData() {
        if (mTrainListObserver != null) {
            mTrainListObserver.destroy();
        }
        mTrainListObserver = new CrmBaseObserver<TrainListBean>(getActivity(), true) {
            @Override
            public void onSuccess(TrainListBean bean) {
                mTrainList = bean.getList();
                mTrainAdapter.setNewData(mTrainList);
                if (bean.getList().size() > 0) {
                    tvTrainNum.setVisibility(View.VISIBLE);
                    tvTrainNum.setText(bean.getList().size() + "");
                } else {
                    tvTrainNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showTextDialog(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("tab", 1);
        map.put("count", 1000);
        CrmRetrofitUtil.getInstance().getApiService()
                .queryTrainList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTrainListObserver);
    }

    /**
     * Any posted EventBean closes the mask, whatever it contains; it runs on the main thread
     * because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        mMaskHelper.dismissMaskLayout();
    }

    @Override
    protected void setListener() {
        // Child clicks on a visit row: the order button opens a new sales order for the row's
        // customer, the title opens that customer's details, and the content opens the visit
        // details.
        mVisitAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_order:
                    intent = new Intent(getActivity(), NewSalesOrderActivity.class);
                    intent.putExtra("customerId", mVisitAdapter.getItem(position).getCustomer().getId());
                    startActivity(intent);
                    break;
                case R.id.linear_item_title:
                    intent = new Intent(getActivity(), MineCustomDetailsActivity.class);
                    intent.putExtra("id", mVisitAdapter.getItem(position).getCustomer().getId());
                    startActivity(intent);
                    break;
                case R.id.linear_item_content:
                    // Uses setClass on the shared intent instead of a new Intent, so any extras
                    // left by an earlier navigation go along with visit_id.
                    intent.setClass(getActivity(), VisitDetailsActivity.class);
                    intent.putExtra("visit_id", mVisitAdapter.getItem(position).getId());
                    startActivity(intent);
                    break;
            }
        });
        // The flag is read on each long-press. The long-press menu opens only when the daily
        // report is not yet submitted, so a later value saved by setSalesData takes effect.
            mVisitAdapter.setOnItemClickCallback(new ItemAdapter.OnItemClickCallback() {
                @Override
                public void itemLongClick(View view, int position) {
                    // When the report is already submitted, it returns before a position is saved
                    // and before the mask is attached, so no menu appears.
                    if (ShareUtils.getDailySubmit()) {
                        return;
                    }
                    //记录下我们长按的item的position值
                    mItemLongClickPosition = position;
                    //设置同时设置MaskLayout的触摸事件
                    mMaskHelper.setRootFrameLayout((FrameLayout) view);
                }

                @Override
                public void itemClick(View view, int position) {
                    // A normal tap closes any open mask instead of navigating.
                    mMaskHelper.dismissMaskLayout();
                }
            });
            // Every mask button reads the adapter item at mItemLongClickPosition when pressed and
            // starts its activity with that item's visit_id on the shared intent.
            mMaskHelper.setMaskItemListener(new ItemLongClickMaskHelper.ItemMaskClickListener() {
                @Override
                public void check() {
                    //跳转查看拜访
                    VisitListBean.ListBean vb = mVisitAdapter.getItem(mItemLongClickPosition);
                    intent.setClass(getActivity(), NewAddVisitsActivity.class);
                    intent.putExtra("visit_id", vb.getId());
                    startActivity(intent);
                }

                @Override
                public void swing() {
                    //跳转晃场
                    VisitListBean.ListBean vb = mVisitAdapter.getItem(mItemLongClickPosition);
                    intent.setClass(getActivity(), SwingActivity.class);
                    intent.putExtra("visit_id", vb.getId());
                    startActivity(intent);
                }

                @Override
                public void talk() {
                    //跳转面谈
                    VisitListBean.ListBean vb = mVisitAdapter.getItem(mItemLongClickPosition);
                    intent.setClass(getActivity(), TalkActivity.class);
                    intent.putExtra("visit_id", vb.getId());
                    // The talk screen also receives the visit's customer id.
                    intent.putExtra("customer_id", vb.getCustomer().getId());
                    startActivity(intent);
                }

                @Override
                public void write() {
                    //跳转随手写
                    VisitListBean.ListBean vb = mVisitAdapter.getItem(mItemLongClickPosition);
                    intent.setClass(getActivity(), WriteActivity.class);
                    intent.putExtra("visit_id", vb.getId());
                    startActivity(intent);

                }

                @Override
                public void ask() {
                    //跳转成交问询单
                    VisitListBean.ListBean vb = mVisitAdapter.getItem(mItemLongClickPosition);
                    // The ask screen receives the visit id, the customer id and the customer name
                    // from the visit item.
                    intent.setClass(getActivity(), AskActivity.class);
                    intent.putExtra("visit_id", vb.getId());
                    intent.putExtra("customer_id", vb.getCustomer().getId());
                    intent.putExtra("customer_name", vb.getCustomer_name());
                    startActivity(intent);
                }
            });
        // Task, meeting and training taps all open MultipleDetailsActivity with a fresh Intent
        // carrying id, type "sign" and a title that names the kind of record, so one detail screen
        // serves all three.
        mTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转任务详情
            intent = new Intent();
            intent.putExtra("id", mTaskAdapter.getItem(position).getId());
            intent.putExtra("title", "任务详情");
            intent.putExtra("type", "sign");
            intent.setClass(getActivity(), MultipleDetailsActivity.class);
            startActivity(intent);
        });
        mMeetingAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转会议详情
            intent = new Intent();
            intent.putExtra("id", mMeetingAdapter.getItem(position).getId());
            intent.putExtra("title", "会议详情");
            intent.putExtra("type", "sign");
            intent.setClass(getActivity(), MultipleDetailsActivity.class);
            startActivity(intent);
        });
        mTrainAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转培训详情
            intent = new Intent();
            intent.putExtra("id", mTrainAdapter.getItem(position).getId());
            intent.putExtra("title", "培训详情");
            intent.putExtra("type", "sign");
            intent.setClass(getActivity(), MultipleDetailsActivity.class);
            startActivity(intent);
        });

    }


    /**
     * Unregisters the EventBus subscriber registered in initData, so no EventBean reaches this
     * fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The five request observers are destroyed before unbind, in the same pass that ends the view
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyObserver(mSignKPIObserver);
        destroyObserver(mVisitListObserver);
        destroyObserver(mTaskListObserver);
        destroyObserver(mMeetingListObserver);
        destroyObserver(mTrainListObserver);
        unbinder.unbind();
    }

    /**
     * An observer field is still null if its load never ran, so the check skips it instead of
     * calling destroy on null.
     */
    private void destroyObserver(CrmBaseObserver<?> observer) {
        if (observer != null) {
            observer.destroy();
        }
    }
}
