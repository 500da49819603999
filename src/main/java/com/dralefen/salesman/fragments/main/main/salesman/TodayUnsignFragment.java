/*
 * Shows four lists (visits, tasks, meetings and trainings), each with a count badge, and sends
 * taps on list items to detail, sign-in or new-order screens with type "unSign". initData creates
 * four empty lists and init attaches them to adapters. Each of the four set*Data methods fetches
 * one list from the CRM API off the main thread and swaps the result into its adapter on the main
 * thread. All four fetches run when the fragment is shown again after being hidden, and on resume
 * when the static SalesmanFragment.check is 1. setListener wires the adapters' child-click
 * handlers and needs init to have run first, because it uses the adapters created there.
 */
package com.dralefen.salesman.fragments.main.main.salesman;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.details.MultipleDetailsActivity;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.salesOrder.NewSalesOrderActivity;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.activitys.visit.VisitDetailsPlanActivity;
import com.dralefen.salesman.adapters.MeetingListAdapter;
import com.dralefen.salesman.adapters.TaskListAdapter;
import com.dralefen.salesman.adapters.TrainListAdapter;
import com.dralefen.salesman.bean.MeetingListBean;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 未签到Fragment
 */

public class TodayUnsignFragment extends BaseFragment {
    @BindView(R.id.recycler_visit)
    RecyclerView recyclerVisit;
    @BindView(R.id.recycler_task)
    RecyclerView recyclerTask;
    @BindView(R.id.recycler_conference)
    RecyclerView recyclerConference;
    @BindView(R.id.recycler_train)
    RecyclerView recyclerTrain;
    @BindView(R.id.tv_visit_num)
    TextView tvVisitNum;
    @BindView(R.id.tv_task_num)
    TextView tvTaskNum;
    @BindView(R.id.tv_meeting_num)
    TextView tvMeetingNum;
    @BindView(R.id.tv_train_num)
    TextView tvTrainNum;
    /**
     * Backing lists for the four adapters; created empty in initData and then replaced by each
     * successful fetch.
     */
    private List<VisitListBean.ListBean> mVisitList;
    private List<TaskListBean.ListBean> mTaskList;
    private List<MeetingListBean.ListBean> mMeetingList;
    private List<TrainListBean.ListBean> mTrainList;
    /**
     * Adapters are created in init; the fetch callbacks and setListener assume they already exist.
     */
    private ItemAdapter mVisitAdapter;
    private TaskListAdapter mTaskAdapter;
    private MeetingListAdapter mMeetingAdapter;
    private TrainListAdapter mTrainAdapter;
    /**
     * Latest observer for each list; kept so the next fetch of the same list can destroy it before
     * starting another.
     */
    private CrmBaseObserver<VisitListBean> mVisitListObserver;
    private CrmBaseObserver<TaskListBean> mTaskListObserver;
    private CrmBaseObserver<MeetingListBean> mMeetingListObserver;
    private CrmBaseObserver<TrainListBean> mTrainListObserver;

    /**
     * Reused by several click cases, and overwritten on each such click.
     */
    private Intent intent;


    /**
     * Refetches all four lists every time the fragment is shown after being hidden; hiding it
     * triggers nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setVisitData();
            setTaskData();
            setMeetingData();
            setTrainData();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_today_unsign;
    }

    /**
     * The lists must exist before init hands them to the adapter constructors, or the adapters
     * would start with null data.
     */
    @Override
    protected void initData() {
        mVisitList = new ArrayList<>();
        mTaskList = new ArrayList<>();
        mMeetingList = new ArrayList<>();
        mTrainList = new ArrayList<>();
        init();
    }

    @Override
    protected void getExtras() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume refetches only when the shared static SalesmanFragment.check equals 1; with any
        // other value the lists keep what they last showed.
        if (SalesmanFragment.check == 1) {
            setVisitData();
            setTaskData();
            setMeetingData();
            setTrainData();
        }
    }

    /**
     * Gives all four RecyclerViews the same setup: a vertical LinearLayoutManager,
     * SpacesItemDecoration(1), nested scrolling turned off, and an adapter built with 1 as its
     * first argument plus the item layout for that kind of entry.
     */
    private void init() {
        //拜访
        recyclerVisit.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerVisit.addItemDecoration(new SpacesItemDecoration(1));
        recyclerVisit.setNestedScrollingEnabled(false);
        // Unlike the other three adapters, the visit adapter is also given the activity.
        mVisitAdapter = new ItemAdapter(1, getActivity(), R.layout.item_today_unsign_visit, mVisitList);
        recyclerVisit.setAdapter(mVisitAdapter);

        //任务
        recyclerTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerTask.addItemDecoration(new SpacesItemDecoration(1));
        recyclerTask.setNestedScrollingEnabled(false);
        mTaskAdapter = new TaskListAdapter(1, R.layout.item_today_unsign_task, mTaskList);
        recyclerTask.setAdapter(mTaskAdapter);

        //会议
        recyclerConference.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerConference.addItemDecoration(new SpacesItemDecoration(1));
        recyclerConference.setNestedScrollingEnabled(false);
        mMeetingAdapter = new MeetingListAdapter(1, R.layout.item_today_unsign_conference, mMeetingList);
        recyclerConference.setAdapter(mMeetingAdapter);

        //培训
        recyclerTrain.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerTrain.addItemDecoration(new SpacesItemDecoration(1));
        recyclerTrain.setNestedScrollingEnabled(false);
        mTrainAdapter = new TrainListAdapter(1, R.layout.item_today_unsign_train, mTrainList);
        recyclerTrain.setAdapter(mTrainAdapter);

    }

    /**
     * Fetches visits and shows them in the visit list and badge. The field is overwritten just
     * below, so this is the last point where the earlier observer is still reachable to be
     * destroyed.
     */
    private void setVisitData() {
        if (mVisitListObserver != null) {
            mVisitListObserver.destroy();
        }
        // Callbacks run on the main thread because of observeOn below, so they can update views
        // directly; the second constructor argument is true.
        mVisitListObserver = new CrmBaseObserver<VisitListBean>(getActivity(), true) {

            @Override
            public void onSuccess(VisitListBean visitListBean) {
                // The result becomes both mVisitList and the adapter's data, so getItem(position)
                // in the click handlers reads from it.
                mVisitList = visitListBean.getList();
                mVisitAdapter.setNewData(mVisitList);
                // The badge appears only for a positive count: 3 items sets the text to "3" and
                // makes it visible, while 0 items sets it to GONE so it takes no space.
                if (visitListBean.getList().size() > 0) {
                    tvVisitNum.setVisibility(View.VISIBLE);
                    tvVisitNum.setText(visitListBean.getList().size() + "");
                } else {
                    tvVisitNum.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(String msg) {
                // Runs the base failure handling, then shows the server message in a dialog.
                // setEmptyLayout has an empty body, so the list keeps its previous items.
                super.onFailure(msg);
                showTextDialog(msg);
                setEmptyLayout();
            }

            @Override
            public void onError(Throwable throwable) {
                // Unlike onFailure, an error shows no dialog; the list likewise keeps its previous
                // contents.
                super.onError(throwable);
                setEmptyLayout();
            }
        };
        // The visit query is the only one of the four that also sends user_id (from ShareUtils)
        // and _with=kpi; all four send tab 0 and count 1000.
        HashMap<String, Object> params = new HashMap<>();
        params.put("tab", 0);
        params.put("user_id", ShareUtils.getUserId());
        params.put("_with", "kpi");
        params.put("count", 1000);
        // Subscribes and disposes on the io scheduler and delivers results on the Android main
        // thread, which the view updates in onSuccess rely on.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryVisitList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitListObserver);
    }

    /**
     * Same flow as setVisitData, but for tasks: it destroys the old observer, refetches, replaces
     * mTaskList and the task adapter's data, and shows or hides tvTaskNum by count.
     */
    private void setTaskData() {
        if (mTaskListObserver != null) {
            mTaskListObserver.destroy();
        }
        mTaskListObserver = new CrmBaseObserver<TaskListBean>(getActivity(), true) {

            @Override
            public void onSuccess(TaskListBean taskListBean) {
                mTaskList = taskListBean.getList();
                mTaskAdapter.setNewData(mTaskList);
                if (taskListBean.getList().size() > 0) {
                    tvTaskNum.setVisibility(View.VISIBLE);
                    tvTaskNum.setText(taskListBean.getList().size() + "");
                } else {
                    tvTaskNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showTextDialog(msg);
                setEmptyLayout();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                setEmptyLayout();
            }
        };
        // Only tab and count are sent here, with no user id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("tab", 0);

        params.put("count", 1000);

        CrmRetrofitUtil.getInstance().getApiService()
                .queryTaskList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskListObserver);
    }

    /**
     * Same flow for meetings; a success updates mMeetingList, the meeting adapter and
     * tvMeetingNum, and failure or error leaves them unchanged.
     */
    private void setMeetingData() {
        if (mMeetingListObserver != null) {
            mMeetingListObserver.destroy();
        }
        mMeetingListObserver = new CrmBaseObserver<MeetingListBean>(getActivity(), true) {

            @Override
            public void onSuccess(MeetingListBean meetingListBean) {
                mMeetingList = meetingListBean.getList();
                mMeetingAdapter.setNewData(mMeetingList);
                if (meetingListBean.getList().size() > 0) {
                    tvMeetingNum.setVisibility(View.VISIBLE);
                    tvMeetingNum.setText(meetingListBean.getList().size() + "");
                } else {
                    tvMeetingNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showTextDialog(msg);
                setEmptyLayout();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                setEmptyLayout();
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("tab", 0);

        params.put("count", 1000);

        CrmRetrofitUtil.getInstance().getApiService()
                .queryMeetingList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMeetingListObserver);
    }

    /**
     * Same flow for trainings; a success updates mTrainList, the train adapter and tvTrainNum, and
     * failure or error leaves them unchanged.
     */
    private void setTrainData() {
        if (mTrainListObserver != null) {
            mTrainListObserver.destroy();
        }
        mTrainListObserver = new CrmBaseObserver<TrainListBean>(getActivity(), true) {

            @Override
            public void onSuccess(TrainListBean trainListBean) {
                mTrainList = trainListBean.getList();
                mTrainAdapter.setNewData(mTrainList);
                if (trainListBean.getList().size() > 0) {
                    tvTrainNum.setVisibility(View.VISIBLE);
                    tvTrainNum.setText(trainListBean.getList().size() + "");
                } else {
                    tvTrainNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showTextDialog(msg);
                setEmptyLayout();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                setEmptyLayout();
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("tab", 0);

        params.put("count", 1000);

        CrmRetrofitUtil.getInstance().getApiService()
                .queryTrainList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTrainListObserver);
    }

    /**
     * Called on every failure and error path, but its body is empty, so nothing on screen changes
     * there.
     */
    private void setEmptyLayout() {
    }

    /**
     * Registers one child-click handler per adapter. Each handler switches on the clicked child
     * view's id, and any id not listed reaches default and is ignored.
     */
    @Override
    protected void setListener() {
        mVisitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The customer name opens the customer's details, passing the visit's customer
                    // id as "id".
                    case R.id.layout_item_customer_name:
                        intent = new Intent(getActivity(), MineCustomDetailsActivity.class);
                        intent.putExtra("id", mVisitAdapter.getItem(position).getCustomer().getId());
                        startActivity(intent);
                        break;
                    // The row body opens the visit plan details with visit_id and type "unSign".
                    // This case declares a local Intent that hides the intent field.
                    case R.id.layout_unSign_visit:
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), VisitDetailsPlanActivity.class);
                        intent.putExtra("visit_id", mVisitAdapter.getItem(position).getId());
                        intent.putExtra("type", "unSign");
                        startActivity(intent);
                        break;
                    // Each list's sign button opens SignInActivity with the item id. The "type"
                    // extra differs per list: "visit" here, and "task", "meeting" and "train" in
                    // the handlers below.
                    case R.id.tv_sign:
                        Intent visitIntent = new Intent(getContext(), SignInActivity.class);
                        visitIntent.putExtra("type", "visit");
                        visitIntent.putExtra("id", mVisitAdapter.getData().get(position).getId() );
                        startActivity(visitIntent);
                        break;
                    // The order button opens a new sales order for the visited customer, passing
                    // its id as customerId.
                    case R.id.pay_order:
                        Intent mintent = new Intent(getActivity(), NewSalesOrderActivity.class);
                        mintent.putExtra("customerId", mVisitAdapter.getItem(position).getCustomer().getId());
                        startActivity(mintent);
                        break;
                    default:
                        break;
                }
            }
        });


        mTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping the task name and tapping the row content open the same detail
                    // screen with identical extras: the task id, the task-details title string and
                    // type "unSign".
                    case R.id.contract_name:
                        intent = new Intent();
                        intent.putExtra("id", mTaskAdapter.getItem(position).getId());
                        intent.putExtra("title", "任务详情");
                        intent.putExtra("type", "unSign");
                        intent.setClass(getActivity(), MultipleDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.linear_unSign_content:
                        intent = new Intent();
                        intent.putExtra("id", mTaskAdapter.getItem(position).getId());
                        intent.putExtra("title", "任务详情");
                        intent.putExtra("type", "unSign");
                        intent.setClass(getActivity(), MultipleDetailsActivity.class);
                        startActivity(intent);
                        break;
                    // Task sign-in, identified by type "task" and the task's id.
                    case R.id.tv_sign:
                        Intent taskIntent = new Intent(getContext(), SignInActivity.class);
                        taskIntent.putExtra("type", "task");
                        taskIntent.putExtra("id", mTaskAdapter.getData().get(position).getId());
                        startActivity(taskIntent);
                        break;
                    default:
                        break;
                }
            }
        });


        mMeetingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The meeting name and the row content both open MultipleDetailsActivity with
                    // the meeting id, the meeting-details title and type "unSign".
                    case R.id.conference_name:
                        intent = new Intent();
                        intent.putExtra("id", mMeetingAdapter.getItem(position).getId());
                        intent.putExtra("title", "会议详情");
                        intent.putExtra("type", "unSign");
                        intent.setClass(getActivity(), MultipleDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.linear_unSign_content:
                        intent = new Intent();
                        intent.putExtra("id", mMeetingAdapter.getItem(position).getId());
                        intent.putExtra("title", "会议详情");
                        intent.putExtra("type", "unSign");
                        intent.setClass(getActivity(), MultipleDetailsActivity.class);
                        startActivity(intent);
                        break;
                    // Meeting sign-in, identified by type "meeting" and the meeting's id.
                    case R.id.tv_sign:
                        Intent meetingIntent = new Intent(getContext(), SignInActivity.class);
                        meetingIntent.putExtra("type", "meeting");
                        meetingIntent.putExtra("id", mMeetingAdapter.getData().get(position).getId());
                        startActivity(meetingIntent);
                        break;
                    default:
                        break;
                }

            }
        });
        mTrainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The train name and the row content both open MultipleDetailsActivity with
                    // the training id, the training-details title and type "unSign".
                    case R.id.train_name:
                        intent = new Intent();
                        intent.putExtra("id", mTrainAdapter.getItem(position).getId());
                        intent.putExtra("title", "培训详情");
                        intent.putExtra("type", "unSign");
                        intent.setClass(getActivity(), MultipleDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.linear_unSign_content:
                        intent = new Intent();
                        intent.putExtra("id", mTrainAdapter.getItem(position).getId());
                        intent.putExtra("title", "培训详情");
                        intent.putExtra("type", "unSign");
                        intent.setClass(getActivity(), MultipleDetailsActivity.class);
                        startActivity(intent);
                        break;
                    // Training sign-in, identified by type "train" and the training's id.
                    case R.id.tv_sign:
                        Intent trainIntent = new Intent(getContext(), SignInActivity.class);
                        trainIntent.putExtra("type", "train");
                        trainIntent.putExtra("id", mTrainAdapter.getData().get(position).getId());
                        startActivity(trainIntent);
                        break;

                    default:
                        break;
                }

            }
        });
    }


}
