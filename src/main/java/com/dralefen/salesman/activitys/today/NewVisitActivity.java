/*
 * Lets a salesman plan a visit for a chosen date. It reads the plan date and any preselected
 * customers from the launching intent and shows them with a count. The user can change the date,
 * pick customers in another screen, or drop customers from the list. customBean is the shared
 * state: getExtras fills it, initData hands it to the adapter, and the picker result and item
 * removal replace or shrink it and refresh the labels. The right title button sends the date, the
 * remark and the comma-joined customer ids and names to the CRM service, and the screen finishes
 * on success.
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
import com.dralefen.salesman.adapters.PlanNewVisitAdapter;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewVisitActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.execute_date)
    TextView mExecuteDate;
    @BindView(R.id.layout_execute_date)
    AutoLinearLayout layout_execute_date;
    @BindView(R.id.tv_date)
    TextView tv_Date;
    @BindView(R.id.chose_custom)
    AutoLinearLayout mChoseCustom;
    @BindView(R.id.num_custom)
    TextView numCustom;
    @BindView(R.id.et_describe)
    EditText et_Describe;
    @BindView(R.id.list_customNum)
    TextView mListCustomNum;
    @BindView(R.id.custom_list)
    RecyclerView mCustomList;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.linear_custom)
    AutoLinearLayout linearCustom;
    /**
     * Snapshot of the current time, taken in initData and used only to seed the date picker's
     * starting day.
     */
    private Calendar cal;
    /**
     * Never null once getExtras has run; the adapter, the count labels and createVisit all read
     * this list.
     */
    private List<CustomListBean.ListBean>  customBean;
    private PlanNewVisitAdapter planNewVisitAdapter;
    /**
     * Must match the check in onActivityResult, or the returned selection is ignored.
     */
    private int REQUEST_CODE=100;
    private String planDate;
    /**
     * Kept in a field so onDestroy can tear down a request that is still running.
     */
    private CrmBaseObserver<Object> crmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the layout is set here; the extras, the view data and the listeners come from the
        // overridden hooks below, which this class never calls itself.
        setContentView(R.layout.activity_new_visit);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getExtras() {

        Intent intent = getIntent();
        planDate = intent.getStringExtra("date");
        // Falls back to an empty list when no customers are passed, so later size() checks and the
        // adapter never see null.
        if(intent.getSerializableExtra("customBean")!=null) {
            List customBeans = (List<CustomListBean.ListBean>) intent.getSerializableExtra("customBean");
            customBean=customBeans;
        }else {
            customBean=new ArrayList<>();
        }
    }

    @Override
    protected void initData() {
        userName.setText(ShareUtils.getRealName());
        cal=Calendar.getInstance();

        // planDate comes straight from the intent, and its weekday is shown in brackets after it.
        String week = DateUtils.getWeek(planDate);
        tv_Date.setText(planDate+"("+week+")");

        // With no customers the whole selected-customer section is hidden; otherwise both count
        // labels show the list size.
        if(customBean.size()>0) {
            mListCustomNum.setText("已选择客户列表" + "(共" + customBean.size() + "家)");
            numCustom.setText( "共" +customBean.size() + "家客户");
        }else {
            linearCustom.setVisibility(View.GONE);

        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        mCustomList.setLayoutManager(linearLayoutManager);
        mCustomList.setNestedScrollingEnabled(false);//禁止滑动
        mCustomList.setHasFixedSize(true);
        mCustomList.setFocusable(false);
        // The adapter is given customBean itself, so the list on screen and the list submitted are
        // the same object.
        planNewVisitAdapter = new PlanNewVisitAdapter(R.layout.item_selected_custom_list, customBean);
        mCustomList.setAdapter(planNewVisitAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&requestCode==REQUEST_CODE){
            // The picking screen returns a whole new list, which replaces customBean rather than
            // being merged into it.
            List<CustomListBean.ListBean> customBeans = (List<CustomListBean.ListBean>) data.getSerializableExtra("selectCustomBean");
            customBean=customBeans;
            if(customBean.size()>0){
                linearCustom.setVisibility(View.VISIBLE);
                mListCustomNum.setText("已选择客户列表" + "(共" + customBean.size() + "家)");
                numCustom.setText( "共" +customBean.size() + "家客户");
            }else {

                // With an empty result the section is hidden and the short count label is cleared.
                linearCustom.setVisibility(View.GONE);

                mListCustomNum.setText("已选择客户列表" + "(共" + customBean.size() + "家)");
                numCustom.setText("");
            }
            // The adapter is pointed at the new list so that later removals by position stay in
            // step with customBean.
            planNewVisitAdapter.setNewData(customBeans);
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
                createVisit();
            }
        });

        layout_execute_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog datePickerDialog = new DatePickerDialog(NewVisitActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // 日期格式化
                        planDate = year+"-"+(month+1)+"-"+dayOfMonth;
                        // DatePicker months are zero-based, hence month+1 above, and nothing is
                        // zero-padded, so year Y, month index 2 and day 5 give "Y-3-5".
                        String week = DateUtils.getWeek(planDate);
                        tv_Date.setText(year+"-"+(month+1)+"-"+dayOfMonth+"("+week+")");
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE)+1);
                // The picker opens on today's day plus one, and its minimum is now plus 24 hours
                // (86,400,000 ms), so today and earlier days cannot be chosen.
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime()+24*60*60*1000);
                datePickerDialog.show();
            }
        });

        mChoseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewVisitActivity.this, CustomListMouchChoseActivity.class);
                // The current selection goes along so the picking screen can start from it; the
                // list is cast to Serializable to fit the extra.
                intent.putExtra("selectCustomBean", (Serializable) customBean);
                startActivityForResult(intent,REQUEST_CODE);
            }
        });
        planNewVisitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes customBean directly, which holds because the adapter was last
                // given this same list.
                customBean.remove(position);
                if (customBean.size() > 0) {
                    linearCustom.setVisibility(View.VISIBLE);
                    mListCustomNum.setText("已选择客户列表" + "(共" + customBean.size() + "家)");
                    numCustom.setText("共" + customBean.size() + "家客户");
                } else {

                    linearCustom.setVisibility(View.GONE);
                    mListCustomNum.setText("已选择客户列表" + "(共" + customBean.size() + "家)");
                    numCustom.setText("");
                }
                planNewVisitAdapter.setNewData(customBean);
            }
        });
    }
    /**
     * Builds the request map from planDate, the remark and the selected customers. With no
     * customers it shows a dialog and sends nothing; otherwise it posts the visit and closes the
     * screen on success.
     */
    private void createVisit() {
        //CRM新建拜访
        HashMap<String, Object> map = new HashMap<>();
        map.put("execute_date", planDate);
        map.put("remark", et_Describe.getText().toString());
        if (customBean.size() > 0) {
            String customerIds;
            String customerNames;
            StringBuilder IdsBuilder=new StringBuilder();
            StringBuilder NamesBuilder=new StringBuilder();
            for (int i = 0; i < customBean.size(); i++) {
                IdsBuilder.append(customBean.get(i).getId());
                NamesBuilder.append(customBean.get(i).getName());
                IdsBuilder.append(",");
                NamesBuilder.append(",");
            }
            // Each id and name is followed by a comma and the last one is dropped, so ids 7 and 9
            // build "7,9," and become "7,9"; the size check above keeps deleteCharAt away from an
            // empty builder.
            IdsBuilder.deleteCharAt(IdsBuilder.length()-1);
            NamesBuilder.deleteCharAt(NamesBuilder.length()-1);
            customerIds =IdsBuilder.toString();
            customerNames = NamesBuilder.toString();
            map.put("customer_ids", customerIds);
            map.put("customer_names", customerNames);
            // Every request built here sends is_temporary as 0.
            map.put("is_temporary", 0);
            crmBaseObserver = new CrmBaseObserver<Object>(this, true) {
                @Override
                public void onSuccess(Object o) {
                    Toast.makeText(NewVisitActivity.this,"新建拜访成功",Toast.LENGTH_SHORT).show();
                    finish();
                }
            };
            // The call runs on an IO thread and delivers on the main thread, so the toast and
            // finish in onSuccess run on the UI thread.
            CrmRetrofitUtil.getInstance().getApiService().createVisit(map)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(crmBaseObserver);
        } else {
            showTextDialog("请先选择拜访客户");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer exists only after a submit with at least one customer, hence the null
        // check.
        if (crmBaseObserver != null) {
            crmBaseObserver.destroy();
        }
    }
}
