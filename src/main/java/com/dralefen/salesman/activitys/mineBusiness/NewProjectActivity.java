/*
 * Collects the inputs for a new project (customer, project category, follow-up stage, and product
 * groups with amounts) and submits them to the CRM service. Each selection row opens a picker
 * screen. onActivityResult then stores the picked id and updates the shown text, telling the
 * pickers apart by the result code each one returns. productBean holds the chosen groups and is
 * handed to the list adapter. Picker results, inline amount edits and row deletions all change it,
 * and each of these recomputes the contract total. Tapping the title bar's right side validates
 * the fields in order and posts them; on success the screen closes.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.today.CustomListSingleChose;
import com.dralefen.salesman.adapters.BusinessProjectProductGroupAdapter;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.BusinessChoseProductGroupBean;
import com.dralefen.salesman.bean.BusinessProjectTypeBean;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.EditedProductGroupBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 业务管理--新建项目
 */
public class NewProjectActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.layout_customName)
    AutoLinearLayout layoutCustomName;
    @BindView(R.id.project_category)
    TextView projectCategory;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.layout_project_category)
    AutoLinearLayout layoutProjectCategory;
    @BindView(R.id.follow_stage)
    TextView followStage;
    @BindView(R.id.tv_follow_stage)
    TextView tvFollowStage;
    @BindView(R.id.layout_follow_stage)
    AutoLinearLayout layoutFollowStage;
    @BindView(R.id.product_list)
    RecyclerView productList;
    @BindView(R.id.linear_product)
    AutoLinearLayout linearProduct;
    @BindView(R.id.total_money)
    TextView totalMoney;
    /**
     * Shows the productBean rows, reports typed amounts through its Edit callback and row removals
     * through child clicks.
     */
    private BusinessProjectProductGroupAdapter productGroupAdapter;
    private CustomListBean.ListBean selectCustomBean;
    /**
     * Request code used for every picker launch; results are told apart by resultCode, not by this
     * value.
     */
    private int CUSTOM_CODE = 100;
    private BusinessProjectTypeBean.ListBean projectTyepBean;
    /**
     * customer_id and user_id may come from the launch intent or from the customer picker; empty
     * or null ids are caught in createNewProject before anything is sent.
     */
    private String customer_id, projectTypeId, stage_id, user_id, area_name, customer_name;
    private List<BusinessChoseProductGroupBean.ListBean> productBean;
    /**
     * When true the screen was opened for a fixed customer, and the customer row is disabled so it
     * cannot be changed.
     */
    private boolean fromCustome;
    /**
     * Reused buffer, rebuilt from productBean on every submit.
     */
    private ArrayList<EditedProductGroupBean> groupBeans;
    /**
     * Kept in a field so onDestroy can release the observer of the last submitted request.
     */
    private CrmBaseObserver<Object> objectCrmBaseObserver;

    @Override
    protected void getExtras() {
        // Reads the launch extras and, because it calls setEnabled and setText on bound views,
        // must run after view binding. Example: area_name "A1" and customer_name "B2" show
        // "[A1]B2".
        Intent intent = getIntent();
        customer_id = intent.getStringExtra("customer_id");
        customer_name = intent.getStringExtra("customer_name");
        area_name = intent.getStringExtra("area_name");
        user_id = intent.getStringExtra("user_id");
        fromCustome = intent.getBooleanExtra("fromCustome", false);
        if (fromCustome) {
            layoutCustomName.setEnabled(false);
            customName.setText("[" + area_name + "]" + customer_name);
        } else {
            layoutCustomName.setEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before calling super, so the view hierarchy already exists when the
        // base class's onCreate runs.
        setContentView(R.layout.activity_new_project);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Both lists start empty, so the submit loop and the product picker launch never see null
        // before any picker has returned.
        groupBeans = new ArrayList<>();
        productBean = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        productList.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; rows appear once case 106 passes it productBean.
        productGroupAdapter = new BusinessProjectProductGroupAdapter(R.layout.item_business_project_product_group, null);
        productList.setAdapter(productGroupAdapter);
        productList.setNestedScrollingEnabled(false);
        productList.setHasFixedSize(true);
        productList.setFocusable(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode: 100 customer, 102 project type, 105 follow-up stage, 106 product
        // groups. Any other code, such as a cancelled picker's, changes nothing and never reads
        // data.
        switch (resultCode) {
            case 100:
                selectCustomBean = (CustomListBean.ListBean) data.getSerializableExtra("customBean");
                customName.setText("[" + selectCustomBean.getArea_name() + "]" + selectCustomBean.getShort_name());
                customer_id = selectCustomBean.getId();
                // A user_id from the chosen customer replaces one that came from the launch
                // extras.
                user_id = selectCustomBean.getUser_id();
                break;
            case 102:
                projectTyepBean = (BusinessProjectTypeBean.ListBean) data.getSerializableExtra("ProjectTyepBean");
                projectTypeId = projectTyepBean.getId();
                projectCategory.setText(projectTyepBean.getName());
                // The details link appears only once a project type exists whose details can be
                // shown.
                tvDetails.setVisibility(View.VISIBLE);
                break;
            case 105:
                BusinessChanceStageBean.ListBean stageBean = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
                stage_id = stageBean.getId();
                tvFollowStage.setText(stageBean.getName());
                break;
            case 106:
                // Replaces the whole selection; the shown total is the sum of the returned groups.
                productBean = (List<BusinessChoseProductGroupBean.ListBean>) data.getSerializableExtra("productBean");
                productGroupAdapter.setNewData(productBean);
                // Example: groups with money 1200.0 and 300.5 show "合同金额(元): 1500.5"; an empty
                // returned list shows "合同金额(元): 0.0".
                double groupsTotal = 0;
                for (int i = 0; i < productBean.size(); i++) {
                    groupsTotal += productBean.get(i).getMoney();
                }
                totalMoney.setText("合同金额(元): " + groupsTotal);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //新建项目
    private void createNewProject() {
        // Fields are checked in a fixed order: customer, project type, stage, then product groups.
        // The first missing one shows its dialog and returns before any request is made. user_id
        // is optional and sent only when present.
        HashMap<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(customer_id)) {
            map.put("customer_id", customer_id);
        } else {
            showTextDialog("请选择客户名称");
            return;
        }
        if (!StringUtils.isEmpty(user_id)) {
            map.put("user_id", user_id);
        }
        if (!StringUtils.isEmpty(projectTypeId)) {
            map.put("item_id", projectTypeId);
        } else {
            showTextDialog("请选择项目类别");
            return;
        }
        if (!StringUtils.isEmpty(stage_id)) {
            map.put("stage_id", stage_id);
        } else {
            showTextDialog("请选择跟进阶段");
            return;
        }
        // Cleared first so repeated taps on submit do not append duplicate entries.
        groupBeans.clear();
        for (int i = 0; i < productBean.size(); i++) {
            EditedProductGroupBean editedProductGroupBean = new EditedProductGroupBean();
            editedProductGroupBean.setGroup(productBean.get(i).getId());
            // The amount is whatever the group holds now, either from the picker or from the last
            // valid value typed in the list.
            editedProductGroupBean.setAmount(productBean.get(i).getMoney());
            groupBeans.add(editedProductGroupBean);
        }
        if (groupBeans.size() > 0) {
            // The groups go as one JSON array string serialized by Gson, one element per selected
            // group.
            map.put("sale_groups_amount", new Gson().toJson(groupBeans));
        } else {
            showTextDialog("请选择产品组");
            return;
        }
        // On success the user sees a toast and the screen finishes; other outcomes are left to
        // CrmBaseObserver.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this,true) {
            @Override
            public void onSuccess(Object o) {
                Toast.makeText(NewProjectActivity.this,"新建项目成功",Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // The request runs on an io thread and results come back on the main thread, so onSuccess
        // may touch the UI.
        CrmRetrofitUtil.getInstance().getApiService().createProject(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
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
                createNewProject();
            }
        });
        layoutCustomName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four pickers share request code 100; onActivityResult identifies them by the
                // result code they set.
                startActivityForResult(new Intent(NewProjectActivity.this, CustomListSingleChose.class), CUSTOM_CODE);
            }
        });
        layoutProjectCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(NewProjectActivity.this, BusinessChoseProjectActivity.class), CUSTOM_CODE);
            }
        });
        layoutFollowStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(NewProjectActivity.this, BusinessChoseFollowStageActivity.class), CUSTOM_CODE);
            }
        });
        linearProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewProjectActivity.this, BusinessChoseProductGroupActivity.class);
                // Passes the current selection so the product picker receives the groups already
                // chosen.
                intent.putExtra("productBean", (Serializable) productBean);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });
        productGroupAdapter.setEdit(new BusinessProjectProductGroupAdapter.Edit() {
            @Override
            public void editMoney(int position, String money) {
                // Empty input leaves the amount and total unchanged, and so does unparsable text
                // such as "1.2.3". A valid "250" sets that group to 250.0, and the total is then
                // summed again over all groups.
                if (!StringUtils.isEmpty(money)) {
                    try {
                        productBean.get(position).setMoney(Double.parseDouble(money));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    double finalMoney = 0;
                    for (int i = 0; i < productBean.size(); i++) {
                        finalMoney = finalMoney + productBean.get(i).getMoney();
                    }
                    totalMoney.setText("合同金额(元): " + finalMoney);
                }
            }
        });
        productGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the tapped row's index. After removal the shortened list goes back
                // to the adapter and the total is recomputed, showing "0" once the last group is
                // gone.
                productBean.remove(position);
                productGroupAdapter.setNewData(productBean);
                if (productBean.size() == 0) {
                    totalMoney.setText("合同金额(元): 0");
                } else {
                    double finalMoney = 0;
                    for (int i = 0; i < productBean.size(); i++) {
                        finalMoney = finalMoney + productBean.get(i).getMoney();
                    }
                    totalMoney.setText("合同金额(元): " + finalMoney);
                }
            }
        });
        tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses projectTyepBean, which case 102 sets at the same time it makes this link
                // visible.
                Intent intent = new Intent(NewProjectActivity.this, BusinessProjectTypeDetailsActivity.class);
                intent.putExtra("projectTyepBean", projectTyepBean);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when nothing has been submitted yet, so there is no observer to release.
        if (objectCrmBaseObserver!=null){
            objectCrmBaseObserver.destroy();
        }
    }
}
