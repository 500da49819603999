/*
 * Lets the user edit an existing expansion business opportunity. The detail bean passed in the
 * launching Intent fills the customer label, brand, category, amount and follow-up stage, and its
 * brand, category and stage ids are kept in fields. Tapping the brand, category or stage row opens
 * a picker activity, and onActivityResult writes the picked name into the label and the id into
 * the matching field. The title bar's right button checks those fields plus the typed amount,
 * sends them with the bean's id through the CRM API and closes the screen on success. The observer
 * for that request is kept so onDestroy can release it.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.BrandBean;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.ExpandProjectDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Description:编辑拓项商机
 */
public class EditExpandProjectActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.layout_customName)
    AutoLinearLayout layoutCustomName;
    @BindView(R.id.tv_expand_brand)
    TextView tvExpandBrand;
    @BindView(R.id.layout_expand_brand)
    AutoLinearLayout layoutExpandBrand;
    @BindView(R.id.tv_expand_category)
    TextView tvExpandCategory;
    @BindView(R.id.layout_expand_category)
    AutoLinearLayout layoutExpandCategory;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.tv_follow_stage)
    TextView tvFollowStage;
    @BindView(R.id.layout_follow_stage)
    AutoLinearLayout layoutFollowStage;
    private ExpandProjectDetailsBean expandProjectDetailsBean;
    /**
     * Request code shared by all three pickers, so onActivityResult cannot tell them apart by it
     * and dispatches on the result code instead.
     */
    private int CUSTOM_CODE = 100;
    /**
     * Ids sent on save. They start from the incoming bean in getExtras and are overwritten
     * whenever a picker returns, so a row left untouched resubmits its original id.
     */
    private String brand_id, category_id, stage_id;
    /**
     * Held so onDestroy can release the latest save request; it stays null until the user first
     * taps save.
     */
    private CrmBaseObserver<Object> objectCrmBaseObserver;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the views exist before the base class's
        // creation runs; getExtras writes straight into the bound views.
        setContentView(R.layout.activity_edit_expand_project);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // Requires the launching Intent to carry this bean with a non-null customer, since both
        // are dereferenced unchecked. The label reads "[area]short name", so area "North" and name
        // "Acme" give "[North]Acme".
        expandProjectDetailsBean = (ExpandProjectDetailsBean) getIntent().getSerializableExtra("expandProjectDetailsBean");
        customName.setText("[" + expandProjectDetailsBean.getCustomer().getArea_name() + "]" + expandProjectDetailsBean.getCustomer().getShort_name());    //客户简称
        tvExpandBrand.setText(expandProjectDetailsBean.getBrand_name());        //拓项品牌
        brand_id = expandProjectDetailsBean.getBrand_id();
        tvExpandCategory.setText(expandProjectDetailsBean.getCategory_name());        //拓项品类
        category_id = expandProjectDetailsBean.getCategory_id();
        money.setText(expandProjectDetailsBean.getAmount());                        //预计金额
        tvFollowStage.setText(expandProjectDetailsBean.getStage_name());      //跟进阶段
        stage_id = expandProjectDetailsBean.getStage_id();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Switches on resultCode, not requestCode: every picker is started with request code 100,
        // so each picker must reply with its own code (103 brand, 104 category, 105 stage). Any
        // other code, such as a cancelled pick (RESULT_CANCELED, 0), matches no case, leaves the
        // fields as they were and never reads data.
        switch (resultCode) {
            case 103:           //选择拓项品牌
                BrandBean.ListBean bean = (BrandBean.ListBean) data.getSerializableExtra("BrandBean");
                tvExpandBrand.setText(bean.getName_cn());
                brand_id = bean.getId();
                break;
            case 104:           //选择拓项品类
                String categoryName = (String) data.getSerializableExtra("CategoryName");     //品类名称
                category_id = (String) data.getSerializableExtra("CategoryId");      //品类id
                tvExpandCategory.setText(categoryName);
                break;
            case 105:           //选择跟进阶段
                BusinessChanceStageBean.ListBean followStage = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
                stage_id = followStage.getId();
                tvFollowStage.setText(followStage.getName());
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the edit request from the current fields. Checks run in the order brand, category,
     * amount, stage; the first empty one shows a prompt dialog and returns, so nothing is sent
     * until all four are filled.
     */
    private void createNewExpandProject() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", expandProjectDetailsBean.getId());                //id
        if (!StringUtils.isEmpty(brand_id)) {
            map.put("brand_id", brand_id);
        } else {
            showTextDialog("请选择拓项品牌");
            return;
        }
        if (!StringUtils.isEmpty(category_id)) {
            map.put("category_id", category_id);
        } else {
            showTextDialog("请选择拓项品类");
            return;
        }
        // The amount is trimmed before both the check and the send, so "  250 " goes out as "250";
        // it is sent as the typed string, not as a number.
        if (!StringUtils.isEmpty(money.getText().toString().trim())) {
            map.put("amount", money.getText().toString().trim());
        } else {
            showTextDialog("请输入预计金额");
            return;
        }
        if (!StringUtils.isEmpty(stage_id)) {
            map.put("stage_id", stage_id);        //跟进阶段
        } else {
            showTextDialog("请选择跟进阶段");
            return;
        }

        // A new observer replaces the field on each save, so onDestroy releases only the most
        // recent request. On success it shows a toast and closes the screen without setting a
        // result for the caller.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(EditExpandProjectActivity.this, true) {
            @Override
            public void onSuccess(Object result) {
                Toast.makeText(EditExpandProjectActivity.this, "编辑拓项成功", Toast.LENGTH_SHORT).show();
                EditExpandProjectActivity.this.finish();
            }
        };
        // The call runs on the io scheduler and delivers on the main thread, so the toast and
        // finish in onSuccess run on the UI thread.
        CrmRetrofitUtil.getInstance().getApiService()
                .editExpandProject(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

    @Override
    protected void setListener() {

        // The left button closes the screen and discards any edits, since nothing is saved on this
        // path.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                createNewExpandProject();
            }
        });

        // Each row opens its picker with the same request code; onActivityResult tells the replies
        // apart by their result codes.
        layoutExpandBrand.setOnClickListener(new View.OnClickListener() {//选择拓项品牌
            @Override
            public void onClick(final View v) {
                startActivityForResult(new Intent(EditExpandProjectActivity.this, BusinessChoseBrandActivity.class), CUSTOM_CODE);
            }
        });
        layoutExpandCategory.setOnClickListener(new View.OnClickListener() {//选择拓项品类
            @Override
            public void onClick(final View v) {
                startActivityForResult(new Intent(EditExpandProjectActivity.this, BusinessChoseCategoryActivity.class), CUSTOM_CODE);
            }
        });
        layoutFollowStage.setOnClickListener(new View.OnClickListener() {//选择跟进阶段
            @Override
            public void onClick(final View v) {
                startActivityForResult(new Intent(EditExpandProjectActivity.this, BusinessChoseFollowStageActivity.class), CUSTOM_CODE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when no save was attempted, since the observer is only created in
        // createNewExpandProject.
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }

}
