/*
 * Edits an existing task: it reads a MultipleDetailsBean from the "data" extra, shows its name,
 * dates with weekday, remark and customers, and lets the user remove customers or pick a new set
 * in CustomListMouchChoseActivity. The working selection is held in editListBean. For the picker
 * round trip it is copied into CustomListBean.ListBean objects in customBean, and the result is
 * copied back. The title bar's right action calls editConference, which sends the fields and the
 * comma-joined customer ids to updateTask and closes the screen on success. initData relies on
 * multipleDetailsBean from getExtras, and setListener relies on the adapter and lists that
 * initData creates.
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

public class EditTaskActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.task_name)
    TextView taskName;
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
    /**
     * Kept in a field so onDestroy can call destroy on the request that is in flight; it stays
     * null until the first submit.
     */
    private CrmBaseObserver<Object> crmBaseObserver;
    private MultipleDetailsBean multipleDetailsBean;
    /**
     * Selection in the picker's bean type; it is rebuilt from editListBean before each picker
     * launch and replaced by the picker's result.
     */
    private List<CustomListBean.ListBean> customBean;
    private PlanEditDetailsAdapter planEditDetailsAdapter;
    /**
     * Matches the picker launch in setListener with its result in onActivityResult.
     */
    private int REQUEST_CODE = 100;
    @BindView(R.id.list_customNum)
    TextView listCustomNum;
    @BindView(R.id.custom_list)
    RecyclerView customList;
    @BindView(R.id.linear_custom)
    AutoLinearLayout linearCustom;
    /**
     * Selection that is shown, edited and submitted; it is a separate copy of the task's customer
     * list.
     */
    private List<MultipleDetailsBean.CustomerListBean> editListBean;

    /**
     * Scratch list of ids, rebuilt from editListBean on every submit.
     */
    private List<String> editIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the view tree already exists when the base
        // activity's creation logic runs.
        setContentView(R.layout.activity_edit_task);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        multipleDetailsBean = (MultipleDetailsBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initData() {

        taskName.setText(multipleDetailsBean.getName());
        userName.setText(ShareUtils.getRealName());
        tvStartDate.setText(multipleDetailsBean.getStart_date() + "(" + DateUtils.getWeek(multipleDetailsBean.getStart_date()) + ")");
        tvEndDate.setText(multipleDetailsBean.getEnd_date() + "(" + DateUtils.getWeek(multipleDetailsBean.getEnd_date()) + ")");
        numCustom.setText("共" + multipleDetailsBean.getCustomer_list().size() + "家客户");
        etDescribe.setText(multipleDetailsBean.getRemark());
        List<MultipleDetailsBean.CustomerListBean> customer_list = multipleDetailsBean.getCustomer_list();
        listCustomNum.setText("已选择客户列表(共" + customer_list.size() + "家)");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        customList.setLayoutManager(manager);
        customList.setNestedScrollingEnabled(false);
        customList.setHasFixedSize(true);
        customList.setFocusable(false);
        // The adapter starts on the bean's own list; editListBean holds the same items in the same
        // order, so adapter positions match editListBean indexes.
        planEditDetailsAdapter = new PlanEditDetailsAdapter(R.layout.item_selected_custom_list, customer_list);
        customList.setAdapter(planEditDetailsAdapter);
        customBean = new ArrayList<>();
        editListBean = new ArrayList<>();
        editIds = new ArrayList<>();
        // Copies into a separate list, so removals change editListBean and not the bean's list
        // until setNewData switches the adapter over.
        editListBean.addAll(customer_list);

    }

    @Override
    protected void setListener() {
        choseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first, so opening the picker several times does not add duplicate
                // entries.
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
                // Sends the current selection under "selectCustomBean"; onActivityResult reads the
                // result back under the same key.
                startActivityForResult(new Intent(EditTaskActivity.this, CustomListMouchChoseActivity.class).putExtra("selectCustomBean", (Serializable) customBean), REQUEST_CODE);
            }
        });

        planEditDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes editListBean. This holds before the first setNewData because
                // both lists have the same order, and after it because the adapter then shows
                // editListBean itself.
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
     * Builds the update request. Both dates come unchanged from the loaded bean, and the name and
     * remark are trimmed text from the screen.
     */
    private void editConference() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("name", taskName.getText().toString().trim());
        hashMap.put("start_date", multipleDetailsBean.getStart_date());
        hashMap.put("end_date", multipleDetailsBean.getEnd_date());
        hashMap.put("is_temporary", 0);
        hashMap.put("remark", etDescribe.getText().toString().trim());
        hashMap.put("id", multipleDetailsBean.getId());

        // Rebuild the id list from the current selection on every submit
        editIds.clear();
        for (int i = 0; i < editListBean.size(); i++) {
            editIds.add(editListBean.get(i).getId());
        }
        // Joins the ids with commas: ids 12, 15 and 20 give "12,15,20" once the trailing comma is
        // removed. An empty selection sends "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < editIds.size(); i++) {
            sb.append(editIds.get(i)).append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        hashMap.put("customer_ids", sb.toString());
        crmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object s) {
                Toast.makeText(EditTaskActivity.this, "编辑任务成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // The request runs on the IO scheduler and the result is delivered on the main thread, so
        // the toast and finish run on the UI thread.
        CrmRetrofitUtil.getInstance().getApiService().updateTask(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the user never submitted.
        if (crmBaseObserver != null) {
            crmBaseObserver.destroy();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            customBean = (List<CustomListBean.ListBean>) data.getSerializableExtra("selectCustomBean");
            // An empty result hides the selected-customer section and blanks the count in the
            // header.
            if (customBean.size() > 0) {
                linearCustom.setVisibility(View.VISIBLE);
                listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                numCustom.setText("共" + customBean.size() + "家客户");
            } else {
                linearCustom.setVisibility(View.GONE);
                listCustomNum.setText("已选择客户列表(共" + customBean.size() + "家)");
                numCustom.setText("");
            }
            // Replaces the previous selection completely with the picker's result, converted back
            // into the task's customer bean type.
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

            // From here on the adapter shows editListBean itself, so later removals work on the
            // same list it displays.
            planEditDetailsAdapter.setNewData(editListBean);
        }
    }
}
