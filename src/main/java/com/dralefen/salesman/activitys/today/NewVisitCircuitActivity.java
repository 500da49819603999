/*
 * Builds the form for a new visit route and submits it to the CRM service. Users pick customers
 * and a repetition pattern on other screens, whose results come back through onActivityResult.
 * They pick start and end dates in date dialogs; each dialog reads the other date's timestamp to
 * limit its own range. The chosen values stay in fields: customBean, strDateStart/strDateEnd,
 * startTime/endTime, selectName and selectId. createCircuit checks them in order and turns them
 * into a request map. A successful response closes the screen, and onDestroy releases the pending
 * observer.
 */
package com.dralefen.salesman.activitys.today;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.NewVisitCircuitAdapter;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 新建拜访线路
 */
public class NewVisitCircuitActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.et_circuit_name)
    EditText etCircuitName;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.layout_start_date)
    AutoLinearLayout layoutStartDate;
    @BindView(R.id.tv_chose_repetition)
    TextView tvChoseRepetition;
    @BindView(R.id.chose_repetition)
    AutoLinearLayout choseRepetition;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.layout_end_date)
    AutoLinearLayout layoutEndDate;
    @BindView(R.id.num_custom)
    TextView numCustom;
    @BindView(R.id.chose_custom)
    AutoLinearLayout choseCustom;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.list_customNum)
    TextView listCustomNum;
    @BindView(R.id.custom_list)
    RecyclerView customList;
    @BindView(R.id.linear_custom)
    AutoLinearLayout linearCustom;

    /**
     * Request code for the customer picker; onActivityResult handles that result only when the
     * result code is RESULT_OK.
     */
    private int REQUEST_CODE = 100;
    /**
     * Taken once in initData, so both date dialogs open on the day the screen was set up.
     */
    private Calendar cal;
    /**
     * Customers currently selected. The picker result replaces this list as a whole, and the
     * delete icon removes entries from it by position. createCircuit refuses to submit while it is
     * empty.
     */
    private List<CustomListBean.ListBean> customBean;
    /**
     * Unpadded "year-month-day" text built by the start dialog, for example month index 2 and day
     * 5 give "Y-3-5"; null until a date is picked.
     */
    private String strDateStart;
    private String strDateEnd;
    /**
     * Millisecond stamps of the picked dates, where 0 means not yet picked. Each date dialog reads
     * the other one to bound its range.
     */
    private long startTime = 0;
    private long endTime = 0;
    private String selectName;//选中的重复类型
    /**
     * Repetition values returned with result code 108. They are weekday indexes 0–6 for weekly
     * repetition, or zero-based day-of-month indexes for monthly repetition. The list stays null
     * until the first result arrives.
     */
    private List<Integer> selectId;
    private NewVisitCircuitAdapter newVisitCircuitAdapter;
    /**
     * Kept in a field so onDestroy can release the request still in flight.
     */
    private CrmBaseObserver<Object> crmBaseObserver;

    @Override
    protected void getExtras() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the layout before the base onCreate runs, so the view hierarchy already exists when
        // that method executes.
        setContentView(R.layout.activity_new_visit_circuit);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Starts as an empty list so the size checks and the putExtra to the picker work before
        // any customer is chosen.
        customBean = new ArrayList<>();
        cal = Calendar.getInstance();
        userName.setText(ShareUtils.getRealName());
        // The selected-customer section stays hidden until at least one customer is chosen.
        linearCustom.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        customList.setLayoutManager(layoutManager);
        customList.setNestedScrollingEnabled(false);
        customList.setHasFixedSize(true);
        customList.setFocusable(false);
        // Created without data; the list is filled later through setNewData whenever the selection
        // changes.
        newVisitCircuitAdapter = new NewVisitCircuitAdapter(R.layout.item_selected_custom_list, null);
        customList.setAdapter(newVisitCircuitAdapter);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewVisitCircuitActivity.this.finish();
            }
        });
        //新建拜访线路
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createCircuit();
            }
        });

        //选择客户
        choseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current selection under "selectCustomBean". The result comes back
                // under the same key and is handled in onActivityResult.
                Intent intent = new Intent(NewVisitCircuitActivity.this, CustomListMouchChoseActivity.class);
                intent.putExtra("selectCustomBean", (Serializable) customBean);
                intent.putExtra("onlyMine", true);//只搜索自己负责的
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        //执行日期
        layoutStartDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens on the date held in cal. The bounds set below decide which days can
                // actually be chosen.
                DatePickerDialog dialog = new DatePickerDialog(NewVisitCircuitActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, hence the +1; day and month are not
                                // zero-padded.
                                strDateStart = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                String weekStr = DateUtils.getWeek(strDateStart);
                                tvStartDate.setText(strDateStart + "(" + weekStr + ")");
                                try {
                                    // If parsing fails, startTime keeps its previous value, so the
                                    // end dialog's bounds still use the old start.
                                    startTime = DateUtils.dateToStamp2(strDateStart);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }
                        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
                DatePicker datePicker = dialog.getDatePicker();
                long currentTime = new Date().getTime();
                // Without an end date, the start can be any day from now on. With one, the
                // earliest start is three months before the end, but never earlier than now, and
                // the latest start is the end date.
                if (endTime == 0) {
                    datePicker.setMinDate(currentTime);
                } else {
                    Calendar calendarStart = Calendar.getInstance();
                    Date start = new Date();
                    start.setTime(endTime);
                    calendarStart.setTime(start);
                    calendarStart.add(Calendar.MONTH, -3);
                    Date startMonth = calendarStart.getTime();
                    // This local shadows the startTime field. It holds end minus three months and
                    // changes nothing outside this branch.
                    long startTime = startMonth.getTime();
                    // Example: an end date five months from now gives a minimum two months from
                    // now. An end date one month away gives a past value, so the minimum falls
                    // back to now.
                    if (startTime > currentTime) {
                        datePicker.setMinDate(startTime);
                    } else {
                        datePicker.setMinDate(currentTime);
                    }
                    // If the stored end lies before now, the maximum is clamped to now, so the
                    // maximum is never earlier than the minimum.
                    datePicker.setMaxDate(endTime > currentTime ? endTime : currentTime);
                }
                dialog.show();
            }
        });


        //结束执行日期
        layoutEndDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DatePickerDialog dialog = new DatePickerDialog(NewVisitCircuitActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                strDateEnd = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                String week = DateUtils.getWeek(strDateEnd);
                                tvEndDate.setText(strDateEnd + "(" + week + ")");
                                try {
                                    // The field endTime is set here, not the local of the same
                                    // name declared further down in this click handler.
                                    endTime = DateUtils.dateToStamp2(strDateEnd);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));

                DatePicker datePicker = dialog.getDatePicker();
                //当前日期
                long currentTime = (new Date()).getTime();
                // Derives the upper bound for the end date. For example, a start ten days away
                // allows ends up to three months after that start.
                Calendar calendarEnd = Calendar.getInstance();
                Date end = new Date();
                end.setTime(startTime);
                calendarEnd.setTime(end);
                calendarEnd.add(Calendar.MONTH, 3);
                Date endMonth = calendarEnd.getTime();
                // This local shadows the endTime field. When no start is picked it is computed
                // from stamp 0 but not used, because that branch sets only a minimum.
                long endTime = endMonth.getTime();
                // With no start only the lower bound of now is set; with a start the end lies
                // between the start (never earlier than now) and the upper bound.
                if (startTime == 0) {
                    datePicker.setMinDate(currentTime);
                } else {
                    datePicker.setMinDate(startTime > currentTime ? startTime : currentTime);
                    datePicker.setMaxDate(endTime);
                }
                dialog.show();
            }
        });

        //选择日程重复
        choseRepetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewVisitCircuitActivity.this, ScheduleRepetitionActivity.class);
                // The previous choice is sent back only after a repetition type has been chosen
                // once.
                if (!StringUtils.isEmpty(selectName)) {
                    intent.putExtra("selectName", selectName);
                    intent.putExtra("selectId", (Serializable) selectId);
                }
                // The request code 200 is not checked on return; onActivityResult recognises this
                // screen by its result code, 108.
                NewVisitCircuitActivity.this.startActivityForResult(intent, 200);
            }
        });

        //图标点击删除
        newVisitCircuitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list handed to the adapter, so the item removed
                // matches the row that was tapped.
                customBean.remove(position);
                if (customBean.size() > 0) {
                    linearCustom.setVisibility(View.VISIBLE);
                    listCustomNum.setText("已选择客户列表" + "(共" + customBean.size() + "家" + ")");
                    numCustom.setText("共" + customBean.size() + "家客户");
                } else {
                    linearCustom.setVisibility(View.GONE);
                    listCustomNum.setText("已选择客户列表" + "(共" + customBean.size() + "家" + ")");
                    numCustom.setText("");
                }
                // Passes the list to the adapter again so the removed row disappears.
                newVisitCircuitAdapter.setNewData(customBean);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches on the result code first. RESULT_OK is honoured only for REQUEST_CODE, and 108
        // is handled whatever the request code.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == REQUEST_CODE) {
                    // Replaces the whole selection with the picker's list, so the result must hold
                    // the full set and not only new additions.
                    customBean = (List<CustomListBean.ListBean>) data.getSerializableExtra("selectCustomBean");
                    if (customBean.size() > 0) {
                        linearCustom.setVisibility(View.VISIBLE);
                        listCustomNum.setText("已选择客户列表" + "(共" + customBean.size() + "家" + ")");
                        numCustom.setText("共" + customBean.size() + "家客户");
                    } else {
                        linearCustom.setVisibility(View.GONE);
                        listCustomNum.setText("已选择客户列表" + "(共" + customBean.size() + "家" + ")");
                        numCustom.setText("");
                    }
                    newVisitCircuitAdapter.setNewData(customBean);
                }
                break;

            case 108://日程重复

                // Both values are read before any switch, so createCircuit can also use them for
                // loop_includes and loop_type.
                selectName = data.getStringExtra("selectName");
                selectId = (List<Integer>) data.getSerializableExtra("selectId");
                // A selectName other than the two handled types leaves the label unchanged.
                switch (selectName) {
                    case "每周重复"://每周多选

                        // Sorts in place, so the ids sent later in loop_includes are ascending.
                        // Example: [3,1] becomes [1,3], then "每周一,每周三," and finally "每周一,每周三"
                        // after the trim below.
                        Collections.sort(selectId);
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < selectId.size(); i++) {
                            switch (selectId.get(i)) {
                                case 0://周日
                                    sb.append("每周日,");
                                    break;
                                case 1://周一
                                    sb.append("每周一,");
                                    break;
                                case 2://周二
                                    sb.append("每周二,");
                                    break;
                                case 3://周三
                                    sb.append("每周三,");
                                    break;
                                case 4://周四
                                    sb.append("每周四,");
                                    break;
                                case 5://周五
                                    sb.append("每周五,");
                                    break;
                                case 6://周六
                                    sb.append("每周六,");
                                    break;
                            }
                        }
                        if (sb.length() > 0) {
                            // Drops the trailing comma added after the last day.
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        tvChoseRepetition.setText(sb.toString().trim());
                        break;

                    case "每月重复"://每月多选

                        StringBuilder sb1 = new StringBuilder();
                        Collections.sort(selectId);
                        sb1.append("每月");
                        for (int i = 0; i < selectId.size(); i++) {
                            // Ids are zero-based days, so [4,0] sorts to [0,4] and shows
                            // "每月1号,5号".
                            sb1.append((selectId.get(i) + 1) + "号" + ",");
                        }
                        if (sb1.length() > 0) {
                            sb1.deleteCharAt(sb1.length() - 1);
                        }
                        tvChoseRepetition.setText(sb1.toString().trim());
                        break;
                }
                break;
            default:
                break;
        }

    }

    /**
     * 新建拜访线路
     */
    private void createCircuit() {
        // Checks fields in a fixed order: name, start date, end date, repetition, then customers.
        // The first missing one shows a dialog and returns, so no request goes out.
        HashMap<String, Object> map = new HashMap<>();
        //线路名称
        if (StringUtils.isEmpty(etCircuitName.getText().toString().trim())) {
            showTextDialog("请输入线路名称");
            return;
        } else {
            map.put("name", etCircuitName.getText().toString().trim());
        }
        //拜访执行日期
        if (StringUtils.isEmpty(strDateStart)) {
            showTextDialog("请选择执行日期");
            return;
        } else {
            try {
                // Turns the unpadded picker text into a stamp and back through DateUtils, so the
                // map holds stampToDate2's format instead of the raw "Y-M-D" string.
                map.put("start_date", DateUtils.stampToDate2(DateUtils.dateToStamp2(strDateStart) + ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        //拜访结束执行日期
        if (StringUtils.isEmpty(strDateEnd)) {
            showTextDialog("请选择结束重复");
            return;
        } else {
            try {
                map.put("end_date", DateUtils.stampToDate2(DateUtils.dateToStamp2(strDateEnd) + ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        //拜访日期重复
        if (selectId == null) {
            showTextDialog("请选择日程重复");
            return;
        } else {
            // Joins the ids with commas and drops the last one, for example [1,3] gives "1,3".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectId.size(); i++) {
                sb.append(selectId.get(i) + ",");
            }
            sb.deleteCharAt(sb.length() - 1);
            map.put("loop_includes", sb.toString().trim());

            //重复类型
            switch (selectName) {
                case "每周重复"://每周多选
                    map.put("loop_type", "w");
                    break;
                case "每月重复"://每月多选
                    map.put("loop_type", "d");
                    break;
            }
            //拜访线路描述
            map.put("remark", etDescribe.getText().toString().trim());
            //拜访人
            map.put("user_id", ShareUtils.getUserId());
            //客户id
            if (customBean.size() > 0) {
                StringBuilder customerIds = new StringBuilder();
                for (int i = 0; i < customBean.size(); i++) {
                    customerIds.append(customBean.get(i).getId());
                    customerIds.append(",");
                }
                // Removes the separator after the last id, for example ids 12 and 40 give "12,40".
                customerIds.deleteCharAt(customerIds.length() - 1);
                map.put("customer_ids", customerIds.toString());
            } else {
                showTextDialog("请选择客户");
                return;
            }
        }
        // onSuccess shows a toast and closes the screen, so a successful create returns to the
        // previous screen.
        crmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                Toast.makeText(NewVisitCircuitActivity.this, "新建拜访线路", Toast.LENGTH_SHORT).show();
                NewVisitCircuitActivity.this.finish();
            }
        };
        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // onSuccess can touch views and call finish.
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .createRoute(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null if createCircuit never got past its checks, so nothing needs releasing
        // in that case.
        if (crmBaseObserver != null) {
            crmBaseObserver.destroy();
        }
    }
}
