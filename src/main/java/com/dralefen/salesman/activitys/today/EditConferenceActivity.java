/*
 * Edits an existing conference passed in under the intent extra "data": it fills the header views,
 * lists the conference's customers, lets the user remove customers or pick a new set on a chooser
 * screen, and then sends an update request. The working customer list, editListBean, is shared by
 * removal, the chooser round trip and submit, and submit reads it when the request is built.
 * Customers are copied field by field between MultipleDetailsBean.CustomerListBean and
 * CustomListBean.ListBean in each direction, using the same nine fields. The update runs on the io
 * scheduler and is observed on the main thread. On success it shows a toast and finishes, and the
 * observer is destroyed in onDestroy.
 */
package com.dralefen.salesman.activitys.today;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.PlanEditDetailsAdapter;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.MultipleDetailsBean;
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
import java.util.HashMap;
import java.util.List;

public class EditConferenceActivity  extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.conference_name)
    TextView conferenceName;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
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
    //  选中客户页面
    private List<CustomListBean.ListBean> customBean;
    /**
     * Matched in onActivityResult so that only results from the customer chooser are handled.
     */
    private int REQUEST_CODE=100;
    private List<String>editIds;
    private PlanEditDetailsAdapter planEditDetailsAdapter;
    private MultipleDetailsBean multipleDetailsBean;
    /**
     * Working copy of the selected customers. Removal, the chooser result and the customer_ids
     * parameter all read or write this list, so the conference's own list stays untouched.
     */
    private List<MultipleDetailsBean.CustomerListBean> editListBean;
    private CrmBaseObserver<Object> crmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists when the superclass's
        // onCreate runs.
        setContentView(R.layout.activity_edit_conference);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // The conference must arrive under the "data" key, because initData dereferences it
        // without a null check.
        multipleDetailsBean = (MultipleDetailsBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initData() {
        conferenceName.setText(multipleDetailsBean.getName());
        userName.setText(ShareUtils.getRealName());
        // The date text is the stored date followed by its weekday from DateUtils.getWeek in
        // parentheses, and the same format is used for the end date below.
        tvStartDate.setText(multipleDetailsBean.getStart_date()+"("+ DateUtils.getWeek(multipleDetailsBean.getStart_date())+")");
        tvEndDate.setText(multipleDetailsBean.getEnd_date()+"("+ DateUtils.getWeek(multipleDetailsBean.getEnd_date())+")");
        numCustom.setText("共"+multipleDetailsBean.getCustomer_list().size()+"家客户");
        etDescribe.setText(multipleDetailsBean.getRemark());
        List<MultipleDetailsBean.CustomerListBean> customer_list = multipleDetailsBean.getCustomer_list();
        listCustomNum.setText("已选择客户列表(共"+customer_list.size()+"家)");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        customList.setLayoutManager(layoutManager);
        customList.setNestedScrollingEnabled(false);
        customList.setHasFixedSize(true);
        customList.setFocusable(false);
        // The adapter starts on the conference's own list. Both count labels are set from that
        // list's size.
        planEditDetailsAdapter = new PlanEditDetailsAdapter(R.layout.item_selected_custom_list, customer_list);
        customList.setAdapter(planEditDetailsAdapter);
        customBean = new ArrayList();
        editListBean=new ArrayList<>();
        editIds =new ArrayList<>();
        // editListBean starts as a copy of the same customers in the same order, so an adapter
        // position also indexes editListBean until setNewData switches the adapter over.
        editListBean.addAll(customer_list);
    }

    @Override
    protected void setListener() {
        choseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so that repeated taps do not append the same customers twice
                // before the chooser is launched.
                customBean.clear();
                for (int i = 0; i < editListBean.size(); i++) {
                    CustomListBean.ListBean  list=new CustomListBean.ListBean();
                    list.setArea_id(editListBean.get(i).getArea_id());
                    list.setId(editListBean.get(i).getId());
                    list.setShort_name(editListBean.get(i).getShort_name());
                    list.setArea_name(editListBean.get(i).getArea_name());
                    list.setState(editListBean.get(i).getState());
                    list.setState_name(editListBean.get(i).getState_name());
                    list.setState_color(editListBean.get(i).getState_color());
                    list.setState_bg_color(editListBean.get(i).getState_bg_color());
                    list.setContact_address(editListBean.get(i).getContact_address());
                    customBean.add(list);
                }
                Intent intent = new Intent(EditConferenceActivity.this, CustomListMouchChoseActivity.class);
                intent.putExtra("selectCustomBean",(Serializable) customBean);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        planEditDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped child's position removes that entry from the working list. Both
                // labels are then recounted, so removing one of three customers shows a count of
                // 2.
                editListBean.remove(position);
                listCustomNum.setText("已选择客户列表(共"+editListBean.size()+"家)");
                numCustom.setText("共"+editListBean.size()+"家客户");
                planEditDetailsAdapter.setNewData(editListBean);
            }
        });

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditConferenceActivity.this.finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editConference();
            }
        });
    }

//      编辑会议
    private void editConference() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", conferenceName.getText().toString().trim());
        params.put("start_date", multipleDetailsBean.getStart_date());
        params.put("end_date", multipleDetailsBean.getEnd_date());
        params.put("is_temporary", 0);
        params.put("remark", etDescribe.getText().toString().trim());
        params.put("id", multipleDetailsBean.getId());

        // rebuild the id list so a retried request does not send duplicates
        editIds.clear();
        for (int i = 0; i < editListBean.size(); i++) {
            editIds.add(editListBean.get(i).getId());
        }
        // Joins the ids with commas and then drops the trailing comma. For example, ids 7, 9 and
        // 12 give "7,9,12,", which becomes "7,9,12".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < editIds.size(); i++) {
            String idsString =editIds.get(i);
            stringBuilder.append(idsString);
            stringBuilder.append(",");
        }
        // The length check keeps an empty selection from calling deleteCharAt(-1), so no customers
        // gives an empty string.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        params.put("customer_ids",stringBuilder.toString());

        // A new observer is created on every submit, and the field keeps the latest one so
        // onDestroy can release it.
        crmBaseObserver = new CrmBaseObserver<Object>(EditConferenceActivity.this, true) {
            @Override
            public void onSuccess(Object object) {
                Toast.makeText(EditConferenceActivity.this, "编辑会议成功", Toast.LENGTH_SHORT).show();
                EditConferenceActivity.this.finish();
            }
        };
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .updateConference(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null if the user never submitted, so the guard skips destroy in that case.
        if(crmBaseObserver != null){
            crmBaseObserver.destroy();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // The chooser returns its full selection, which replaces the previous one rather than
            // merging with it.
            customBean = (List<CustomListBean.ListBean>) data.getSerializableExtra("selectCustomBean");
            // A non-empty selection shows the list section with both counts. An empty one hides
            // the section and blanks the summary count, while the list header still reads zero.
            if (customBean.size() > 0) {
                linearCustom.setVisibility(View.VISIBLE);
                listCustomNum.setText("已选择客户列表(共"+customBean.size()+"家)");
                numCustom.setText("共"+customBean.size()+"家客户");

            } else {
                linearCustom.setVisibility(View.GONE);
                listCustomNum.setText("已选择客户列表(共"+customBean.size()+"家)");
                numCustom.setText("");
            }
            // Rebuilds the working list from the chooser's beans so that later removals and submit
            // see the new selection.
            editListBean.clear();
            for (int i = 0; i < customBean.size(); i++) {
                MultipleDetailsBean.CustomerListBean  list=new MultipleDetailsBean.CustomerListBean();
                list.setArea_id(customBean.get(i).getArea_id());
                list.setId(customBean.get(i).getId());
                list.setShort_name(customBean.get(i).getShort_name());
                list.setArea_name(customBean.get(i).getArea_name());
                list.setState(customBean.get(i).getState());
                list.setState_name(customBean.get(i).getState_name());
                list.setState_color(customBean.get(i).getState_color());
                list.setState_bg_color(customBean.get(i).getState_bg_color());
                list.setContact_address(customBean.get(i).getContact_address());
                editListBean.add(list);
            }
            planEditDetailsAdapter.setNewData(editListBean);

        }
    }
}
