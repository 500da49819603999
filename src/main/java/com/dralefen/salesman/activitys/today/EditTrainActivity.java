/*
 * Screen for editing an existing training plan: it reads a MultipleDetailsBean from the "data"
 * extra, shows its name, dates, remark and customers, and lets the user remove customers or
 * replace the whole list through CustomListMouchChoseActivity. The working selection lives in
 * editListBean, which starts as a copy of the bean's customer list. Removals and chooser results
 * rewrite editListBean and push it to the adapter. customBean carries the same customers,
 * converted to CustomListBean.ListBean, to and from the chooser. The right title-bar action sends
 * the name, the original dates, the remark and the comma-joined customer ids to updateTrain, and
 * closes the screen on success.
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
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditTrainActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.train_name)
    TextView trainName;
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
    /**
     * Plan being edited; its id, dates and name feed the update request, and its customer list
     * seeds the selection.
     */
    private MultipleDetailsBean multipleDetailsBean;
    /**
     * Matches the chooser's answer in onActivityResult; results with any other request code are
     * ignored there.
     */
    private int REQUEST_CODE = 100;
    /**
     * Hand-off list for the chooser: rebuilt from editListBean before launching it, and replaced
     * by the list the chooser returns.
     */
    private List<CustomListBean.ListBean> customBean;
    private PlanEditDetailsAdapter planEditDetailsAdapter;
    /**
     * Current customer selection; the ids sent on save come from this list, so every change to the
     * selection has to go through it.
     */
    private List<MultipleDetailsBean.CustomerListBean> editListBean;
    /**
     * Scratch list, refilled from editListBean on each save.
     */
    private List<String> editIds;
    /**
     * Kept in a field so onDestroy can call destroy() on the observer of the last request.
     */
    private CrmBaseObserver<Object> crmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the content view exists while the base class
        // runs. getExtras must fill multipleDetailsBean before initData dereferences it. initData
        // must run before setListener, which uses the adapter created there.
        setContentView(R.layout.activity_edit_train);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        multipleDetailsBean = (MultipleDetailsBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initData() {
        trainName.setText(multipleDetailsBean.getName());
        userName.setText(ShareUtils.getRealName());
        tvStartDate.setText(multipleDetailsBean.getStart_date() + "(" + DateUtils.getWeek(multipleDetailsBean.getStart_date()) + ")");
        // The end date is optional; when it is empty, tvEndDate keeps whatever text the layout
        // gives it.
        if (!StringUtils.isEmpty(multipleDetailsBean.getEnd_date())) {
            tvEndDate.setText(multipleDetailsBean.getEnd_date() + "(" + DateUtils.getWeek(multipleDetailsBean.getEnd_date()) + ")");
        }
        // Shows "N customers in total"; with 3 customers it reads 共3家客户.
        numCustom.setText("共" + multipleDetailsBean.getCustomer_list().size() + "家客户");
        etDescribe.setText(multipleDetailsBean.getRemark());
        List<MultipleDetailsBean.CustomerListBean> customer_list = multipleDetailsBean.getCustomer_list();
        listCustomNum.setText("已选择客户列表(共" + customer_list.size() + "家)");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        customList.setLayoutManager(layoutManager);
        customList.setNestedScrollingEnabled(false);
        //恒定宽高提升性能
        customList.setHasFixedSize(true);
        customList.setFocusable(false);
        // The adapter starts on the bean's own list, while edits go to editListBean, a separate
        // list with the same elements in the same order. Adapter positions therefore still index
        // editListBean correctly until the first setNewData hands editListBean to the adapter.
        planEditDetailsAdapter = new PlanEditDetailsAdapter(R.layout.item_selected_custom_list, customer_list);
        customList.setAdapter(planEditDetailsAdapter);
        customBean = new ArrayList<>();
        editListBean = new ArrayList<>();
        editIds = new ArrayList<>();
        // Elements are copied into a new list rather than aliasing it, so removals from
        // editListBean leave multipleDetailsBean's customer list unchanged.
        editListBean.addAll(customer_list);
    }

    @Override
    protected void setListener() {
        choseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // customBean is rebuilt from the current selection on each click, converting every
                // CustomerListBean field by field, so the chooser opens with exactly the customers
                // still selected.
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
                Intent intent = new Intent(EditTrainActivity.this, CustomListMouchChoseActivity.class);
                intent.putExtra("selectCustomBean", ((Serializable) customBean));
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        planEditDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener does not check which child view was clicked, so every child click
                // reported for a row removes that customer. Both counters are then rewritten from
                // the new size.
                editListBean.remove(position);
                listCustomNum.setText("已选择客户列表(共" + editListBean.size() + "家)");
                numCustom.setText("共" + editListBean.size() + "家客户");
                planEditDetailsAdapter.setNewData(editListBean);
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editConference();

            }
        });
    }

    /**
     * Builds the updateTrain request from the displayed name, the plan's unchanged start and end
     * dates, the trimmed remark and the plan id; is_temporary is always sent as 0.
     */
    private void editConference() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", trainName.getText().toString().trim());
        map.put("start_date", multipleDetailsBean.getStart_date());
        map.put("end_date", multipleDetailsBean.getEnd_date());
        map.put("is_temporary", 0);
        map.put("remark", etDescribe.getText().toString().trim());
        map.put("id", multipleDetailsBean.getId());
        // editIds is cleared first so that repeated saves don't pile up ids from earlier attempts.
        editIds.clear();
        for (int i = 0; i < editListBean.size(); i++) {
            editIds.add(editListBean.get(i).getId());
        }
        // Joins the ids with commas: ids 12 and 34 give "12,34,", and the trailing comma is then
        // cut, leaving "12,34".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < editIds.size(); i++) {
            sb.append(editIds.get(i));
            sb.append(",");
        }
        // With no customers the builder is empty, and this guard skips deleteCharAt(-1), which
        // would throw StringIndexOutOfBoundsException.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        map.put("customer_ids", sb.toString());

        // On success the user sees a "training edited successfully" toast and the screen closes
        // without setting a result.
        crmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object object) {
                Toast.makeText(EditTrainActivity.this, "编辑培训成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // onSuccess can touch the UI.
        CrmRetrofitUtil.getInstance().getApiService()
                .updateTrain(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null when the user never saved, so this check avoids a NullPointerException
        // when leaving without submitting.
        if(crmBaseObserver!=null) crmBaseObserver.destroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to REQUEST_CODE is handled; a cancelled chooser leaves the
        // selection unchanged. data is assumed non-null here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // The chooser's list replaces customBean. An empty list hides the customer section and
            // blanks numCustom, while listCustomNum shows a count of 0.
            customBean = (List<CustomListBean.ListBean>) data.getSerializableExtra("selectCustomBean");
            if (customBean.size() > 0) {
                linearCustom.setVisibility(View.VISIBLE);
                listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                numCustom.setText("共" + customBean.size() + "家客户");
            } else {
                linearCustom.setVisibility(View.GONE);
                listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                numCustom.setText("");
            }
            // The chooser's answer replaces the selection entirely: editListBean is cleared,
            // refilled by converting each ListBean back into a CustomerListBean, and then handed
            // to the adapter.
            editListBean.clear();
            for (int i = 0; i < customBean.size(); i++) {
                MultipleDetailsBean.CustomerListBean listBean = new MultipleDetailsBean.CustomerListBean();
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
            planEditDetailsAdapter.setNewData(editListBean);
        }
    }
}
