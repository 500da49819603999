/*
 * Shows the details of one task, meeting or training item and sends the user on to edit, delete,
 * report or sign-in screens. getExtras reads the id, title, type, manager flag and date from the
 * launching intent and sets the starting visibility of each section from type. onResume then
 * fetches the report state and the item details again on every resume, picking the query from the
 * title string. Each details response fills the text views, the customer RecyclerView and the
 * report image grid, and is kept in multipleDetailsBean and list, which the popup menu and click
 * handlers later pass to other activities. Requests run on the io scheduler and deliver results on
 * the main thread.
 */
package com.dralefen.salesman.activitys.details;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.today.EditConferenceActivity;
import com.dralefen.salesman.activitys.today.EditTaskActivity;
import com.dralefen.salesman.activitys.today.EditTrainActivity;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.activitys.visit.AddReportActivity;
import com.dralefen.salesman.adapters.MultipleDetailsAdapter;
import com.dralefen.salesman.adapters.VisitProblemGridViewAdapter;
import com.dralefen.salesman.bean.MultipleDetailsBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * // 多任务详情
 * MultipleDetailsActivity
 *
 */
public class MultipleDetailsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_details_name)
    TextView tvDetailsName;
    @BindView(R.id.tv_details_time)
    TextView tvDetailsTime;
    @BindView(R.id.tv_details_executor)
    TextView tvDetailsExecutor;
    @BindView(R.id.tv_tv_details_describe)
    TextView tvTvDetailsDescribe;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tv_details_address_name)
    TextView tvDetailsAddressName;
    @BindView(R.id.tv_details_address)
    TextView tvDetailsAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_details_sign_go)
    TextView tvDetailsSignGo;
    @BindView(R.id.tv_details_select_customer)
    TextView tvDetailsSelectCustomer;
    /**
     * Report entry section: getExtras sets it from type, then the manager flag or the sales-people
     * response can show or hide it again.
     */
    @BindView(R.id.linear_details_report)
    AutoLinearLayout linearDetailsReport;
    /**
     * Block shown only for type "sign"; its counterpart below is shown only for "unSign".
     */
    @BindView(R.id.linear_sign_finish)
    AutoLinearLayout linearSignFinish;
    @BindView(R.id.linear_sign_unFinish)
    AutoLinearLayout linearSignUnFinish;
    @BindView(R.id.tv_details_content_report)
    TextView tvDetailsContentReport;
    @BindView(R.id.tv_details_edit)
    TextView tvDetailsEdit;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.tv_details_time_update)
    TextView tvDetailsTimeUpdate;
    /**
     * Shown only when the loaded report content is non-empty, except that getExtras first sets it
     * from type.
     */
    @BindView(R.id.linear_details_report_content)
    AutoLinearLayout linearDetailsReportContent;
    private MyBottomPopup myBottomPopup;
    /**
     * Reused for every screen launched from the buttons; it first holds the launching intent.
     */
    private Intent intent;
    private List<String> mPopupList;
    /**
     * Item id sent to every details and delete query and to the report and sign-in screens.
     */
    private String id;
    private String title;
    /**
     * One of "sign", "unSign" or "plan"; it picks the starting layout and gates the report check
     * in setSalesData.
     */
    private String type;
    private String date = "";
    /**
     * When true, the report entry is hidden and no sales-people query is made.
     */
    private boolean isManager;
    /**
     * Last details response; null until a load succeeds, and the title bar menu checks it before
     * opening.
     */
    private MultipleDetailsBean multipleDetailsBean;
    private MultipleDetailsAdapter mDetailsAdapter;
    /**
     * Starts as the empty list given to the adapter in initData; each details load replaces the
     * reference with the response list and passes it to setNewData.
     */
    private List<MultipleDetailsBean.CustomerListBean> mDetailsTaskList;
    private VisitProblemGridViewAdapter mReportProblemAdapter;
    /**
     * Report image strings from the last load, shared by the grid adapter, its click handler and
     * the extra sent to AddReportActivity.
     */
    private ArrayList<String> list = new ArrayList<>();
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    /**
     * Reassigned by whichever details loader runs, so only the observer of the latest request is
     * held.
     */
    private CrmBaseObserver<MultipleDetailsBean> mDetailsObserver;

    /**
     * The layout is set and views bound before super.onCreate, so every bound field is already
     * non-null when the base class's onCreate code runs; reordering these calls would leave the
     * fields null at that point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_multiple_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the launch extras and sets the starting layout by type: "sign" shows the signed block
     * and report areas, "unSign" shows only the unsigned block, and "plan" shows only the title
     * bar's right menu used for edit and delete. Any other type keeps the layout defaults. type
     * must not be null, since a switch on a null String throws NullPointerException.
     */
    @Override
    protected void getExtras() {
        intent = getIntent();
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        isManager = intent.getBooleanExtra("manager", false);
        // date keeps its empty-string default when the extra is absent, and that value is what
        // setSalesData sends.
        if (intent.getStringExtra("date") != null)
            date = intent.getStringExtra("date");
        // title serves as the bar text and also as the key that picks queries and target screens
        // throughout this class.
        titleBar.setTitle(title);
        switch (type) {
            case "sign": // 已签到
                titleBar.getRightLayout().setVisibility(View.GONE);
                linearDetailsReport.setVisibility(View.VISIBLE);
                linearSignFinish.setVisibility(View.VISIBLE);
                linearSignUnFinish.setVisibility(View.GONE);
                linearDetailsReportContent.setVisibility(View.VISIBLE);
                break;
            case "unSign": // 未签到
                titleBar.getRightLayout().setVisibility(View.GONE);
                linearDetailsReport.setVisibility(View.GONE);
                linearSignUnFinish.setVisibility(View.VISIBLE);
                linearSignFinish.setVisibility(View.GONE);
                linearDetailsReportContent.setVisibility(View.GONE);
                break;
            case "plan": // 计划
                titleBar.getRightLayout().setVisibility(View.VISIBLE);
                linearDetailsReport.setVisibility(View.GONE);
                linearSignUnFinish.setVisibility(View.GONE);
                linearSignFinish.setVisibility(View.GONE);
                linearDetailsReportContent.setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * Runs on every return to this screen, so after editing, reporting or signing in elsewhere the
     * details and report state are fetched again. Only the three detail titles load anything; an
     * unknown title loads nothing, and a null one throws in the switch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Managers skip the query and get the daily-submit flag stored as true; other users have
        // it set from the sales-people response.
        if (isManager) {
            linearDetailsReport.setVisibility(View.GONE);
            ShareUtils.saveDailySubmit(true);
        } else
            setSalesData();
        switch (title) {
            case "任务详情":
                setTaskDetails();
                break;
            case "会议详情":
                setMeetingDetails();
                break;
            case "培训详情":
                setTrainDetails();
                break;
            default:
        }
    }

    /**
     * Creates the adapter once over an empty list; later loads replace its data through setNewData
     * instead of building a new adapter. The popup entries are added in the order showPopupWindow
     * depends on: index 0 edits, index 1 deletes.
     */
    @Override
    protected void initData() {
        mPopupList = new ArrayList<>();
        mPopupList.add("编辑");
        mPopupList.add("删除");
        mDetailsTaskList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));
        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        mDetailsAdapter = new MultipleDetailsAdapter(R.layout.item_details_multiple, mDetailsTaskList);
        recyclerView.setAdapter(mDetailsAdapter);
    }

    /**
     * Fetches the sales people for date and looks for the entry whose account id equals the stored
     * user id, acting only when the StringUtils.isEquals check of type against "sign" passes. A
     * daily_reported of "0" shows the report entry and stores the daily-submit flag as false; any
     * other value hides it and stores true. If no entry matches, neither the view nor the flag
     * changes, so the visibility from getExtras stands.
     */
    private void setSalesData() {
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(this, true) {
            @Override
            public void onSuccess(SalesManagerBean data) {
                for (SalesManagerBean.SalerBean saler : data.getSaler()) {
                    if (saler.getAccount_id().equals(ShareUtils.getUserId()) && StringUtils.isEquals(type, "sign")) {
                        if (saler.getDaily_reported().equals("0")) {
                            ShareUtils.saveDailySubmit(false);
                            linearDetailsReport.setVisibility(View.VISIBLE);
                        } else {
                            linearDetailsReport.setVisibility(View.GONE);
                            ShareUtils.saveDailySubmit(true);
                        }
                    }
                }
            }
        };
        // The request runs on the io scheduler and the observer on the Android main thread, which
        // lets onSuccess change views directly.
        CrmRetrofitUtil.getInstance().getApiService().querySalesPeople(date)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
    }

    /**
     * Loads task details by id and fills the whole details layout. The meeting and train loaders
     * repeat this body except for the update-time line, which this one hides, so a change to one
     * usually belongs in all three.
     */
    private void setTaskDetails() {
        mDetailsObserver = new CrmBaseObserver<MultipleDetailsBean>(this, true) {
            @Override
            public void onSuccess(MultipleDetailsBean data) {
                // Kept so the title bar menu can hand it to an edit screen; until this runs the
                // menu shows an error dialog instead.
                multipleDetailsBean = data;
                mDetailsTaskList = data.getCustomer_list();
                tvDetailsName.setText(data.getName());
                tvDetailsTime.setText(data.getStart_date() + "-" + data.getEnd_date());
                tvDetailsExecutor.setText(data.getUser_name());
                tvTvDetailsDescribe.setText(data.getRemark());
                // The sign time is cut from the first space up to three characters before the end,
                // so a value shaped like "d 09:30:15" (length 10, space at index 1) yields "
                // 09:30" with the leading space kept. An empty value clears the field instead.
                if (StringUtils.isEmpty(data.getSign_time()))
                    tvSignTime.setText("");
                else
                    tvSignTime.setText(data.getSign_time().substring(data.getSign_time().indexOf(" "), data.getSign_time().length() - 3));
                // The place-name row is hidden, not just blanked, when the value is empty.
                if (!StringUtils.isEmpty(data.getSign_poi())) {
                    tvDetailsAddressName.setText(data.getSign_poi());
                    tvDetailsAddressName.setVisibility(View.VISIBLE);
                } else
                    tvDetailsAddressName.setVisibility(View.GONE);
                tvDetailsAddress.setText(data.getSign_address());
                // The count comes from the customer list size, so a null customer_list would throw
                // here.
                tvDetailsSelectCustomer.setText("已选择客户(共" + data.getCustomer_list().size() + "家)");
                tvDetailsContentReport.setText(data.getReport_content());
                tvDetailsTimeUpdate.setVisibility(View.GONE);

                mDetailsAdapter.setNewData(mDetailsTaskList);
                if (!StringUtils.isEmpty(data.getReport_content()))
                    linearDetailsReportContent.setVisibility(View.VISIBLE);
                else
                    linearDetailsReportContent.setVisibility(View.GONE);
                // Reads the text view rather than data so the button label follows what is
                // displayed; this label is later sent as the title extra to the report screen.
                if (!StringUtils.isEmpty(tvDetailsContentReport.getText().toString()))
                    tvDetailsEdit.setText("修改汇报内容");
                else
                    tvDetailsEdit.setText("汇报内容");
                // list is cleared and refilled in place because the same ArrayList goes to the
                // grid adapter and to AddReportActivity. Images arrive as one comma-separated
                // string: "a.jpg,b.jpg" gives two entries, and since String.split drops trailing
                // empty pieces, "a.jpg," gives one.
                list.clear();
                if (!StringUtils.isEmpty(data.getReport_images())) {
                    String[] strings = data.getReport_images().split(",");
                    for (int i = 0; i < strings.length; i++) {
                        list.add(strings[i]);
                    }
                }
                // A fresh grid adapter is built on each load; tapping an image opens MyImageDialog
                // with the string at that position of list.
                mReportProblemAdapter = new VisitProblemGridViewAdapter(MultipleDetailsActivity.this, list);
                gridView.setAdapter(mReportProblemAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        new MyImageDialog(MultipleDetailsActivity.this, list.get(position)).show();
                    }
                });
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryTaskDetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDetailsObserver);
    }

    /**
     * Same flow as setTaskDetails but through queryMeetingDetails, and the update line shows the
     * last update time instead of being hidden.
     */
    private void setMeetingDetails() {
        mDetailsObserver = new CrmBaseObserver<MultipleDetailsBean>(this, true) {
            @Override
            public void onSuccess(MultipleDetailsBean data) {
                multipleDetailsBean = data;
                mDetailsTaskList = data.getCustomer_list();
                tvDetailsName.setText(data.getName());
                tvDetailsTime.setText(data.getStart_date() + "-" + data.getEnd_date());
                tvDetailsExecutor.setText(data.getUser_name());
                tvTvDetailsDescribe.setText(data.getRemark());
                if (StringUtils.isEmpty(data.getSign_time()))
                    tvSignTime.setText("");
                else
                    tvSignTime.setText(data.getSign_time().substring(data.getSign_time().indexOf(" "), data.getSign_time().length() - 3));
                if (!StringUtils.isEmpty(data.getSign_poi())) {
                    tvDetailsAddressName.setText(data.getSign_poi());
                    tvDetailsAddressName.setVisibility(View.VISIBLE);
                } else
                    tvDetailsAddressName.setVisibility(View.GONE);
                tvDetailsAddress.setText(data.getSign_address());
                tvDetailsSelectCustomer.setText("已选择客户(共" + data.getCustomer_list().size() + "家)");
                tvDetailsContentReport.setText(data.getReport_content());
                // Only the text of the update line is set; its visibility stays as the layout
                // defines it.
                tvDetailsTimeUpdate.setText("重新修改于 " + data.getUpdated_at());

                mDetailsAdapter.setNewData(mDetailsTaskList);
                if (!StringUtils.isEmpty(data.getReport_content()))
                    linearDetailsReportContent.setVisibility(View.VISIBLE);
                else
                    linearDetailsReportContent.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(tvDetailsContentReport.getText().toString()))
                    tvDetailsEdit.setText("修改汇报内容");
                else
                    tvDetailsEdit.setText("汇报内容");
                list.clear();
                if (!StringUtils.isEmpty(data.getReport_images())) {
                    String[] strings = data.getReport_images().split(",");
                    for (int i = 0; i < strings.length; i++) {
                        list.add(strings[i]);
                    }
                }
                mReportProblemAdapter = new VisitProblemGridViewAdapter(MultipleDetailsActivity.this, list);
                gridView.setAdapter(mReportProblemAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        new MyImageDialog(MultipleDetailsActivity.this, list.get(position)).show();
                    }
                });
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryMeetingDetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDetailsObserver);
    }

    /**
     * Same flow again through queryTrainDetails, showing the update time like the meeting loader.
     */
    private void setTrainDetails() {
        mDetailsObserver = new CrmBaseObserver<MultipleDetailsBean>(this, true) {
            @Override
            public void onSuccess(MultipleDetailsBean data) {
                multipleDetailsBean = data;
                mDetailsTaskList = data.getCustomer_list();

                tvDetailsName.setText(data.getName());
                tvDetailsTime.setText(data.getStart_date() + "-" + data.getEnd_date());
                tvDetailsExecutor.setText(data.getUser_name());
                tvTvDetailsDescribe.setText(data.getRemark());
                if (StringUtils.isEmpty(data.getSign_time()))
                    tvSignTime.setText("");
                else
                    tvSignTime.setText(data.getSign_time().substring(data.getSign_time().indexOf(" "), data.getSign_time().length() - 3));
                if (!StringUtils.isEmpty(data.getSign_poi())) {
                    tvDetailsAddressName.setText(data.getSign_poi());
                    tvDetailsAddressName.setVisibility(View.VISIBLE);
                } else
                    tvDetailsAddressName.setVisibility(View.GONE);
                tvDetailsAddress.setText(data.getSign_address());
                tvDetailsSelectCustomer.setText("已选择客户(共" + data.getCustomer_list().size() + "家)");
                tvDetailsContentReport.setText(data.getReport_content());
                tvDetailsTimeUpdate.setText("重新修改于 " + data.getUpdated_at());

                mDetailsAdapter.setNewData(mDetailsTaskList);
                if (!StringUtils.isEmpty(data.getReport_content()))
                    linearDetailsReportContent.setVisibility(View.VISIBLE);
                else
                    linearDetailsReportContent.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(tvDetailsContentReport.getText().toString()))
                    tvDetailsEdit.setText("修改汇报内容");
                else
                    tvDetailsEdit.setText("汇报内容");
                list.clear();
                if (!StringUtils.isEmpty(data.getReport_images())) {
                    String[] strings = data.getReport_images().split(",");
                    for (int i = 0; i < strings.length; i++) {
                        list.add(strings[i]);
                    }
                }
                mReportProblemAdapter = new VisitProblemGridViewAdapter(MultipleDetailsActivity.this, list);
                gridView.setAdapter(mReportProblemAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        new MyImageDialog(MultipleDetailsActivity.this, list.get(position)).show();
                    }
                });

            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryTrainDetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDetailsObserver);
    }

    /**
     * Builds a new bottom popup on each call. Index 0 opens the edit screen matching title with
     * multipleDetailsBean as the "data" extra and request code 0; index 1 sends the matching
     * delete request. The popup is dismissed after any item, including unknown positions or
     * titles.
     */
    public void showPopupWindow() {
        myBottomPopup = new MyBottomPopup(this, mPopupList);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        switch (title) {
                            case "任务详情":
                                Intent intent = new Intent(MultipleDetailsActivity.this, EditTaskActivity.class);
                                intent.putExtra("data", multipleDetailsBean);
                                // The edited item reaches this screen again through the refetch in
                                // onResume.
                                startActivityForResult(intent, 0);
                                break;
                            case "会议详情":
                                Intent intent1 = new Intent(MultipleDetailsActivity.this, EditConferenceActivity.class);
                                intent1.putExtra("data", multipleDetailsBean);
                                startActivityForResult(intent1, 0);
                                break;
                            case "培训详情":
                                Intent intent2 = new Intent(MultipleDetailsActivity.this, EditTrainActivity.class);
                                intent2.putExtra("data", multipleDetailsBean);
                                startActivityForResult(intent2, 0);
                                break;
                            default:
                        }
                        break;
                    case 1:
                        switch (title) {
                            case "任务详情":
                                showTextDialog(title + "缺少删除接口");
                                delTask();
                                break;
                            case "会议详情":
                                delMeeting();
                                break;
                            case "培训详情":
                                delTrain();
                                break;
                            default:
                        }
                        break;
                    default:
                }
                myBottomPopup.dismissPop();
            }
        });
    }

    /**
     * Observer of the task delete request, replaced on each delTask call.
     */
    private CrmBaseObserver<Object> mDelTaskObserver;

    /**
     * Sends the task delete for id; success closes this screen, and failure shows the server
     * message in a dialog after the base observer's own failure handling runs.
     */
    private void delTask() {
        mDelTaskObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryTaskDelete(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDelTaskObserver);
    }

    private CrmBaseObserver<Object> mDelMeetingObserver;

    /**
     * Meeting version of delTask: same success and failure handling, through queryMeetingDelete.
     */
    private void delMeeting() {
        mDelMeetingObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryMeetingDelete(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDelMeetingObserver);
    }

    private CrmBaseObserver<Object> mDelTrainObserver;

    /**
     * Training version of delTask, through queryTrainDelete.
     */
    private void delTrain() {
        mDelTrainObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryTrainDelete(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDelTrainObserver);
    }

    /**
     * The left title bar area closes the screen. The right area, visible only for type "plan",
     * needs multipleDetailsBean from a finished details load; before that, or after a failed load,
     * it shows an error dialog instead of the menu.
     */
    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (multipleDetailsBean != null) showPopupWindow();
                else showTextDialog("网络异常,未获取详情数据");
            }
        });
    }

    /**
     * Both buttons send id and map title to the type string passed on: "task", "meeting" or
     * "train". An unknown title sends no type extra.
     */
    @OnClick({R.id.tv_details_edit, R.id.tv_details_sign_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_details_edit:
                intent = new Intent(MultipleDetailsActivity.this, AddReportActivity.class);
                intent.putExtra("id", id);
                switch (title) {
                    case "任务详情":
                        intent.putExtra("type", "task");
                        break;
                    case "会议详情":
                        intent.putExtra("type", "meeting");
                        break;
                    case "培训详情":
                        intent.putExtra("type", "train");
                        break;
                    default:
                }
                // The report screen receives the current button label, the displayed report text
                // and the shared image list, so it gets the existing report as it is shown here.
                intent.putExtra("title", tvDetailsEdit.getText().toString());
                intent.putExtra("content", tvDetailsContentReport.getText().toString());
                intent.putStringArrayListExtra("imagesList", list);
                startActivity(intent);
                break;
            case R.id.tv_details_sign_go:
                // The sign-in screen receives only id and the mapped type.
                intent = new Intent(MultipleDetailsActivity.this, SignInActivity.class);
                intent.putExtra("id", id);
                switch (title) {
                    case "任务详情":
                        intent.putExtra("type", "task");
                        break;
                    case "会议详情":
                        intent.putExtra("type", "meeting");
                        break;
                    case "培训详情":
                        intent.putExtra("type", "train");
                        break;
                    default:
                }
                startActivity(intent);
            default:
        }
    }
}
