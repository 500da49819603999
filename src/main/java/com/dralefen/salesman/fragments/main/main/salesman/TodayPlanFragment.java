/*
 * Shows a salesman's plan for one chosen day as four lists (visits, tasks, meetings and trainings)
 * plus a daily sales target, all loaded from the CRM API. initData sets the chosen date to the day
 * after the current date, wires the four RecyclerViews and asks for the sales target. Each
 * set*Data method builds a query map for the chosen date and subscribes a fresh CrmBaseObserver on
 * the io scheduler. On the main thread that observer swaps the adapter's list and updates a count
 * badge. The chosen date lives in choseYear, choseMonth, choseDay and the static time string; the
 * week calendar's future callback overwrites them before reloading everything, while becoming
 * visible or resuming reloads the four lists but not the sales target. Tapping the sales row opens
 * a popup whose text is posted by setMyPlan.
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
import com.dralefen.salesman.activitys.visit.PreviewDailyActivity;
import com.dralefen.salesman.activitys.visit.VisitDetailsPlanActivity;
import com.dralefen.salesman.adapters.MeetingListAdapter;
import com.dralefen.salesman.adapters.TaskListAdapter;
import com.dralefen.salesman.adapters.TrainListAdapter;
import com.dralefen.salesman.bean.MeetingListBean;
import com.dralefen.salesman.bean.MyPlanBean;
import com.dralefen.salesman.bean.TaskListBean;
import com.dralefen.salesman.bean.TrainListBean;
import com.dralefen.salesman.bean.VisitListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.fragments.main.main.SalesmanFragment;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTodaySalePlanPopup;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.dralefen.salesman.views.ToadyAddPopup;
import com.dralefen.salesman.views.long_click.adapter.ItemAdapter;
import com.dralefen.salesman.views.long_click.utils.ItemLongClickMaskHelper;
import com.dralefen.salesman.views.week_calendar.WeekCalendarView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 描   述:  销售员-计划下的今日计划
 */
public class TodayPlanFragment extends BaseFragment {

    @BindView(R.id.title_date)
    TextView titleDate;
    @BindView(R.id.week_calendar)
    WeekCalendarView weekCalendar;
    @BindView(R.id.recycler_visit)
    RecyclerView recyclerVisit;
    /**
     * Built in init() over mTaskList; the click listeners in setListener dereference it, so init()
     * must run before setListener or they fail with a null adapter.
     */
    private TaskListAdapter mTaskAdapter;
    /**
     * 当日拜访
     */
    @BindView(R.id.tv_visit_num)
    TextView tvVisitNum;
    /**
     * 当日任务
     */
    @BindView(R.id.tv_task_num)
    TextView tvTaskNum;
    @BindView(R.id.recycler_task)
    RecyclerView recyclerTask;
    /**
     * 当日会议
     */
    @BindView(R.id.tv_meeting_num)
    TextView tvMeetingNum;
    @BindView(R.id.recycler_conference)
    RecyclerView recyclerConference;
    /**
     * 当日培训
     */
    @BindView(R.id.tv_train_num)
    TextView tvTrainNum;
    @BindView(R.id.recycler_train)
    RecyclerView recyclerTrain;
    private MeetingListAdapter mMeetingAdapter;
    private TrainListAdapter mTrainAdapter;
    /**
     * The chosen date, with the month kept 1-based (January is 1, not Calendar's 0); every list
     * request and the title are built from these three fields.
     */
    private int choseYear;
    private int choseMonth;
    private int choseDay;
    /**
     * Static, so it is shared by every instance and readable from other classes; it holds the same
     * date as choseYear, choseMonth and choseDay, joined with dashes and without zero padding, and
     * it is what the sales-target requests send.
     */
    public static String time;
    private Calendar mCalendar;
    private Intent intent;
    /**
     * Starts as the empty list handed to the visit adapter; each successful load replaces the
     * reference with the response list, which is also passed to setNewData, so field and adapter
     * stay on the same list.
     */
    private List<VisitListBean.ListBean> mVisitList;
    /**
     * Only the newest visit request's observer is kept here; setVisitData destroys the previous
     * one before subscribing a new one, and the other three list observers follow the same
     * pattern.
     */
    private CrmBaseObserver<VisitListBean> mVisitListObserver;
    private ItemAdapter mVisitAdapter;
    private ItemLongClickMaskHelper mMaskHelper;
    private List<TaskListBean.ListBean> mTaskList;
    private CrmBaseObserver<TaskListBean> mTaskListObserver;
    private List<MeetingListBean.ListBean> mMeetingList;
    private CrmBaseObserver<MeetingListBean> mMeetingListObserver;
    private List<TrainListBean.ListBean> mTrainList;
    private CrmBaseObserver<TrainListBean> mTrainListObserver;
    private ToadyAddPopup toadyAddPopup;

    /**
     * Nothing is read from arguments; the date comes from the clock and later from the week
     * calendar.
     */
    @Override
    protected void getExtras() {

    }

    /**
     * 隐藏显示切换时调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the four lists each time the fragment is shown again, with the date last chosen;
        // the sales target is not refreshed here.
        if (!hidden) {
            setVisitData();
            setTaskData();
            setMeetingData();
            setTrainData();
        }
    }

    /**
     * 每次都会被调用
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when SalesmanFragment.check equals 2; any other value leaves the lists as
        // they were.
        if (SalesmanFragment.check == 2) {
            setVisitData();
            setTaskData();
            setMeetingData();
            setTrainData();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_today_plan;
    }

    @Override
    protected void initData() {
        // The lists must exist before init() hands them to the adapters as initial data.
        mVisitList = new ArrayList<>();
        mTaskList = new ArrayList<>();
        mMeetingList = new ArrayList<>();
        mTrainList = new ArrayList<>();

        mCalendar = Calendar.getInstance();
        // Adding one day lets Calendar roll over month and year, so the last day of a month
        // becomes the first day of the next; the fragment therefore opens on the day after the
        // current date.
        mCalendar.add(Calendar.DAY_OF_MONTH, 1);
        choseYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added: a raw value of 0 becomes 1.
        choseMonth = mCalendar.get(Calendar.MONTH) + 1;
        choseDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        titleDate.setText(choseMonth + "月" + choseDay + "日");
        // The date is set before init() and queryMyPlan(), because queryMyPlan reads time to build
        // its request.
        time = choseYear + "-" + choseMonth + "-" + choseDay;

        init();
        queryMyPlan();
    }


    private void init() {
        recyclerVisit.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerVisit.addItemDecoration(new SpacesItemDecoration(1));
        // Turning off nested scrolling lets each list scroll with its enclosing scrolling parent
        // instead of on its own.
        recyclerVisit.setNestedScrollingEnabled(false);
        mMaskHelper = new ItemLongClickMaskHelper(getActivity());
        // The visit adapter starts with the empty mVisitList; its contents are filled in later by
        // setVisitData.
        mVisitAdapter = new ItemAdapter(2, getActivity(), R.layout.item_today_plan_visit, mVisitList);
        recyclerVisit.setAdapter(mVisitAdapter);

        recyclerTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerTask.addItemDecoration(new SpacesItemDecoration(1));
        recyclerTask.setNestedScrollingEnabled(false);
        mTaskAdapter = new TaskListAdapter(2, R.layout.item_today_plan_task, mTaskList);
        recyclerTask.setAdapter(mTaskAdapter);

        recyclerConference.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerConference.addItemDecoration(new SpacesItemDecoration(1));
        recyclerConference.setNestedScrollingEnabled(false);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, so it
        // can skip a re-measure on updates.
        recyclerConference.setHasFixedSize(true);
        recyclerConference.setFocusable(false);
        mMeetingAdapter = new MeetingListAdapter(2, R.layout.item_today_plan_conference, mMeetingList);
        recyclerConference.setAdapter(mMeetingAdapter);

        recyclerTrain.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerTrain.addItemDecoration(new SpacesItemDecoration(1));
        recyclerTrain.setNestedScrollingEnabled(false);
        mTrainAdapter = new TrainListAdapter(2, R.layout.item_today_plan_train, mTrainList);
        recyclerTrain.setAdapter(mTrainAdapter);
    }

    //拜访
    private void setVisitData() {
        // Destroying the old observer before creating a new one means the field never holds more
        // than the latest request's observer.
        if (mVisitListObserver != null)
            mVisitListObserver.destroy();
        mVisitListObserver = new CrmBaseObserver<VisitListBean>(getActivity(), true) {
            @Override
            public void onSuccess(VisitListBean bean) {
                // Replaces the field with the response list and gives the same list to the
                // adapter; the badge shows the count, for example 3 items show "3", and an empty
                // list hides the badge entirely.
                mVisitList = bean.getList();
                mVisitAdapter.setNewData(mVisitList);
                if (bean.getList().size() > 0) {
                    tvVisitNum.setVisibility(View.VISIBLE);
                    tvVisitNum.setText("" + bean.getList().size());
                } else {
                    tvVisitNum.setVisibility(View.GONE);
                }
            }
        };

        HashMap<String, Object> map = new HashMap<>();
        // Fixed filter values for the visit query: tab 2, this user's id, kpi data attached, and
        // up to 1000 rows in one page.
        map.put("tab", 2);
        map.put("user_id", ShareUtils.getUserId());
        map.put("_with", "kpi");
        map.put("count", 1000);
        try {
            // The date string is turned into a timestamp and back through DateUtils to get the
            // server's date format; on ParseException the trace is printed and the request is sent
            // without exeDate.
            map.put("exeDate", DateUtils.stampToDate2("" + DateUtils.dateToStamp2(choseYear + "-" + choseMonth + "-" + choseDay)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The request runs and is disposed on the io scheduler, and results are delivered on the
        // main thread so onSuccess can touch the views.
        CrmRetrofitUtil.getInstance().getApiService().queryVisitList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitListObserver);
    }

    //任务
    private void setTaskData() {
        if (mTaskListObserver != null)
            mTaskListObserver.destroy();
        // Same flow as setVisitData, but the task query sends no user_id or _with field, only tab,
        // count and exeDate.
        mTaskListObserver = new CrmBaseObserver<TaskListBean>(getActivity(), true) {
            @Override
            public void onSuccess(TaskListBean bean) {
                mTaskList = bean.getList();
                mTaskAdapter.setNewData(mTaskList);
                if (bean.getList().size() > 0) {
                    tvTaskNum.setVisibility(View.VISIBLE);
                    tvTaskNum.setText("" + bean.getList().size());
                } else {
                    tvTaskNum.setVisibility(View.GONE);
                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("tab", 2);
        map.put("count", 1000);
        try {
            map.put("exeDate", DateUtils.stampToDate2("" + DateUtils.dateToStamp2(choseYear + "-" + choseMonth + "-" + choseDay)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        CrmRetrofitUtil.getInstance().getApiService().queryTaskList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskListObserver);
    }

    //会议
    private void setMeetingData() {
        if (mMeetingListObserver != null)
            mMeetingListObserver.destroy();
        // Meeting list load, identical in shape to setTaskData: destroy the old observer, then
        // fill the adapter and badge on success.
        mMeetingListObserver = new CrmBaseObserver<MeetingListBean>(getActivity(), true) {
            @Override
            public void onSuccess(MeetingListBean bean) {
                mMeetingList = bean.getList();
                mMeetingAdapter.setNewData(mMeetingList);
                if (bean.getList().size() > 0) {
                    tvMeetingNum.setVisibility(View.VISIBLE);
                    tvMeetingNum.setText("" + bean.getList().size());
                } else {
                    tvMeetingNum.setVisibility(View.GONE);
                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("tab", 2);
        map.put("count", 1000);
        try {
            map.put("exeDate", DateUtils.stampToDate2("" + DateUtils.dateToStamp2(choseYear + "-" + choseMonth + "-" + choseDay)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        CrmRetrofitUtil.getInstance().getApiService().queryMeetingList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMeetingListObserver);
    }

    //培训
    private void setTrainData() {
        if (mTrainListObserver != null)
            mTrainListObserver.destroy();
        // Training list load with the same parameters and flow as the task and meeting loads.
        mTrainListObserver = new CrmBaseObserver<TrainListBean>(getActivity(), true) {
            @Override
            public void onSuccess(TrainListBean bean) {
                mTrainList = bean.getList();
                mTrainAdapter.setNewData(mTrainList);
                if (bean.getList().size() > 0) {
                    tvTrainNum.setVisibility(View.VISIBLE);
                    tvTrainNum.setText("" + bean.getList().size());
                } else {
                    tvTrainNum.setVisibility(View.GONE);
                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("tab", 2);
        map.put("count", 1000);
        try {
            map.put("exeDate", DateUtils.stampToDate2("" + DateUtils.dateToStamp2(choseYear + "-" + choseMonth + "-" + choseDay)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        CrmRetrofitUtil.getInstance().getApiService().queryTrainList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTrainListObserver);
    }

    @Override
    protected void setListener() {
        //日历点击
        weekCalendar.setCalendarClick(new WeekCalendarView.CalendarClick() {
            @Override
            public void future(int year, int month, int day) {
                // Picking a date here updates the date fields and time first, so every reload
                // below and queryMyPlan read the new date; unlike resuming, this path also
                // refreshes the sales target.
                choseYear = year;
                choseMonth = month;
                choseDay = day;
                titleDate.setText(month + "月" + day + "日");
                time = choseYear + "-" + choseMonth + "-" + choseDay;
                setVisitData();
                setTaskData();
                setMeetingData();
                setTrainData();
                queryMyPlan();
            }

            @Override
            public void before(String date) {
                // This branch does not change the chosen date; it opens PreviewDailyActivity with
                // the date string the calendar supplies.
                intent = new Intent(getActivity(), PreviewDailyActivity.class);
                intent.putExtra("date", date);
                startActivity(intent);
            }
        });

        mVisitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Which child view was tapped decides the target: the title row opens the
                // customer's details by customer id, the info area opens the visit plan details by
                // visit id.
                switch (view.getId()) {
                    case R.id.linear_item_title:
                        intent = new Intent(getActivity(), MineCustomDetailsActivity.class);
                        intent.putExtra("id", mVisitAdapter.getItem(position).getCustomer().getId());
                        startActivity(intent);
                        break;
                    case R.id.visit_info:
                        intent = new Intent();
                        intent.setClass(getActivity(), VisitDetailsPlanActivity.class);
                        intent.putExtra("visit_id", mVisitAdapter.getItem(position).getId());
                        intent.putExtra("type", "plan");
                        startActivity(intent);
                        break;
                }
            }
        });
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each list row opens the shared MultipleDetailsActivity; the title extra tells
                // the screen which kind of record the id belongs to, and type is always "plan"
                // from this fragment.
                intent = new Intent();
                intent.putExtra("id", mTaskAdapter.getItem(position).getId());
                intent.putExtra("title", "任务详情");
                intent.putExtra("type", "plan");
                intent.setClass(getActivity(), MultipleDetailsActivity.class);
                startActivity(intent);
            }
        });
        mMeetingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent();
                intent.putExtra("id", mMeetingAdapter.getItem(position).getId());
                intent.putExtra("title", "会议详情");
                intent.putExtra("type", "plan");
                intent.setClass(getActivity(), MultipleDetailsActivity.class);
                startActivity(intent);
            }
        });
        mTrainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent();
                intent.putExtra("id", mTrainAdapter.getItem(position).getId());
                intent.putExtra("title", "培训详情");
                intent.putExtra("type", "plan");
                intent.setClass(getActivity(), MultipleDetailsActivity.class);
                startActivity(intent);
            }
        });

        // A new popup is created on every tap, so its text field always starts from the popup's
        // own initial state.
        layoutSaleNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyTodaySalePlanPopup myTodaySalePlanPopup = new MyTodaySalePlanPopup(getContext());
                myTodaySalePlanPopup.showPopWindow();

                myTodaySalePlanPopup.setSendClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String content = myTodaySalePlanPopup.et_content.getText().toString();
                        // Empty input shows a message and keeps the popup open; otherwise the
                        // value is sent and the popup closes without waiting for the server's
                        // reply.
                        if (StringUtils.isEmpty(content)) {
                            showTextDialog("请输入今日销售指标");
                        } else {
                            setMyPlan(content);
                            myTodaySalePlanPopup.dismissPop();
                        }
                    }
                });
            }
        });
    }


    /**
     * Tapping this row opens the popup for entering the day's sales target.
     */
    @BindView(R.id.layout_sale_num)
    AutoLinearLayout layoutSaleNum;
    /**
     * 我的今日销售额指标
     */
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    /**
     * Observers for reading and for setting the sales target; each field holds only the most
     * recently created one.
     */
    private CrmBaseObserver<MyPlanBean> myPlanBeanCrmBaseObserver;
    private CrmBaseObserver<Object> objectCrmBaseObserver;

    //查询我的今日销售额
    private void queryMyPlan() {
        if (myPlanBeanCrmBaseObserver != null)
            myPlanBeanCrmBaseObserver.destroy();
        myPlanBeanCrmBaseObserver = new CrmBaseObserver<MyPlanBean>(getContext(), true) {
            @Override
            public void onSuccess(MyPlanBean bean) {
                // Shows the amount string from the response as is.
                tvSaleNum.setText(bean.getAmount());
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        try {
            // Reformats the unpadded time string through DateUtils using the same pattern for
            // input and output; on ParseException the request goes out without a date.
            map.put("date", DateUtils.DateToDate(time, "yyyy-MM-dd", "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        CrmRetrofitUtil.getInstance().getApiService().queryMyPlan(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myPlanBeanCrmBaseObserver);
    }

    //设置我的今日销售额

    private void setMyPlan(String amount) {
        // The label is changed only in onSuccess, so a failed request leaves the old target on
        // screen.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(getContext(), true) {
            @Override
            public void onSuccess(Object result) {
                tvSaleNum.setText(amount);
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        // The amount is sent exactly as typed, as a string, together with the date built from
        // time.
        map.put("amount", amount);
        try {
            map.put("date", DateUtils.DateToDate(time, "yyyy-MM-dd", "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        CrmRetrofitUtil.getInstance().getApiService().setMyPlan(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }
}
