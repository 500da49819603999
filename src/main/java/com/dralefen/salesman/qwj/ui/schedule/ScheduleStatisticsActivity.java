/*
 * Shows schedule statistics for a chosen week, month or year, optionally filtered by area, and
 * requests the figures through the presenter. The user changes the period with the radio group,
 * the left and right arrows or a picker. Each path updates the period fields and the date label,
 * then calls scheduleList, which builds the request parameters from dateType, the period fields
 * and areaId. Results come back through loadData keyed by api name: "list" fills the summary text
 * views and the list, and "area" opens the area filter dialog, whose confirmation rewrites areaId
 * and requests again. The data also reloads on every resume and on pull-to-refresh.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.bean.schedule.ScheduleListTopObject;
import com.dralefen.salesman.bean.schedule.ScheduleStatisticsObject;
import com.dralefen.salesman.qwj.adapter.schedule.SchduleStatisticsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ScheduleSiftAreaDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BottomWheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 排期统计
 */
public class ScheduleStatisticsActivity extends BaseMvpActivity<SchedulePresenter> implements ILoadView {

    @BindView(R.id.group_date)
    RadioGroup dateGroup;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_sales)
    TextView salesTxt;  //销售额
    @BindView(R.id.txt_rate)
    TextView rateTxt;   //达成率
    @BindView(R.id.txt_target)
    TextView targetTxt;  //目标额
    @BindView(R.id.txt_customer_count)
    TextView customerCountTxt; //交易客户数
    @BindView(R.id.txt_return_money)
    TextView returnMoneyTxt;  //回款金额
    @BindView(R.id.txt_count_tel)
    TextView countTelTxt;     //电话排期统计
    @BindView(R.id.txt_count_site)
    TextView countSiteTxt;    //实地排期统计
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Adapter for the statistics rows; loadData replaces its data wholesale on each list response.
     */
    private SchduleStatisticsAdapter adapter = new SchduleStatisticsAdapter();
    /**
     * Page number sent with each request; pull-to-refresh resets it to 1.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String dateType = "0";   //0周  1月 2年
    /**
     * Period fields read by scheduleList: month is 1-based (1 to 12), and weekOfYear runs from 1
     * to 53 as bounded by the arrow handlers.
     */
    private int year;
    private int month;
    private int weekOfYear;
    /**
     * Labels for the week picker; index i stands for week i + 1.
     */
    private ArrayList<String> weeks;
    /**
     * Selected area ids joined by CommonUtils.listToString, or empty when none are selected; sent
     * as area_id.
     */
    private String areaId = "";
    /**
     * Maps each area id to its checked flag. It is filled with false for every area the first time
     * the filter dialog opens and replaced by the dialog's result on confirm, so earlier choices
     * carry over between openings.
     */
    private Map<String, Boolean> checkMaps = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_schedule_statistics);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, this);
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        // Pull-to-refresh only: the footer is off, so there is no load-more paging.
        refreshLayout.setEnableFooter(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setFocusable(false);
        list.setAdapter(adapter);
        // Only sets the starting period and label; requests come from onResume and from user
        // actions.
        initDate();
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added; in March this yields 3.
        month = calendar.get(Calendar.MONTH) + 1;
        weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
        dateTxt.setText(DateUtils.weekToDayFormate(weekYear(), weekOfYear));
        weeks = new ArrayList<>();
        // Builds 53 labels, for weeks 1 to 53, matching the arrow limits.
        for (int week = 1; week < 54; week++) {
            weeks.add("第" + week + "周");
        }
    }

    /**
     * Returns the year that the current week belongs to. When today falls in week 1 but the month
     * is still December, that week belongs to the next year, so one is added. For example, a late
     * December day counted as week 1 gives the current year plus one.
     */
    private int weekYear() {
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        if (calendar.get(Calendar.WEEK_OF_YEAR) == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            return y + 1;
        }
        return y;
    }

    /**
     * Sends the statistics request for the current dateType, passing areaId and pageNo.
     * showLoading is handed to the presenter, and the response arrives in loadData or loadFail.
     */
    public void scheduleList(boolean showLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("area_id", areaId);
        if (dateType.equals("0")) {
            // Week mode sends a yyyy-MM-dd date built from the current week-based year and the
            // selected week.
            params.put("date", DateUtils.weekToDayFormate(weekYear(), weekOfYear, new SimpleDateFormat("yyyy-MM-dd"), false));
            mvpPresenter.scheduleStatisticsWeek(pageNo, params, showLoading);
        } else if (dateType.equals("1")) {
            // Month mode: for months below 10 the date is the current year, a dash and the
            // zero-padded month, so month 3 gives year-03. Otherwise the date label text is sent,
            // which the month handlers set to the current year, a dash and the month, such as
            // year-11.
            params.put("date", month < 10 ? Calendar.getInstance().get(Calendar.YEAR)+"-0" +month : dateTxt.getText().toString());
            mvpPresenter.scheduleStatisticsMonth(pageNo, params, showLoading);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }

    @Override
    public void loadData(Object object, String api) {
        // Stops the refresh animation whichever response arrives; the null check guards against
        // the view field having been cleared.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (api) {
            case "list":
                ScheduleStatisticsObject statisticsObject = (ScheduleStatisticsObject) object;
                ScheduleListTopObject topObject = statisticsObject.getTotal();
                salesTxt.setText(topObject.getSales_money());
                rateTxt.setText(topObject.getFinish_txt());
                targetTxt.setText(topObject.getGroup_money());
                customerCountTxt.setText("交易客户：" + topObject.getSales_customer_count());
                returnMoneyTxt.setText("回款金额(万)：" + topObject.getReturn_money());
                ScheduleListTopObject.ScheduleTopItemObject mobile = topObject.getMobile();
                // Shows the act, in and on counts separated by slashes. The span covers only the
                // first number, so counts 3, 5 and 7 give 3/5/7 with only the 3 colored.
                SpannableString telCountText = new SpannableString(mobile.getAct_count() + "/" + mobile.getIn_count() + "/" + mobile.getOn_count());
                telCountText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4F00")), 0, mobile.getAct_count().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                countTelTxt.setText(telCountText);

                ScheduleListTopObject.ScheduleTopItemObject store = topObject.getStore();
                // Same layout for site schedules, taken from the store block.
                SpannableString siteCountText = new SpannableString(store.getAct_count() + "/" + store.getIn_count() + "/" + store.getOn_count());
                siteCountText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4F00")), 0, store.getAct_count().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                countSiteTxt.setText(siteCountText);

                ArrayList<ScheduleDetailObject> listBeans = statisticsObject.getList();
                adapter.setNewData(listBeans);
                // An empty or missing list puts the adapter's empty view in place of rows.
                if (listBeans == null || listBeans.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "area"://区域数据
                List<PurchasingRankingAreaBean.ListBean> areaBeans = ((PurchasingRankingAreaBean)object).getList();
                // With no areas, a short toast is shown and no dialog opens.
                if(areaBeans == null || areaBeans.size() == 0){
                    ToastUtils.showShort("区域列表为空");
                    return;
                }
                showAreaSift(areaBeans);
                break;
        }
    }

    /**
     * Opens the area filter dialog with the current checked flags. On confirm the dialog returns
     * the updated map and every area whose flag is true is collected. areaId becomes those ids
     * joined by CommonUtils.listToString, or empty when none are checked, and the list is then
     * requested again with a loading indicator.
     */
    private void showAreaSift(List<PurchasingRankingAreaBean.ListBean> listBeans) {
        // Seeds the map only while it is still empty, so later openings keep the previous choices.
        if (checkMaps.size() == 0 && listBeans.size() > 0) {
            for (PurchasingRankingAreaBean.ListBean item : listBeans) {
                checkMaps.put(item.getId(), false);
            }
        }
        new ScheduleSiftAreaDialog(this, ScheduleStatisticsActivity.this, listBeans, checkMaps, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String tag) {
                checkMaps = (Map<String, Boolean>) object;
                ArrayList<String> checkAreaIds = new ArrayList<>();
                // Ids are collected in the map's iteration order, which for a HashMap is not the
                // order of the area list.
                Iterator<String> iterator = checkMaps.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Boolean value = checkMaps.get(key);
                    if (value) {
                        checkAreaIds.add(key);
                    }
                }
                if (checkAreaIds.size() == 0) {
                    areaId = "";
                } else {
                    areaId = CommonUtils.listToString(checkAreaIds);
                }
                //单次请求
                scheduleList(true);
            }
        });
    }

    @Override
    public void loadFail(String api, String error) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }

    @Override
    protected void setListener() {
        // Switching tabs sets the label and dateType for the new mode, keeping the stored week,
        // month and year, then requests again.
        dateGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.view_week:
                        dateTxt.setText(DateUtils.weekToDayFormate(weekYear(), weekOfYear));
                        dateType = "0";
                        break;
                    case R.id.view_month:
                        // The month label is the current year, a dash and the unpadded month, like
                        // year-3.
                        dateTxt.setText(Calendar.getInstance().get(Calendar.YEAR) + "-" + month);
                        dateType = "1";
                        break;
                    case R.id.view_year:
                        dateTxt.setText(year + "年");
                        dateType = "2";
                        break;
                }
                scheduleList(true);
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh returns to the first page and requests without the loading indicator.
                pageNo = 1;
                scheduleList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @OnClick({R.id.img_close, R.id.txt_date, R.id.img_left, R.id.img_right, R.id.txt_sift})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.txt_date:
                // Week mode opens the week wheel; month and year modes share the date picker,
                // which shows only the matching column.
                if (dateType.equals("0")) {
                    showBottomWeekPicker();
                } else if (dateType.equals("1")) {
                    showTimePicker();
                } else {
                    showTimePicker();
                }
                break;
            case R.id.img_left://上一周 、 月
                switch (dateType) {
                    case "0":
                        // Week 1 is the lower bound; the early return also skips the request.
                        if (weekOfYear == 1) {
                            return;
                        }
                        weekOfYear -= 1;
                        dateTxt.setText(DateUtils.weekToDayFormate(weekYear(), weekOfYear));
                        break;
                    case "1":
                        // The month cannot go below January, and the year in the label stays the
                        // current year.
                        if (month == 1) {
                            return;
                        }
                        month -= 1;
                        dateTxt.setText(Calendar.getInstance().get(Calendar.YEAR) + "-" + month);
                        break;
                    case "2":
                        // Years have no bound in either direction.
                        year -= 1;
                        dateTxt.setText(year + "年");
                        break;
                }
                scheduleList(true);
                break;
            case R.id.img_right:
                switch (dateType) {
                    case "0":
                        // Week 53 is the upper bound, matching the 53 picker labels.
                        if (weekOfYear == 53) {
                            return;
                        }
                        weekOfYear += 1;
                        dateTxt.setText(DateUtils.weekToDayFormate(weekYear(), weekOfYear));
                        break;
                    case "1":
                        if (month == 12) {
                            return;
                        }
                        month += 1;
                        dateTxt.setText(Calendar.getInstance().get(Calendar.YEAR) + "-" + month);
                        break;
                    case "2":
                        year += 1;
                        dateTxt.setText(year + "年");
                        break;
                }
                scheduleList(true);
                break;
            case R.id.txt_sift:
                //选择区域
                mvpPresenter.areaList();
                break;
        }
    }

    /**
     * 周期选择器
     */
    private void showBottomWeekPicker() {
        // Preselects the current week, so week 10 sits at index 9.
        BottomWheelView wheelView = new BottomWheelView(ScheduleStatisticsActivity.this, null, null, weeks,
                weekOfYear - 1);
        wheelView.setWheelViewOKListener(new BottomWheelView.WheelViewOK() {
            @Override
            public void ok(String name, int position) {
                // Converts the zero-based wheel position back to a week number, so position 0
                // means week 1.
                weekOfYear = position + 1;
                dateTxt.setText(DateUtils.weekToDayFormate(weekYear(), weekOfYear));
                scheduleList(true);
            }
        });
    }

    //选择日期
    private void showTimePicker() {

        // In month mode only the month number is taken from the chosen date, and in year mode only
        // the year; either way the list is requested again.
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (dateType.equals("1")) {
                    month = Integer.parseInt(new SimpleDateFormat("MM").format(date));
                    dateTxt.setText(Calendar.getInstance().get(Calendar.YEAR) + "-" + month);
                } else if (dateType.equals("2")) {
                    year = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
                    dateTxt.setText(year + "年");
                }
                scheduleList(true);
            }
        }).setType(new boolean[]{dateType.equals("2"), dateType.equals("1"), false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isDialog(false)//是否显示为对话框样式
                .setCancelColor(context.getResources().getColor(R.color.green))
                .setSubmitColor(context.getResources().getColor(R.color.green)).build();

        // Preselects the picker from the label when it parses as year-month, as month labels do.
        // The year label ends with the year character, so parsing fails, the exception is printed
        // and the picker keeps its default date.
        if (!StringUtils.isEmpty(dateTxt.getText().toString())) {
            Date date = null;
            try {
                date = new SimpleDateFormat("yyyy-MM").parse(dateTxt.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                pvTime.setDate(calendar);
            }
        }
        pvTime.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-creates the presenter if it is missing, then reloads so the figures refresh each time
        // the screen returns to the foreground.
        if (mvpPresenter == null) {
            mvpPresenter = new SchedulePresenter(ScheduleStatisticsActivity.this, ScheduleStatisticsActivity.this);
        }
        scheduleList(true);
    }
}
