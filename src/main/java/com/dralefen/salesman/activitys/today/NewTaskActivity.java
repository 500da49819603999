/*
 * Collects a task name, a date range, an optional description and a list of selected customers,
 * then submits them as one map to the CRM createTask call and closes the screen on success. Intent
 * extras seed the start date, the temporary flag and any preselected customers. initData renders
 * them, and setListener wires the title bar, both date pickers, the customer chooser and per-row
 * removal. The customer list is shared by the adapter, the chooser round trip and the submit step,
 * and each of them replaces or mutates it. When the temporary flag is non-empty, both dates are
 * fixed to the start date and cannot be edited.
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
import com.dralefen.salesman.adapters.PlanNewTaskAdapter;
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

public class NewTaskActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.task_name)
    EditText taskName;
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

    /**
     * Displays customBean; each change to that list is followed by setNewData so the rows match
     * what will be submitted.
     */
    private PlanNewTaskAdapter planNewTaskAdapter;
    /**
     * Captured once in initData; both date pickers open on the day after this moment, not on the
     * day currently chosen.
     */
    private Calendar cal;
    private String strDateStart;
    /**
     * Epoch milliseconds of strDateStart; 0 means unset or unparsed, and the end-date picker then
     * falls back to tomorrow as its floor.
     */
    private long startTime = 0;
    private String strDateEnd;
    /**
     * Epoch milliseconds of the chosen end date; while it is 0 the start-date picker has no upper
     * limit.
     */
    private long endTime = 0;
    private int REQUEST_CODE = 100;//选择客户回调

    /**
     * Any non-empty value marks a temporary task, which locks both dates to the start date.
     */
    private String is_temporary;
    /**
     * Never null after getExtras, because it defaults to an empty list, so the size checks below
     * need no null guard.
     */
    private List<CustomListBean.ListBean> customBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is installed before super.onCreate, so the views exist before the base
        // class's creation logic runs.
        setContentView(R.layout.activity_new_task);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        strDateStart = intent.getStringExtra("date");
        try {
            // If the date text does not parse, the exception is only logged and startTime stays 0.
            startTime = DateUtils.dateToStamp2(strDateStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        is_temporary = intent.getStringExtra("is_temporary");
        // Preselected customers arrive as a Serializable list; without them an empty list is used
        // so the adapter and counters still work.
        if (intent.getSerializableExtra("customBean") != null) {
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
        // The start label is the date followed by its weekday in parentheses; the end label stays
        // blank until picked, unless the task is temporary.
        tvStartDate.setText(strDateStart + "(" + week + ")");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        customList.setLayoutManager(manager);
        customList.setNestedScrollingEnabled(false);
        customList.setHasFixedSize(true);
        customList.setFocusable(false);
        planNewTaskAdapter = new PlanNewTaskAdapter(R.layout.item_selected_custom_list, customBean);
        customList.setAdapter(planNewTaskAdapter);

        //是临时任务
        if (!StringUtils.isEmpty(is_temporary)) {
            // With the drawables removed and the rows disabled, no picker can open for a temporary
            // task, and its end date mirrors the start.
            startDate.setCompoundDrawables(null, null, null, null);
            layout_start_date.setEnabled(false);
            endDate.setCompoundDrawables(null, null, null, null);
            layout_end_date.setEnabled(false);
            tvEndDate.setText(strDateStart + "(" + week + ")");
        }
        // The selected-customer section is hidden when nothing is preselected; onActivityResult
        // and row removal show it again once the list is non-empty.
        if (customBean.size() > 0) {
            listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
            numCustom.setText("共" + customBean.size() + "家客户");
        } else {
            linearCustom.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chooser's OK result is handled; a cancelled chooser leaves the current
        // selection untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {//返回的客户信息
            // The returned list replaces customBean outright, so customers deselected in the
            // chooser are dropped here too.
            customBean = (List<CustomListBean.ListBean>) data.getSerializableExtra("selectCustomBean");
            if (customBean.size() > 0) {
                linearCustom.setVisibility(View.VISIBLE);
                listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                numCustom.setText("共" + customBean.size() + "家客户");
            } else {
                linearCustom.setVisibility(View.GONE);
                // With an empty list the header count still updates to zero while the section is
                // hidden and the summary text is cleared.
                listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                numCustom.setText("");
            }
            planNewTaskAdapter.setNewData(customBean);//新增数据
        }
    }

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
                createTask();
            }
        });
        //选择时间操作
        layout_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the day after cal. The picker's month is zero-based, hence
                // month + 1, so month index 2 and day 5 are stored as year-3-5 with no zero
                // padding.
                DatePickerDialog datePicker = new DatePickerDialog(NewTaskActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year,
                                                  int month, int day) {
                                strDateStart = year + "-" + (month + 1) + "-" + day;
                                String week = DateUtils.getWeek(strDateStart);
                                tvStartDate.setText(strDateStart + "(" + week + ")");
                                try {
                                    startTime = DateUtils.dateToStamp2(strDateStart);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal
                        .get(Calendar.DATE) + 1);
                DatePicker picker = datePicker.getDatePicker();
                long time = new Date().getTime();
                // 86,400,000 ms, which fits in an int before it is widened to long in the
                // additions below.
                long aDay = 1000 * 60 * 60 * 24;
                // The start date must be at least one day after now; once an end date exists it
                // also caps the start, so the range cannot invert.
                if (endTime == 0) {
                    picker.setMinDate(time + aDay);
                } else {
                    picker.setMinDate(time + aDay);
                    picker.setMaxDate(endTime);
                }
                datePicker.show();
            }
        });
        layout_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePicker = new DatePickerDialog(NewTaskActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year,
                                                  int month, int day) {
                                strDateEnd = year + "-" + (month + 1) + "-" + day;
                                String week = DateUtils.getWeek(strDateEnd);
                                tvEndDate.setText(strDateEnd + "(" + week + ")");
                                try {
                                    endTime = DateUtils.dateToStamp2(strDateEnd);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal
                        .get(Calendar.DATE) + 1);
                DatePicker picker = datePicker.getDatePicker();
                long time = new Date().getTime();
                long aDay = 1000 * 60 * 60 * 24;
                // The end date may not precede the start timestamp; if the start never parsed,
                // tomorrow is used as the floor instead.
                if (startTime == 0) {
                    picker.setMinDate(time + aDay);
                } else {
                    picker.setMinDate(startTime);
                }
                datePicker.show();
            }
        });

        //选择客户
        choseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current selection goes out under the same key the chooser sends back, so the
                // chooser can open with these customers already included.
                Intent intent = new Intent(NewTaskActivity.this, CustomListMouchChoseActivity.class);
                intent.putExtra("selectCustomBean", (Serializable) customBean);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        planNewTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on any child view in a row removes that row's customer from the shared
                // list; counters and visibility are then refreshed the same way as in
                // onActivityResult.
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
                planNewTaskAdapter.setNewData(customBean);
            }
        });
    }

    /**
     * Holds the latest request's observer so onDestroy can release it; each submit replaces the
     * reference.
     */
    private CrmBaseObserver<Object> crmBaseObserver;

    private void createTask() {
        HashMap<String, Object> map = new HashMap<>();
        // Validation stops at the first problem, in the order name, start date, end date, and each
        // problem is shown in a dialog before any request is built.
        if (StringUtils.isEmpty(taskName.getText().toString().trim())) {
            showTextDialog("请输入任务名称");
            return;
        }
        map.put("name", taskName.getText().toString().trim());//任务名称
        // 临时任务
        if (!StringUtils.isEmpty(is_temporary)) {
            map.put("start_date", strDateStart);//开始日期
            map.put("end_date", strDateStart);//结束日期
            map.put("is_temporary", 1);//是否为临时任务(1:是/0:否)
        } else {
            if (StringUtils.isEmpty(strDateStart)) {
                showTextDialog("请选择开始日期");
                return;
            } else {
                try {
                    //经时间戳转换日期格式
                    String dateStamp = DateUtils.stampToDate2("" + DateUtils.dateToStamp2(strDateStart));
                    map.put("start_date", dateStamp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (StringUtils.isEmpty(strDateEnd)) {
                showTextDialog("请选择结束日期");
                return;
            } else {
                try {
                    //经时间戳转换日期格式
                    String dateStamp = DateUtils.stampToDate2("" + DateUtils.dateToStamp2(strDateEnd));
                    map.put("end_date", dateStamp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            map.put("is_temporary", 0);//是否为临时任务(1:是/0:否)
        }
        // The description is always sent, as an empty string when the field is blank.
        map.put("remark", etDescribe.getText().toString().trim());//描述

        // Customer keys are sent only for a non-empty list, which guarantees each builder has a
        // trailing comma to delete. Ids 7 and 9 become "7,9", and names are joined the same way in
        // the same order.
        if (customBean.size() > 0) {
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < customBean.size(); i++) {
                ids.append(customBean.get(i).getId());
                ids.append(",");
                names.append(customBean.get(i).getName());
                names.append(",");
            }
            ids.deleteCharAt(ids.length() - 1);
            names.deleteCharAt(names.length() - 1);
            map.put("customer_ids", ids.toString());//客户ids
            map.put("customer_names", names.toString());//客户名称
        }
        // Only onSuccess is overridden; the toast and finish run on the main thread because of
        // observeOn below.
        crmBaseObserver = new CrmBaseObserver<Object>(this, true) {

            @Override
            public void onSuccess(Object result) {
                Toast.makeText(NewTaskActivity.this, "新建任务成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // The request is subscribed on the io scheduler, and results are delivered on the Android
        // main thread, where UI calls are allowed.
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .createTask(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null until the first submit, so the observer is destroyed only when a
        // request was started.
        if (crmBaseObserver != null) {
            crmBaseObserver.destroy();
        }
    }
}
