/*
 * Screen for editing an existing visit route: it reads the route details passed in the intent,
 * fills in the header, date range, repetition summary and customer list, and lets the user change
 * them before sending an update. initData turns the stored fields into working state: date
 * strings, millisecond bounds, selected day indexes and a copy of the customer list. setListener
 * wires up the date pickers and sub-screens that change that state, and onActivityResult writes
 * the customer and repetition choices back into the same fields. updateCircuit checks those
 * fields, packs them into a parameter map and posts it through the shared Retrofit service,
 * closing the screen on success.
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
import com.dralefen.salesman.adapters.CircuitEditDetailsAdapter;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.VisitCircuitDetailsBean;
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
 * 描述：编辑拜访线路
 */

public class EditVisitCircuitActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.circuit_name)
    TextView circuitName;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.num_custom)
    TextView numCustom;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.custom_list)
    RecyclerView customList;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.layout_start_date)
    AutoLinearLayout layoutStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.layout_end_date)
    AutoLinearLayout layoutEndDate;
    /**
     * Route being edited, read from the intent. initData dereferences it at once, so the caller
     * must pass it under the detailsBean key.
     */
    private VisitCircuitDetailsBean detailsBean;

    //获取起始时间的毫秒数
    private long startTime = 0;
    /**
     * End bound in milliseconds. The start picker limits its range to the three calendar months
     * before this value, so it has to be set before that picker opens.
     */
    private long endTime = 0;

    /**
     * Calendar taken once in initData. Both pickers open on its year, month and day, so they start
     * at the moment the screen was built rather than at the stored dates.
     */
    private Calendar cal;

    /**
     * Date strings kept alongside the millisecond fields. updateCircuit parses and sends these,
     * while the millisecond fields only bound the pickers.
     */
    private String strDateStart;
    private String strDateEnd;

    @BindView(R.id.chose_custom)
    AutoLinearLayout choseCustom;

    //传给选择客户页面的客户列表
    private List<CustomListBean.ListBean> customBean;

    /**
     * Customers currently on the route, in the route details bean type. The delete handler edits
     * it, the chooser result replaces it and updateCircuit reads customer ids from it.
     */
    private List<VisitCircuitDetailsBean.CustomerListBean> editListBean;

    private CircuitEditDetailsAdapter circuitEditDetailsAdapter;

    /**
     * Request code for the customer chooser; the repetition screen is opened with 200.
     * onActivityResult routes by result code, not by either of these values.
     */
    private int REQUEST_CODE = 100;

    @BindView(R.id.linear_custom)
    AutoLinearLayout linearCustom;
    @BindView(R.id.list_customNum)
    TextView listCustomNum;
    @BindView(R.id.chose_repetition)
    AutoLinearLayout choseRepetition;
    @BindView(R.id.tv_chose_repetition)
    TextView tvChoseRepetition;

    /**
     * Label of the repetition kind. initData sets it from loop_type, the repetition screen returns
     * it, and updateCircuit maps it back to w or d.
     */
    private String selectName;

    /**
     * Selected day indexes. For weekly repetition 0 is Sunday through 6 Saturday; for monthly
     * repetition index n is shown as day n+1.
     */
    private List<Integer> selectId;

    /**
     * Scratch list of customer ids, cleared and rebuilt on every submit.
     */
    private ArrayList<Object> editIds;

    /**
     * Kept so onDestroy can call destroy on the observer of the update request.
     */
    private CrmBaseObserver<Object> crmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class
        // runs its setup.
        setContentView(R.layout.activity_edit_visit_circuit);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        detailsBean = (VisitCircuitDetailsBean) getIntent().getSerializableExtra("detailsBean");
    }

    @Override
    protected void initData() {
        selectId = new ArrayList<>();
        cal = Calendar.getInstance();
        // Both dates arrive as strings from the details; an empty end date is filled in below.
        strDateStart = detailsBean.getStart_date();
        strDateEnd = detailsBean.getEnd_date();
        if (StringUtils.isEmpty(strDateEnd)) {
            Calendar cld = Calendar.getInstance();
            Date date = null;
            try {
                // dateToStamp2 turns the string into milliseconds. If parsing fails, endTime stays
                // 0 and strDateEnd keeps its empty value.
                date = new Date(DateUtils.dateToStamp2(strDateStart));
                //从开始日期算起
                cld.setTime(date);
                //没有结束日期时默认为开始日期后三个月
                cld.add(Calendar.MONTH, 3);
                date = cld.getTime();
                // endTime and strDateEnd are set together so the start picker's bound and the
                // displayed end date agree.
                endTime = date.getTime();
                strDateEnd = DateUtils.stampToDate2(endTime + "");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            try {
                endTime = DateUtils.dateToStamp2(strDateEnd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Only loop types w and d get a label; any other value leaves selectName null.
        switch (detailsBean.getLoop_type()) {
            case "w":
                selectName = "每周重复";
                break;
            case "d":
                selectName = "每月重复";
                break;
        }
        try {
            // startTime bounds the end picker, from this value up to three months later.
            startTime = DateUtils.dateToStamp2(strDateStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // loop_includes is a comma-separated list of indexes, and each piece must parse as an
        // integer or parseInt throws. For example 3,1 gives [3, 1].
        String[] split = detailsBean.getLoop_includes().split(",");
        for (String s : split) {
            selectId.add(Integer.parseInt(s));
        }

        switch (detailsBean.getLoop_type()) {
            case "w":
                // Sorting first makes the summary follow weekday order. [3, 1] becomes [1, 3], and
                // the text reads 每周一,每周三.
                Collections.sort(selectId);
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selectId.size(); i++) {
                    switch (selectId.get(i)) {
                        case 0:
                            stringBuilder.append("每周日,");
                            break;
                        case 1:
                            stringBuilder.append("每周一,");
                            break;
                        case 2:
                            stringBuilder.append("每周二,");
                            break;
                        case 3:
                            stringBuilder.append("每周三,");
                            break;
                        case 4:
                            stringBuilder.append("每周四,");
                            break;
                        case 5:
                            stringBuilder.append("每周五,");
                            break;
                        case 6:
                            stringBuilder.append("每周六,");
                            break;
                    }
                }
                // Drops the trailing comma. The check avoids a failure on an empty builder, which
                // happens when no index falls in 0 to 6.
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }


                tvChoseRepetition.setText(stringBuilder.toString().trim());
                break;
            case "d":
                StringBuilder stringBuilder1 = new StringBuilder();
                Collections.sort(selectId);
                stringBuilder1.append("每月");
                for (int i = 0; i < selectId.size(); i++) {
                    // Stored indexes are zero-based, so index 0 is shown as 1号. For [0, 14] the
                    // text is 每月1号,15号 once the trailing comma is removed.
                    stringBuilder1.append((selectId.get(i) + 1) + "号,");
                }
                if (stringBuilder1.length() > 0) {
                    stringBuilder1.deleteCharAt(stringBuilder1.length() - 1);
                }
                tvChoseRepetition.setText(stringBuilder1.toString().trim());
                break;
        }

        circuitName.setText(detailsBean.getName());
        userName.setText(detailsBean.getUser_name());
        // Each date is followed by its weekday from DateUtils.getWeek in brackets.
        tvStartDate.setText(strDateStart + "(" + DateUtils.getWeek(strDateStart) + ")");
        tvEndDate.setText(strDateEnd + "(" + DateUtils.getWeek(strDateEnd) + ")");
        // Both counts start from the route's stored customer list and are rewritten whenever the
        // selection changes.
        numCustom.setText("共" + detailsBean.getCustomer_list().size() + "家客户");
        etDescribe.setText(detailsBean.getRemark());

        List<VisitCircuitDetailsBean.CustomerListBean> customer_list = detailsBean.getCustomer_list();
        listCustomNum.setText("已选择客户列表(共" + customer_list.size() + "家)");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        customList.setLayoutManager(linearLayoutManager);
        customList.setNestedScrollingEnabled(false);
        customList.setHasFixedSize(true);
        customList.setFocusable(false);
        // The adapter starts on the details' own list. editListBean below is a separate copy, and
        // the adapter is bound to that copy the first time setNewData is called.
        circuitEditDetailsAdapter = new CircuitEditDetailsAdapter(R.layout.item_selected_custom_list, customer_list);
        customList.setAdapter(circuitEditDetailsAdapter);

        customBean = new ArrayList<>();
        editListBean = new ArrayList<>();
        editIds = new ArrayList<>();
        // Working copy that the delete handler, the chooser result and the submit step all use.
        editListBean.addAll(customer_list);
    }

    @Override
    protected void setListener() {
        // The handlers here use circuitEditDetailsAdapter and the lists created in initData, so
        // initData must run before this method.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择客户
        choseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // customBean is rebuilt from editListBean on each click, copying field by field
                // into the chooser's bean type, so the chooser receives the current selection.
                customBean.clear();
                for (int i = 0; i < editListBean.size(); i++) {
                    CustomListBean.ListBean listBean = new CustomListBean.ListBean();
                    listBean.setArea_id(editListBean.get(i).getArea_id());
                    listBean.setId(editListBean.get(i).getId());
                    listBean.setShort_name(editListBean.get(i).getShort_name());
                    listBean.setArea_name(editListBean.get(i).getArea_name());
                    listBean.setState(editListBean.get(i).getState());
                    listBean.setState_name(editListBean.get(i).getState_name());
                    listBean.setState_color(editListBean.get(i).getState_color());
                    listBean.setState_bg_color(editListBean.get(i).getState_bg_color());
                    listBean.setContact_address(editListBean.get(i).getContact_address());
                    customBean.add(listBean);
                }


                Intent intent = new Intent(EditVisitCircuitActivity.this, CustomListMouchChoseActivity.class);
                intent.putExtra("selectCustomBean", (Serializable) customBean);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        //删除客户事件
        circuitEditDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the entry at the clicked row index, updates both customer counts, then
                // rebinds the adapter to editListBean.
                editListBean.remove(position);
                listCustomNum.setText("已选择客户列表(共" + editListBean.size() + "家)");
                numCustom.setText("共" + editListBean.size() + "家客户");
                circuitEditDetailsAdapter.setNewData(editListBean);
            }
        });
        //选择生效时间
        layoutStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(EditVisitCircuitActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1. The string has no
                        // zero padding, so month index 0 and day 5 give year-1-5.
                        strDateStart = (year + "-" + (month + 1) + "-" + dayOfMonth);
                        String week = DateUtils.getWeek(strDateStart);
                        tvStartDate.setText(strDateStart + "(" + week + ")");
                        try {
                            // startTime follows the new start, so the next opening of the end
                            // picker moves its range with it.
                            startTime = DateUtils.dateToStamp2(strDateStart);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

                DatePicker datePacker = dialog.getDatePicker();

                // 可选范围：结束日期前三个月到结束日期
                Calendar cal = Calendar.getInstance();
                // This local cal hides the field and only computes the lower bound, endTime minus
                // three calendar months.
                Date date = new Date();
                date.setTime(endTime);
                cal.setTime(date);
                // Calendar.add clamps the day of month, so an end on the 31st gives the last day
                // of the target month when that month is shorter.
                cal.add(Calendar.MONTH, -3);
                date = cal.getTime();

                datePacker.setMinDate(date.getTime());
                datePacker.setMaxDate(endTime);
                dialog.show();
            }
        });

        //选择结束时间
        layoutEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(EditVisitCircuitActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Same zero-based month handling as the start picker; the end string is
                        // also built without zero padding.
                        strDateEnd = (year + "-" + (month + 1) + "-" + dayOfMonth);

                        String week = DateUtils.getWeek(strDateEnd);
                        tvEndDate.setText(strDateEnd + "(" + week + ")");
                        try {
                            // endTime follows the new end, which moves the start picker's allowed
                            // range the next time it opens.
                            endTime = DateUtils.dateToStamp2(strDateEnd);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

                DatePicker datePacker = dialog.getDatePicker();

                // 可选范围：开始日期到开始日期后三个月
                Calendar cal = Calendar.getInstance();
                Date date = new Date();
                date.setTime(startTime);



                cal.setTime(date);
                // A start on the 10th of a month allows ends up to the 10th three months later.
                cal.add(Calendar.MONTH, 3);
                date = cal.getTime();

                datePacker.setMaxDate(date.getTime());
                datePacker.setMinDate(startTime);
                dialog.show();
            }
        });


        //重复日程
        choseRepetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditVisitCircuitActivity.this, ScheduleRepetitionActivity.class);
                // The current choice is only passed when a label exists, so for an unknown loop
                // type the repetition screen opens without a preset.
                if (!StringUtils.isEmpty(selectName)) {
                    intent.putExtra("selectName", selectName);
                    intent.putExtra("selectId", (Serializable) selectId);
                }
                // Request code 200 is not checked later; the reply is recognised by its result
                // code 108.
                startActivityForResult(intent, 200);
            }
        });

        //提交
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCircuit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode: RESULT_OK is handled as the customer chooser's reply and 108 as
        // the repetition screen's reply.
        switch (resultCode) {
            //选择客户返回
            case Activity.RESULT_OK:
                // The chooser returns its selection under the same key it was given, and data must
                // be non-null here.
                customBean = (List<CustomListBean.ListBean>) data.getSerializableExtra("selectCustomBean");
                if (customBean.size() > 0) {
                    linearCustom.setVisibility(View.VISIBLE);
                    listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                    numCustom.setText("共" + customBean.size() + "家客户");
                } else {
                    // With no customers the list block is hidden and the header count is cleared,
                    // while the list title still shows zero.
                    linearCustom.setVisibility(View.GONE);
                    listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                    numCustom.setText("");
                }
                // The returned selection replaces the route's customers, converted back field by
                // field into the route details bean type.
                editListBean.clear();

                for (int i = 0; i < customBean.size(); i++) {
                    VisitCircuitDetailsBean.CustomerListBean listBean = new VisitCircuitDetailsBean.CustomerListBean();
                    listBean.setArea_id(customBean.get(i).getArea_id());
                    listBean.setId(customBean.get(i).getId());
                    listBean.setShort_name(customBean.get(i).getShort_name());
                    listBean.setArea_name(customBean.get(i).getArea_name());
                    listBean.setState(customBean.get(i).getState());
                    listBean.setState_name(customBean.get(i).getState_name());
                    listBean.setState_color(customBean.get(i).getState_color());
                    listBean.setState_bg_color(customBean.get(i).getState_bg_color());
                    listBean.setContact_address(customBean.get(i).getContact_address());

                    editListBean.add(listBean);
                }
                circuitEditDetailsAdapter.setNewData(editListBean);
                break;

            case 108:
                selectName = data.getStringExtra("selectName");
                selectId = (List<Integer>) data.getSerializableExtra("selectId");
                // Rebuilds the summary the same way as initData, but keyed here by the returned
                // label instead of the loop type letter.
                switch (selectName) {
                    case "每周重复":
                        Collections.sort(selectId);
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < selectId.size(); i++) {
                            switch (selectId.get(i)) {
                                case 0:
                                    stringBuilder.append("每周日,");
                                    break;
                                case 1:
                                    stringBuilder.append("每周一,");
                                    break;
                                case 2:
                                    stringBuilder.append("每周二,");
                                    break;
                                case 3:
                                    stringBuilder.append("每周三,");
                                    break;
                                case 4:
                                    stringBuilder.append("每周四,");
                                    break;
                                case 5:
                                    stringBuilder.append("每周五,");
                                    break;
                                case 6:
                                    stringBuilder.append("每周六,");
                                    break;
                            }
                        }
                        if (stringBuilder.length() > 0) {
                            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                        }
                        tvChoseRepetition.setText(stringBuilder.toString().trim());
                        break;
                    case "每月重复":
                        StringBuilder stringBuilder1 = new StringBuilder();
                        Collections.sort(selectId);
                        stringBuilder1.append("每月");
                        for (int i = 0; i < selectId.size(); i++) {
                            stringBuilder1.append((selectId.get(i) + 1) + "号,");
                        }
                        if (stringBuilder1.length() > 0) {
                            stringBuilder1.deleteCharAt(stringBuilder1.length() - 1);
                        }
                        tvChoseRepetition.setText(stringBuilder1.toString().trim());
                        break;
                }
                break;
        }
    }

    //编辑拜访线路
    private void updateCircuit() {
        // Starts with fields this screen does not edit: name, id and owner come straight from the
        // details.
        HashMap<String, Object> map = new HashMap<>();
        //线路名称
        map.put("name", detailsBean.getName());
        //线路id
        map.put("id", detailsBean.getId());
        //负责人id
        map.put("user_id", detailsBean.getUser_id());

        //执行日期
        if (StringUtils.isEmpty(strDateStart)) {
            showTextDialog("请选择执行日期");
            return;
        } else {
            try {
                // Parsing and reformatting turns the unpadded picker string into the form
                // stampToDate2 produces. On a parse failure start_date is left out of the map and
                // submission continues.
                long stamp = DateUtils.dateToStamp2(strDateStart);
                String growthTime = DateUtils.stampToDate2(stamp + "");
                map.put("start_date", growthTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //结束重复日期
        if (StringUtils.isEmpty(strDateEnd)) {
            showTextDialog("请选择结束重复");
            return;
        } else {
            try {
                // Same round trip as the start date; on a parse failure end_date is left out of
                // the map.
                long stamp = DateUtils.dateToStamp2(strDateEnd);
                String overTime = DateUtils.stampToDate2(stamp + "");
                map.put("end_date", overTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //重复日程
        if (selectId != null) {
            // Indexes are joined in list order, so [1, 3] gives 1,3. loop_type is taken from
            // selectName.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectId.size(); i++) {
                stringBuilder.append(selectId.get(i) + ",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            map.put("loop_includes", stringBuilder.toString().trim());

            switch (selectName) {
                case "每周重复":
                    map.put("loop_type", "w");
                    break;
                case "每月重复":
                    map.put("loop_type", "d");
                    break;

            }
        } else {
            showTextDialog("请选择日程重复");
            return;
        }

        //日程描述
        map.put("remark", etDescribe.getText().toString().trim());

        //当前用户id
        if (map.get("user_id") == null)
            map.put("user_id", ShareUtils.getUserId());

        // Ids of the current customers are joined with commas, so ids 12 and 7 give 12,7. An empty
        // list stops submission with a prompt.
        if (editListBean.size() > 0) {
            editIds.clear();
            for (int i = 0; i < editListBean.size(); i++) {
                editIds.add(editListBean.get(i).getId());
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < editIds.size(); i++) {
                builder.append(editIds.get(i));
                builder.append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            map.put("customer_ids", builder.toString());
        } else {
            showTextDialog("请选择客户");
            return;
        }


        // On success a toast is shown and the screen closes; any other outcome is handled inside
        // CrmBaseObserver.
        crmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object model) {
                Toast.makeText(EditVisitCircuitActivity.this, "编辑拜访线路成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // onSuccess can touch the UI.
        CrmRetrofitUtil.getInstance().getApiService().updateRoute(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(crmBaseObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // crmBaseObserver is only set once updateCircuit reaches the request, hence the null
        // check.
        if (crmBaseObserver != null)
            crmBaseObserver.destroy();
    }
}
