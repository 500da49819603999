/*
 * Lets the user fill in and submit a new training entry with a name, start and end dates, a
 * description and a set of selected customers. getExtras reads the starting date, a temporary flag
 * and any preselected customers from the launching Intent, and initData fills the views from those
 * values. setListener wires up the date pickers, the customer chooser, item removal and the submit
 * button. The pickers share strDateStart/strDateEnd and startTime/endTime, use them to bound each
 * other's ranges, and createTrain checks them before posting a parameter map through
 * CrmRetrofitUtil.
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
import com.dralefen.salesman.adapters.PlanNewTrainAdapter;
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

/**
 * 制定计划——新建培训
 */
public class NewTrainActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.train_name)
    EditText trainName;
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
     * Date text in "year-month-day" form as the pickers build it, without zero padding: month
     * index 2 and day 5 end in "-3-5".
     */
    private String strDateStart;
    private String strDateEnd;
    /**
     * Millisecond stamps from DateUtils.dateToStamp2, where 0 means not set; each picker tests the
     * other's stamp to decide whether to apply a bound.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Captured once in initData; both pickers open on this calendar's day plus one.
     */
    private Calendar cal;
    /**
     * Any non-empty value switches to temporary mode, in which both dates are fixed to the
     * passed-in date.
     */
    private String is_temporary;

    /**
     * Links the chooser launched from choseCustom to the result accepted in onActivityResult.
     */
    private int REQUEST_CODE = 100;
    private PlanNewTrainAdapter planNewTrainAdapter;
    /**
     * Backs the adapter and supplies the ids and names sent on submit; getExtras guarantees it is
     * non-null.
     */
    private List<CustomListBean.ListBean> customBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so the view hierarchy already exists
        // while that call proceeds.
        setContentView(R.layout.activity_new_train);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        strDateStart = intent.getStringExtra("date");
        try {
            // If the date does not parse, the stack trace is printed and startTime stays 0, so the
            // end picker falls back to its 24-hour floor.
            startTime = DateUtils.dateToStamp2(strDateStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        is_temporary = intent.getStringExtra("is_temporary");
        // A missing extra gives an empty list, so the later size checks need no null test.
        if (intent.getSerializableExtra("customBean") != null) {
            customBean = (List<CustomListBean.ListBean>) intent.getSerializableExtra("customBean");
        } else {
            customBean = new ArrayList<>();
        }
    }

    @Override
    protected void initData() {
        // Reads strDateStart and customBean, so getExtras must already have run.
        userName.setText(ShareUtils.getRealName());
        cal = Calendar.getInstance();
        String week = DateUtils.getWeek(strDateStart);
        // Labels show the date followed by DateUtils.getWeek's weekday in parentheses.
        tvStartDate.setText(strDateStart + "(" + week + ")");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        customList.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the enclosing layout handles scrolling for this list.
        customList.setNestedScrollingEnabled(false);
        customList.setHasFixedSize(true);
        customList.setFocusable(false);
        planNewTrainAdapter = new PlanNewTrainAdapter(R.layout.item_selected_custom_list, customBean);
        customList.setAdapter(planNewTrainAdapter);

        // Temporary mode removes the rows' compound drawables and disables both date rows, and the
        // end label repeats the start date.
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
            // With no customers selected, the whole summary block is hidden.
            linearCustom.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_CODE replaces the selection; a cancelled chooser keeps the
        // current list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // Replaces the list reference, which is why the adapter is reset with setNewData at
            // the end.
            customBean = (List<CustomListBean.ListBean>) data.getSerializableExtra("selectCustomBean");
            if (customBean.size() > 0) {
                linearCustom.setVisibility(View.VISIBLE);
                listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                numCustom.setText("共" + customBean.size() + "家客户");

            } else {
                // An empty selection hides the list, shows a count of zero and clears the short
                // count line.
                linearCustom.setVisibility(View.GONE);
                listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                numCustom.setText("");
            }
            planNewTrainAdapter.setNewData(customBean);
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
                createTrain();
            }
        });

        layout_start_date.setOnClickListener(new View.OnClickListener() {
            //选择开始日期
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(NewTrainActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                strDateStart = year + "-" + (month + 1) + "-" + dayOfMonth;
                                String week = DateUtils.getWeek(strDateStart);
                                tvStartDate.setText(strDateStart + "(" + week + ")");
                                try {
                                    startTime = DateUtils.dateToStamp2(strDateStart);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH) + 1);
                DatePicker datePicker = dialog.getDatePicker();
                // earliest selectable date is one day from now
                long time = new Date().getTime() + 86400000L;
                // The floor is now plus 86,400,000 ms (24 hours); once an end date exists, it also
                // becomes the maximum, so the start cannot be later than the end.
                if (endTime == 0) {
                    datePicker.setMinDate(time);
                } else {
                    datePicker.setMinDate(time);
                    datePicker.setMaxDate(endTime);
                }

                dialog.show();
            }
        });

        layout_end_date.setOnClickListener(new View.OnClickListener() {
            //选择结束日期
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(NewTrainActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, so index 0 becomes "-1-" in
                                // the string.
                                strDateEnd = year + "-" + (month + 1) + "-" + dayOfMonth;
                                String week = DateUtils.getWeek(strDateEnd);
                                tvEndDate.setText(strDateEnd + "(" + week + ")");
                                try {
                                    endTime = DateUtils.dateToStamp2(strDateEnd);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH) + 1);

                DatePicker datePicker = dialog.getDatePicker();
                long time = new Date().getTime() + 86400000L;
                // The end date may not precede the chosen start; without a start stamp, the same
                // 24-hour floor applies.
                if (startTime == 0) {
                    datePicker.setMinDate(time);
                } else {
                    datePicker.setMinDate(startTime);
                }
                dialog.show();
            }
        });


        choseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //客户列表
                Intent intent6 = new Intent(NewTrainActivity.this, CustomListMouchChoseActivity.class);
                // The current selection goes out under the same key that onActivityResult reads
                // back.
                intent6.putExtra("selectCustomBean", (Serializable) customBean);
                startActivityForResult(intent6, REQUEST_CODE);
            }
        });

        planNewTrainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped customer, then refreshes the counts and the adapter the same
                // way onActivityResult does.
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
                planNewTrainAdapter.setNewData(customBean);
            }
        });

    }

    /**
     * Kept as a field so that onDestroy can destroy it if the screen closes while the request is
     * still pending.
     */
    private CrmBaseObserver<Object> crmBaseObserver;

    /**
     * Checks the name first, then the dates in normal mode. The first failure shows a dialog and
     * returns without sending anything.
     */
    private void createTrain() {
        HashMap<String, Object> map = new HashMap<>();
        if (StringUtils.isEmpty(trainName.getText().toString().trim())) {
            showTextDialog("请输入培训名称");
            return;
        } else {
            map.put("name", trainName.getText().toString().trim());
        }
        if (StringUtils.isEmpty(is_temporary)) {
            if (StringUtils.isEmpty(strDateStart)) {
                showTextDialog("请选择开始日期");
                return;
            } else {
                try {
                    // The picker string is turned into a stamp and back through DateUtils; if
                    // parsing fails, only the stack trace is printed and start_date is left out of
                    // the map.
                    map.put("start_date", DateUtils.stampToDate2(DateUtils.dateToStamp2(strDateStart) + ""));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (StringUtils.isEmpty(strDateEnd)) {
                showTextDialog("请选择结束日期");
                return;
            } else {
                try {
                    map.put("end_date", DateUtils.stampToDate2(DateUtils.dateToStamp2(strDateEnd) + ""));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            map.put("is_temporary", 0);
        } else {
            // Temporary mode sends the passed-in date unchanged as both start and end, with the
            // flag 1; normal mode sends 0.
            map.put("start_date", strDateStart);
            map.put("end_date", strDateStart);
            map.put("is_temporary", 1);
        }

        map.put("remark", etDescribe.getText().toString().trim());

        // Ids 3 and 7 are joined into "3,7" by appending a comma after each one and deleting the
        // final comma. An empty selection leaves out both keys.
        if (customBean.size() > 0) {
            StringBuilder customerIds = new StringBuilder();
            StringBuilder customerNames = new StringBuilder();
            for (int i = 0; i < customBean.size(); i++) {
                customerIds.append(customBean.get(i).getId());
                customerIds.append(",");
                customerNames.append(customBean.get(i).getName());
                customerNames.append(",");
            }
            customerIds.deleteCharAt(customerIds.length() - 1);
            customerNames.deleteCharAt(customerNames.length() - 1);
            map.put("customer_ids", customerIds.toString());
            map.put("customer_names", customerNames.toString());
        }

        crmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object s) {
                Toast.makeText(NewTrainActivity.this, "新建培训成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };

        // The request runs on the io scheduler and delivers to the main thread, so the toast and
        // finish in onSuccess run on the UI thread.
        CrmRetrofitUtil.getInstance().getApiService().createTrain(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is destroyed after the base teardown, and only when createTrain has created
        // one.
        if (crmBaseObserver != null) {
            crmBaseObserver.destroy();
        }
    }
}
