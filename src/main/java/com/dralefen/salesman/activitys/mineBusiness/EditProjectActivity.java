/*
 * Edits an existing sales project whose details arrive as the "projectDetailsBean" intent extra.
 * initData fills the customer, project category, follow stage and product-group list from that
 * bean, and creates the adapter that setListener later wires, so initData must run first. Picker
 * screens are started for a result; their replies come back through onActivityResult, which
 * updates item_id, stage_id or the group list and recomputes the contract total. Pressing the
 * title bar's right action checks that a category, a stage and at least one group are set, then
 * sends them through editProject and closes the screen on success.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.BusinessProjectProductGroupAdapter;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.BusinessChoseProductGroupBean;
import com.dralefen.salesman.bean.BusinessProjectTypeBean;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.EditedBusinessProjectProductGroupBean;
import com.dralefen.salesman.bean.ProjectDetailsBean;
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
 * 编辑项目页面
 */
public class EditProjectActivity extends BaseActivity {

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
    @BindView(R.id.linear_product)
    AutoLinearLayout linearProduct;
    @BindView(R.id.product_list)
    RecyclerView productList;
    @BindView(R.id.total_money)
    TextView totalMoney;
    /**
     * Request code shared by all three pickers; onActivityResult switches on resultCode, not
     * requestCode, so the pickers are told apart only by the result code they return.
     */
    private int CUSTOM_CODE = 100;
    private PopupWindow mPopupWindow;
    private CustomListBean.ListBean selectCustomBean;
    private String customer_id;
    private String customer_name;
    private BusinessProjectTypeBean.ListBean projectTyepBean;
    private String item_id;
    /**
     * Rebuilt from productBean on every submit; it only holds the request payload and is not shown
     * on screen.
     */
    private ArrayList<EditedBusinessProjectProductGroupBean> groupBeans;
    /**
     * Group list behind the adapter and the total label; editMoney and item removal change it in
     * place, and case 106 replaces it with the picker's list.
     */
    private List<BusinessChoseProductGroupBean.ListBean> productBean;
    private BusinessProjectProductGroupAdapter productGroupAdapter;
    private String stage_id;
    private ProjectDetailsBean projectDetailsBean;
    /**
     * Kept in a field so onDestroy can destroy a request that is still pending.
     */
    private CrmBaseObserver<Object> objectCrmBaseObserver;
    int selectPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_project);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        projectDetailsBean = (ProjectDetailsBean) getIntent().getSerializableExtra("projectDetailsBean");
    }

    @Override
    protected void initData() {
        groupBeans = new ArrayList<>();
        productBean = new ArrayList<>();
        // The customer label is built as "[" + area + "]" + short name, the same format case 100
        // uses.
        ProjectDetailsBean.CustomerBean customer = projectDetailsBean.getCustomer();
        customName.setText("[" + customer.getArea_name() + "]" + customer.getShort_name());
        customer_id = customer.getId();

        item_id = projectDetailsBean.getItem_id();
        projectCategory.setText(projectDetailsBean.getItem().getName());

        stage_id = projectDetailsBean.getStage_id();
        tvFollowStage.setText(projectDetailsBean.getStage_name());

        // Converts each saved group into the picker's bean type so the adapter, the picker and the
        // submit code all share one list type.
        List<ProjectDetailsBean.SaleGroupsAmountBean> sale_groups_amount = projectDetailsBean.getSale_groups_amount();
        double total_money = 0;
        for (int i = 0; i < sale_groups_amount.size(); i++) {
            BusinessChoseProductGroupBean.ListBean bean = new BusinessChoseProductGroupBean.ListBean();
            bean.setName(sale_groups_amount.get(i).getGroup_name());
            bean.setMoney(sale_groups_amount.get(i).getAmount());
            bean.setId(sale_groups_amount.get(i).getGroup_id());
            productBean.add(bean);
            // Index i matches the element just added, because productBean was emptied at the start
            // of this method. Example: amounts 1200.0 and 300.5 give "合同金额(元): 1500.5"; a double
            // is concatenated, so no groups would show "0.0".
            total_money += productBean.get(i).getMoney();
        }
        totalMoney.setText("合同金额(元): " + total_money);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        productList.setLayoutManager(layoutManager);

        productGroupAdapter = new BusinessProjectProductGroupAdapter(R.layout.item_business_project_product_group, productBean);
        productList.setAdapter(productGroupAdapter);

        //禁止Recycler View嵌套Recycler View出现的卡顿
        productList.setNestedScrollingEnabled(false);
        productList.setHasFixedSize(true);
        //Recycler View不获取焦点
        productList.setFocusable(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Assumes data is non-null for these result codes; any other code, such as a cancelled
        // picker, falls to default and changes nothing.
        switch (resultCode) {
            case 105://选择跟进阶段
                BusinessChanceStageBean.ListBean stageBean = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
                stage_id = stageBean.getId();
                tvFollowStage.setText(stageBean.getName());
                break;
            // Result code 100 is the same number as CUSTOM_CODE, but here it is compared against
            // the result code.
            case 100:
                selectCustomBean = (CustomListBean.ListBean) data.getSerializableExtra("customBean");
                customName.setText("[" + selectCustomBean.getArea_name() + "]" + selectCustomBean.getShort_name());
                customer_id = selectCustomBean.getId();
                customer_name = selectCustomBean.getName();
                break;
            case 102:
                projectTyepBean = (BusinessProjectTypeBean.ListBean) data.getSerializableExtra("ProjectTyepBean");
                item_id = projectTyepBean.getId();
                projectCategory.setText(projectTyepBean.getName());
                // The details link appears only after a new category is picked, and it opens
                // whatever item_id holds when tapped.
                tvDetails.setVisibility(View.VISIBLE);
                break;
            case 106://修改产品组
                // The field now points at the picker's returned list, so later edits, removals and
                // submits act on that list, not the original one.
                productBean = (List<BusinessChoseProductGroupBean.ListBean>) data.getSerializableExtra("productBean");
                productGroupAdapter.setNewData(productBean);
                double groupsTotal = 0;
                // Example: groups of 100.0 and 250.0 set the label to "合同金额(元): 350.0".
                for (int i = 0; i < productBean.size(); i++) {
                    groupsTotal += productBean.get(i).getMoney();
                }
                totalMoney.setText("合同金额(元): " + groupsTotal);
            default:
                break;
        }

        // The base class is called after the local handling, for every result code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void createNewProject() {
        HashMap<String, Object> map = new HashMap<>();
        // The project's own id tells editProject which record to update.
        map.put("id", projectDetailsBean.getId());
        // Checks run in order (category, stage, then groups); the first one that fails shows its
        // dialog and returns before any request is built.
        if (StringUtils.isEmpty(item_id)) {
            showTextDialog("请选择项目类别");
            return;
        } else {
            map.put("item_id", item_id);
        }
        if (StringUtils.isEmpty(stage_id)) {
            showTextDialog("请选择跟进阶段");
            return;
        } else {
            map.put("stage_id", stage_id);
        }
        groupBeans.clear();
        // Copies only the id and amount of each group; group names are not sent.
        for (int i = 0; i < productBean.size(); i++) {
            EditedBusinessProjectProductGroupBean bean = new EditedBusinessProjectProductGroupBean();
            bean.setGroup(productBean.get(i).getId());
            bean.setAmount(productBean.get(i).getMoney());
            groupBeans.add(bean);
        }
        if (groupBeans.size() > 0) {
            //添加产品组
            map.put("sale_groups_amount", new Gson().toJson(groupBeans));
        } else {
            showTextDialog("请选择产品组");
            return;
        }
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                Toast.makeText(EditProjectActivity.this, "新建项目成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // onSuccess can show a Toast and call finish.
        CrmRetrofitUtil.getInstance().getApiService().editProject(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(objectCrmBaseObserver);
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
                createNewProject();
            }
        });

        layoutProjectCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditProjectActivity.this, BusinessChoseProjectActivity.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });
        layoutFollowStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditProjectActivity.this, BusinessChoseFollowStageActivity.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });
        linearProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditProjectActivity.this, BusinessChoseProductGroupActivity.class);
                // The cast to Serializable holds only while productBean's runtime class is
                // serializable; the ArrayList from initData is.
                intent.putExtra("productBean", (Serializable) productBean);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });
        productGroupAdapter.setEdit(new BusinessProjectProductGroupAdapter.Edit() {
            @Override
            public void editMoney(int position, String content) {
                // Empty input leaves the amount and the total unchanged; a number that cannot be
                // parsed keeps the old amount, but the total is still recomputed.
                if (!StringUtils.isEmpty(content)) {
                    try {
                        productBean.get(position).setMoney(Double.parseDouble(content));
                    } catch (Exception e) {
                    }
                    // Example: amounts 100.0 and 200.0 with "250" typed at position 1 give a total
                    // of 350.0.
                    double total_money = 0;
                    for (int i = 0; i < productBean.size(); i++) {
                        total_money += productBean.get(i).getMoney();
                    }
                    totalMoney.setText("合同金额(元): " + total_money);
                }
            }
        });
        productGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes by the adapter position, then hands the same list back to the adapter so
                // the row disappears.
                productBean.remove(position);
                productGroupAdapter.setNewData(productBean);
                double total_money = 0;
                for (int i = 0; i < productBean.size(); i++) {
                    total_money += productBean.get(i).getMoney();
                }
                totalMoney.setText("合同金额(元): " + total_money);
                // The label shows 0 when the last group is removed.
                if (productBean.size() == 0) {
                    totalMoney.setText("合同金额(元): 0");
                }
            }
        });
        tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//查看项目类别详情
                // Opened with startActivity, not for a result, so nothing on this screen changes
                // when it returns.
                Intent intent = new Intent(EditProjectActivity.this, BusinessEditProjectTypeDetailsActivity.class);
                intent.putExtra("item_id", item_id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first submit passes validation.
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }
}
