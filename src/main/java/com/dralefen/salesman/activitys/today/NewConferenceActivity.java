/*
 * Builds a new-conference form and submits it as a key/value map through the CRM API, closing the
 * screen once the call succeeds. The start date comes in the "date" extra. A non-empty
 * "is_temporary" extra locks both dates to that single day. The selected customers come either
 * from the starting intent or from the customer picker's result, and are shown through the
 * adapter. Removing a customer from the list, or returning from the picker, reassigns customBean
 * and redraws the counts. The startTime and endTime stamps are shared by the two date pickers to
 * limit each other's range, and the request observer is kept in a field so onDestroy can dispose
 * of it.
 */
package com.dralefen.salesman.activitys.today;

import android.app.Activity;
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
import com.dralefen.salesman.adapters.PlanNewConferenceAdapter;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:新建会议
 */

public class NewConferenceActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.conference_name)
    EditText conferenceName;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.layout_start_date)
    AutoLinearLayout layout_start_date;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.layout_end_date)
    AutoLinearLayout layout_end_date;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.chose_custom)
    AutoLinearLayout choseCustom;
    @BindView(R.id.num_custom)
    TextView numCustom;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.list_customNum)
    TextView listCustomNum;
    @BindView(R.id.custom_list)
    RecyclerView customList;
    @BindView(R.id.linear_custom)
    AutoLinearLayout linearCustom;
    private PlanNewConferenceAdapter planNewConferenceAdapter;
    /**
     * Any non-empty value switches the screen to single-day mode; its actual content is never
     * read.
     */
    private String is_temporary;

    private String strDateStart;
    private String strDateEnd;
    /**
     * Backing list for the adapter and the source of customer_ids and customer_names; it is
     * replaced wholesale when the picker returns a result.
     */
    private List<CustomListBean.ListBean> customBean;
    private Calendar cal;
    /**
     * Millisecond stamps of the chosen dates; 0 means no date has been picked yet, which the
     * pickers test for.
     */
    private long startTime = 0;
    private long endTime = 0;
    private int REQUEST_CODE = 100;
    private CrmBaseObserver<Object> crmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so whatever the base class does with views in
        // its onCreate finds this layout already in place.
        setContentView(R.layout.activity_new_conference);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        strDateStart = intent.getStringExtra("date");
        try {
            // If parsing fails, the exception is only printed and startTime stays 0, so the end
            // picker falls back to tomorrow as its minimum.
            startTime = DateUtils.dateToStamp2(strDateStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        is_temporary = intent.getStringExtra("is_temporary");
        if (intent.getSerializableExtra("customBean") != null) {
            // The unchecked cast relies on the sender having put a List of ListBean under this
            // key.
            customBean = (List<CustomListBean.ListBean>) intent.getSerializableExtra("customBean");
        } else {
            customBean = new ArrayList<>();
        }
    }

    @Override
    protected void initData() {
        userName.setText(ShareUtils.getRealName());
        cal = Calendar.getInstance();
        String week = DateUtils.getWeek(strDateStart);
        tvStartDate.setText(strDateStart + "(" + week + ")");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        customList.setLayoutManager(layoutManager);
        customList.setNestedScrollingEnabled(false);
        customList.setHasFixedSize(true);
        customList.setFocusable(false);
        planNewConferenceAdapter = new PlanNewConferenceAdapter(R.layout.item_selected_custom_list, customBean);
        customList.setAdapter(planNewConferenceAdapter);
        // In single-day mode both date rows lose their icons and clicks, and the end label shows
        // the start day.
        if (!StringUtils.isEmpty(is_temporary)) {
            startDate.setCompoundDrawables(null, null, null, null);
            layout_start_date.setEnabled(false);
            endDate.setCompoundDrawables(null, null, null, null);
            layout_end_date.setEnabled(false);
            tvEndDate.setText(strDateStart + "(" + week + ")");
        }
        if (customBean.size() > 0) {
            listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
            numCustom.setText("共" + customBean.size() + "家客户");
        } else {
            // With no customers the whole customer section is hidden; the result and removal
            // handlers show it again.
            linearCustom.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // The picker's list replaces customBean outright, so later removals act on the
            // returned list.
            customBean = (List<CustomListBean.ListBean>) data.getSerializableExtra("selectCustomBean");
            if (customBean.size() > 0) {
                // The section is made visible again because initData may have hidden it when the
                // list started empty.
                linearCustom.setVisibility(View.VISIBLE);
                listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                numCustom.setText("共" + customBean.size() + "家客户");
            } else {
                linearCustom.setVisibility(View.GONE);
                listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                numCustom.setText("");
            }


            planNewConferenceAdapter.setNewData(customBean);
        }
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//             新建会议
                createConference();
            }
        });
        layout_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                开始日期
                DatePickerDialog datePickerDialog = new DatePickerDialog(NewConferenceActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is 0-based, so a month index of 2 becomes "3"; day
                        // and month are not zero-padded.
                        strDateStart = year + "-" + (month + 1) + "-" + dayOfMonth;
                        String week = DateUtils.getWeek(strDateStart);
                        tvStartDate.setText(strDateStart + "(" + week + ")");
                        try {
                            startTime = DateUtils.dateToStamp2(strDateStart);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH) + 1);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                long currentTime = new Date().getTime();
                // 24*60*60*1000 = 86,400,000 ms, so the earliest selectable start is one day after
                // the current moment.
                long tomorrow = currentTime + 24 * 60 * 60 * 1000;
                if (endTime == 0) {
                    datePicker.setMinDate(tomorrow);
                } else {
                    datePicker.setMinDate(tomorrow);
                    // Once an end date exists, the start can't be set later than it.
                    datePicker.setMaxDate(endTime);
                }
                datePickerDialog.show();
            }
        });
        layout_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                结束日期
                DatePickerDialog datePickerDialog = new DatePickerDialog(NewConferenceActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        strDateEnd = year + "-" + (month + 1) + "-" + dayOfMonth;
                        String week = DateUtils.getWeek(strDateEnd);
                        tvEndDate.setText(strDateEnd + "(" + week + ")");
                        try {
                            endTime = DateUtils.dateToStamp2(strDateEnd);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH) + 1);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                long currentTime = new Date().getTime();
                long tomorrow = currentTime + 24 * 60 * 60 * 1000;
                if (startTime == 0) {
                    datePicker.setMinDate(tomorrow);
                } else {
                    // Once a start date exists, the end can be no earlier than that start;
                    // otherwise the floor is tomorrow.
                    datePicker.setMinDate(startTime);
                }
                datePickerDialog.show();
            }
        });
        choseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                选择客户
                Intent intent = new Intent(NewConferenceActivity.this, CustomListMouchChoseActivity.class);
                // The current selection is sent to the picker so it can open with these customers
                // already chosen; its answer arrives in onActivityResult under the same key.
                intent.putExtra("selectCustomBean", (Serializable) customBean);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        planNewConferenceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter position, which matches the index in customBean because
                // the adapter is fed this same list.
                customBean.remove(position);
                if (customBean.size() > 0) {
                    linearCustom.setVisibility(View.VISIBLE);
                    listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                    numCustom.setText("共" + customBean.size() + "家客户");
                } else {
                    linearCustom.setVisibility(View.GONE);
                    listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                    numCustom.setText("");
                }

                planNewConferenceAdapter.setNewData(customBean);
            }
        });
    }

    /**
     * Validates the form in order (name, then start, then end) and returns at the first missing
     * value, so no request is sent.
     */
    private void createConference() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        String name = conferenceName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            showTextDialog("请输入会议名称");
            return;
        }
        stringObjectMap.put("name", conferenceName.getText().toString().trim());
        if (StringUtils.isEmpty(is_temporary)) {
            if (StringUtils.isEmpty(strDateStart)) {
                showTextDialog("请选择开始日期");
                return;
            }
            try {
                // The date string is turned into a stamp and back through stampToDate2 before it
                // is sent; a parse failure is swallowed and leaves the key out of the map.
                String date = "" + DateUtils.dateToStamp2(strDateStart);
                stringObjectMap.put("start_date", DateUtils.stampToDate2(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (StringUtils.isEmpty(strDateEnd)) {
                showTextDialog("请选择结束日期");
                return;
            }
            try {
                String date1 = "" + DateUtils.dateToStamp2(strDateEnd);
                stringObjectMap.put("end_date", DateUtils.stampToDate2(date1));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            stringObjectMap.put("is_temporary", 0);
        } else {
            // In single-day mode the received date string is sent unchanged as both start and end.
            stringObjectMap.put("start_date", strDateStart);
            stringObjectMap.put("end_date", strDateStart);
            stringObjectMap.put("is_temporary", 1);
        }
        stringObjectMap.put("remark", etDescribe.getText().toString().trim());
        // The joins only happen when the list has at least one entry, which guarantees there is a
        // trailing comma for deleteCharAt to remove.
        if (customBean.size() > 0) {
            StringBuilder strId = new StringBuilder();
        StringBuilder strName = new StringBuilder();
            for (int i= 0;i<customBean.size(); i++){
                strId.append(customBean.get(i).getId());
                strId.append(",");
                strName.append(customBean.get(i).getName());
                strName.append(",");
            }
            // ids 7 and 9 build "7,9,", and dropping the last character gives "7,9"; names are
            // joined the same way.
            strId.deleteCharAt(strId.length() - 1);
            strName.deleteCharAt(strName.length() - 1);
            stringObjectMap.put("customer_ids", strId.toString());
            stringObjectMap.put("customer_names", strName.toString());
        }
        // The observer is kept in a field so onDestroy can dispose of it if the activity closes
        // before the response arrives.
        crmBaseObserver = new CrmBaseObserver<Object>(this,true) {
            @Override
            public void onSuccess(Object msg) {
                Toast.makeText(NewConferenceActivity.this, "新建会议成功", Toast.LENGTH_SHORT).show();
                NewConferenceActivity.this.finish();
            }
        };
        // The request runs on the IO scheduler, and its result is delivered on the main thread,
        // where the Toast and finish must run.
        CrmRetrofitUtil.getInstance().getApiService().createConference(stringObjectMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // It is null when no submit was ever attempted.
        if (crmBaseObserver != null) {
            crmBaseObserver.destroy();
        }
    }
}
