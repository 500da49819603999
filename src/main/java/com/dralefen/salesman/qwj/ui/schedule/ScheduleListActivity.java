/*
 * Shows a salesperson's schedule for one calendar day, with summary figures, filters, and a way to
 * add a phone or store visit. onResume and each calendar, refresh, filter or page change call
 * scheduleList, which sends the query through the presenter. The presenter answers through
 * loadData: "list" fills the figures and the adapter, and "visitAdd" opens a follow-up dialog. The
 * fields pageNo, date, orderType, status and planType hold the current query and are shared by
 * every reload path. Adding a visit first picks a type (setting mUrl), then a customer; the result
 * in onActivityResult triggers visitAdd.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.bean.schedule.ScheduleListObject;
import com.dralefen.salesman.bean.schedule.ScheduleListTopObject;
import com.dralefen.salesman.bean.schedule.ScheduleVisitAddBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.qwj.adapter.schedule.SchduleDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.dialog.ScheduleSiftCustomerDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.calendar.entity.CalendarState;
import com.dralefen.salesman.views.calendar.entity.CheckModel;
import com.dralefen.salesman.views.calendar.entity.DateChangeBehavior;
import com.dralefen.salesman.views.calendar.interfaces.OnCalendarChangedListener;
import com.dralefen.salesman.views.calendar.view.BaseCalendar;
import com.dralefen.salesman.views.calendar.view.EmuiCalendar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * Implements ILoadView so the presenter can report each finished request to loadData, or a failed
 * one to loadFail, tagged by a type string.
 */
public class ScheduleListActivity extends BaseMvpActivity<SchedulePresenter> implements ILoadView {

    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_rate)
    TextView rateTxt;
    @BindView(R.id.txt_target)
    TextView targetTxt;
    @BindView(R.id.txt_customer_count)
    TextView customerCountTxt;
    @BindView(R.id.txt_return_money)
    TextView returnMoneyTxt;
    @BindView(R.id.txt_count_tel)
    TextView countTelTxt;
    @BindView(R.id.txt_count_site)
    TextView countSiteTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.view_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.view_calendar)
    EmuiCalendar calendarView;
    @BindView(R.id.img_show)
    ImageView showImg;
    @BindView(R.id.txt_date)
    TextView dateTxt;

    /**
     * Adapter for the day's schedule rows; it also drives paging through its load-more callbacks.
     */
    private SchduleDetailAdapter adapter = new SchduleDetailAdapter(this);
    /**
     * pageNo starts at 1; onLoadMoreRequested raises it, loadFail lowers it again, and every fresh
     * query resets it to 1.
     */
    private int pageNo = 1, pageSize = 20;
    /**
     * Choices in the add dialog; index 0 selects the phone-visit endpoint and index 1 the
     * store-visit endpoint in showAddDialog.
     */
    private String[] pullDialogTitles = {"电联", "到店"};
    private String[] siftTitles = {"未电联", "已电联", "未拜访", "已拜访"};
    private ArrayList<String> siftList = new ArrayList<>();
    /**
     * Last confirmed filter selection, handed back to the filter dialog each time it opens; its
     * "type" and "planType" keys feed the query.
     */
    private Map<String, String> checkMap = new HashMap<>();
    /**
     * Query filters sent as-is; they stay empty strings until a filter is confirmed.
     */
    private String orderType = "", status = "", planType = "";
    /**
     * Day being shown, in yyyy-MM-dd form, sent as the "date" parameter.
     */
    private String date;
    /**
     * Lets the first calendar change callback pass without a request, since onResume already loads
     * the list.
     */
    private boolean isFrist = true;
    /**
     * Filled from the customer picker result and sent by visitAdd and setAddCustomerHistoryData.
     */
    private String customerId = "", staff_id = "";
    /**
     * mUrl is the add-visit endpoint chosen in showAddDialog and later used by visitAdd.
     */
    private String visitType = "2", mUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists when super.onCreate runs.
        setContentView(R.layout.activity_schedule_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, this);
    }

    @Override
    protected void initData() {


        // Only pull-to-refresh uses the SpringView; the footer is off because paging goes through
        // the adapter's load-more instead.
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setEnableFooter(false);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        // Keeps the RecyclerView from taking focus inside the NestedScrollView, which would
        // otherwise scroll the page to the list.
        list.setFocusable(false);

        adapter.setType("home");
        list.setAdapter(adapter);

        // Single-selection mode with a day checked by default, so a day is always selected.
        calendarView.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);

        // Header shows year and month, while the query date below needs the full day; both start
        // at today.
        dateTxt.setText(new SimpleDateFormat("yyyy-MM").format(new Date()));

        date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        for (int i = 0; i < siftTitles.length; i++) {
            siftList.add(siftTitles[i]);
        }
    }

    /**
     * Builds the list query from the current filter fields, date and page; customer id and name
     * are always sent empty here. isRefresh is passed straight on to the presenter.
     */
    public void scheduleList(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", "");
        map.put("customer_name", "");
        map.put("order_type", orderType);
        map.put("status", status);
        map.put("plan_type", planType);
        map.put("date", date);
        map.put("page", pageNo);
        map.put("count", pageSize);
        mvpPresenter.scheduleList(pageNo, map, isRefresh);
    }

    //拜访 和 签到
    public void visitAdd() {
        // Sends the customer and staff picked in SelectCustomerActivity to the endpoint chosen
        // earlier in showAddDialog.
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("staff_id", staff_id);
        mvpPresenter.visitAdd(mUrl, map);
    }

    /**
     * Records the chosen customer against the logged-in user; the reply is ignored by the empty
     * onSuccess.
     */
    private void setAddCustomerHistoryData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", ShareUtils.getUserId());
        hashMap.put("customer_id", customerId);
        CrmBaseObserver<Object> crmBaseObserver = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {

            }
        };
        // Request runs on the io scheduler and its result is delivered on the main thread.
        ErpRetrofitUtil.getInstance().getApiService()
                .queryCrmAddCustomerHistory(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }

    @Override
    public void loadData(Object object, String type) {
        // Ends the refresh animation for every reply type, so a visitAdd reply also stops a
        // pending pull-to-refresh.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();

        switch (type) {
            case "list":
                ScheduleListObject scheduleListObject = (ScheduleListObject) object;
                ScheduleListTopObject top = scheduleListObject.getTop();
                // Top summary figures are shown as the server sends them, apart from the two
                // prefixed labels below.
                salesTxt.setText(top.getSales_money());
                rateTxt.setText(top.getFinish_txt());
                targetTxt.setText(top.getGroup_money());
                customerCountTxt.setText("交易客户：" + top.getSales_customer_count());
                returnMoneyTxt.setText("回款金额(万)：" + top.getReturn_money());

                ScheduleListTopObject.ScheduleTopItemObject mobile = top.getMobile();
                // Shows act/in/on counts and colours only the first number; for act "3", in "10",
                // on "12" the text is "3/10/12" and the span covers index 0 to 1, the "3".
                SpannableString telString = new SpannableString(mobile.getAct_count() + "/" + mobile.getIn_count() + "/" + mobile.getOn_count());
                telString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4F00")), 0, mobile.getAct_count().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                countTelTxt.setText(telString);

                ScheduleListTopObject.ScheduleTopItemObject store = top.getStore();
                SpannableString storeString = new SpannableString(store.getAct_count() + "/" + store.getIn_count() + "/" + store.getOn_count());
                storeString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4F00")), 0, store.getAct_count().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                countSiteTxt.setText(storeString);

                ArrayList<ScheduleDetailObject> dataList = scheduleListObject.getList();
                // setNewData replaces the adapter's contents with this reply's rows.
                adapter.setNewData(dataList);
                if (dataList == null || dataList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // A full page means more may follow: with pageNo 1 and 20 rows, 1*20 == 20 keeps
                // load-more active; with 13 rows it ends paging.
                if (pageNo * pageSize == adapter.getData().size()) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }


                break;
            case "visitAdd":
                // Reply to visitAdd; the bean's type, plan id and id decide where the dialog
                // leads.
                ScheduleVisitAddBean bean = (ScheduleVisitAddBean) object;
                hint(bean);
                break;
        }
    }

    @Override
    public void loadFail(String code, String type) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Undoes the page increment from onLoadMoreRequested, so after a failure on page 3 pageNo
        // is 2 again and a retry asks for page 3. Failures on page 1 or of other types change
        // nothing.
        if ("list".equals(type) && pageNo > 1) {
            pageNo--;
            adapter.loadMoreFail();
        }
    }

    /**
     * Confirms the new visit. Type "2" labels the button "签到" and opens SignInActivity; any other
     * type labels it "拜访" and opens ScheduleVisitActivity. Both get the same extras, with
     * canUpdate true.
     */
    private void hint(ScheduleVisitAddBean bean) {
        MyMessageDialog dialog = new MyMessageDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("拜访添加成功");
        dialog.setYesOnclickListener(StringUtils.isEquals(bean.getType(), "2") ? "签到" : "拜访", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                if (StringUtils.isEquals(bean.getType(), "2")) {
                    Intent intent = new Intent(ScheduleListActivity.this, SignInActivity.class);
                    intent.putExtra("type", bean.getType());
                    intent.putExtra("planNameId", bean.getPlan_id());
                    intent.putExtra("planId", bean.getId());
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("canUpdate", true);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(ScheduleListActivity.this, ScheduleVisitActivity.class);
                    intent.putExtra("type", bean.getType());
                    intent.putExtra("planNameId", bean.getPlan_id());
                    intent.putExtra("planId", bean.getId());
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("canUpdate", true);
                    startActivity(intent);
                }
            }
        });
        dialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh reloads from page 1 on the current date and filters; onLoadmore is empty
        // because the footer is disabled.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                scheduleList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        // Updates the header from the calendar, then reloads for the selected day on every change
        // after the first.
        calendarView.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                // Month is not zero-padded here, so March shows as "yyyy-3"; showTimePicker still
                // parses this with the "yyyy-MM" format.
                dateTxt.setText(year + "-" + month);
                if (isFrist) {
                    isFrist = false;
                } else {
                    // LocalDate's string form is yyyy-MM-dd, the same format initData uses for
                    // date.
                    date = localDate + "";
                    pageNo = 1;
                    scheduleList(true);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the sign button inside a row is handled, and it opens SignInActivity with
                // no extras.
                if (view.getId() == R.id.txt_sign) {
                    Bundle bundle = new Bundle();
                    readyGo(SignInActivity.class);
                }
            }
        });
        // Bound to the list so the adapter can trigger the next page as the user nears the end;
        // the page is raised before the request.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo += 1;
                scheduleList(false);

            }
        }, list);
    }

    @OnClick({R.id.img_add, R.id.img_count, R.id.img_close, R.id.img_left, R.id.img_search,
            R.id.img_right, R.id.txt_sift, R.id.img_show, R.id.txt_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_date:
                showTimePicker(dateTxt.getText().toString());
                break;
            case R.id.img_left:
                calendarView.toLastPager();
                break;
            case R.id.img_right:
                calendarView.toNextPager();
                break;
            case R.id.img_close:
                finish();
                break;
            case R.id.img_add:
                showAddDialog(view);
                break;
            case R.id.img_search:
                readyGo(ScheduleSearchActivity.class);
                break;
            case R.id.img_count:
                readyGo(ScheduleStatisticsActivity.class);
                break;
            case R.id.img_show:
                // Toggles between week and month view and turns the arrow icon to match the new
                // state.
                if (calendarView.getCalendarState() == CalendarState.WEEK) {
                    calendarView.toMonth();
                    showImg.setRotation(180f);
                } else {
                    calendarView.toWeek();
                    showImg.setRotation(0);
                }
                break;
            case R.id.txt_sift:
                showSiftDialog();
                break;
        }
    }


    private void showSiftDialog() {
        new ScheduleSiftCustomerDialog(this, this, siftList, checkMap, new IDialogInterface() {
            @Override
            public void onConfirm(Object entity, String type) {
                // The dialog returns its selection map, which replaces checkMap so the next
                // opening shows the same choice.
                checkMap = (Map<String, String>) entity;
                String checkType = checkMap.get("type");
                // No type chosen clears both filters; types "0" to "3" map to order_type/status
                // pairs 1/1, 1/2, 2/1 and 2/2.
                if (StringUtils.isEmpty(checkType)) {
                    orderType = "";
                    status = "";
                } else {
                    switch (checkType) {
                        case "0":
                            orderType = "1";
                            status = "1";
                            break;
                        case "1":
                            orderType = "1";
                            status = "2";
                            break;
                        case "2":
                            orderType = "2";
                            status = "1";
                            break;
                        case "3":
                            orderType = "2";
                            status = "2";
                            break;
                    }
                }
                // planType is taken from the map as is and applied with the other filters on a
                // reload from page 1.
                planType = checkMap.get("planType");
                pageNo = 1;
                scheduleList(true);
            }
        });
    }

    private void showAddDialog(View view) {
        new OrderStatusDialog(this, view, pullDialogTitles, -1, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String type) {
                // The dialog passes the chosen row index, 0 or 1, matching pullDialogTitles.
                int position = (int) o;
                Intent intent = new Intent(ScheduleListActivity.this, SelectCustomerActivity.class);
                intent.putExtra("type", 1);
                // Opens the customer picker first; its result comes back in onActivityResult, by
                // which time the switch below has already set mUrl.
                startActivityForResult(intent, 0);

                switch (position) {
                    case 0:
                        visitType = "1";
                        mUrl = "ecrm/crm-store/app-mobile-add";
                        break;
                    case 1:
                        visitType = "2";
                        mUrl = "ecrm/crm-store/app-store-add";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //选择时间
    private void showTimePicker(String time) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        // One format serves both for writing the picked month to the header and for parsing the
        // header back when preselecting. The picker shows only year and month columns, per the
        // setType flags.
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = format.format(date);
                dateTxt.setText(dateStr);
                // Moves the calendar to the picked month; the list follows only through the
                // calendar's change callback.
                calendarView.jumpDate(dateStr);
                list.setFocusable(false);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false).setCancelColor(context.getResources().getColor(R.color.green))
                .setSubmitColor(context.getResources().getColor(R.color.green))
                .build();
        // Preselects the picker from the header text, so it opens on the month currently shown.
        if (!StringUtils.isEmpty(time)) {
            Date parse = null;
            try {
                parse = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse);

            pvTime.setDate(calendar);

        }
        pvTime.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreates the presenter if it is missing before the reload below, which uses it.
        if (mvpPresenter == null) {
            mvpPresenter = new SchedulePresenter(this, this);
        }
        // Every return to this screen, including the first start and coming back from sign-in or
        // visit screens, reloads page 1.
        pageNo = 1;
        scheduleList(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 from the customer picker is handled; the request code is not
        // checked.
        if (resultCode == 100) {
            customerId = data.getStringExtra("customer_id");
            staff_id = data.getStringExtra("staff_id");
            // History recording and the add-visit request are fired independently, without waiting
            // on each other.
            setAddCustomerHistoryData();
            visitAdd();
        }
    }
}
