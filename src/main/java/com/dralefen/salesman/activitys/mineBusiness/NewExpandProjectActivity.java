/*
 * Screen for creating an expand project. The user supplies a customer, brand, category, estimated
 * amount and follow stage, then taps the title bar's right action to post them. The customer may
 * arrive preset through intent extras. The other choices come back from picker screens through
 * onActivityResult, which stores each chosen id in a field and shows its name.
 * createNewExpandProject reads those fields, stops with a prompt dialog at the first missing one,
 * and otherwise sends a map to the CRM API, closing the screen on success.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.today.CustomListSingleChose;
import com.dralefen.salesman.bean.BrandBean;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class NewExpandProjectActivity extends BaseActivity {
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


    /**
     * Kept in a field so onDestroy can destroy it; it stays null until a submit passes validation.
     */
    private CrmBaseObserver<Object> objectCrmBaseObserver;

    /**
     * Request code used for every picker launch. Results are told apart by result code instead, as
     * onActivityResult shows.
     */
    private int CUSTOM_CODE = 100;
    private String categoryName;
    private String categoryId;
    private String customer_id;
    private String customer_name;
    private String area_name;
    /**
     * Comes from the launching intent or from the picked customer, and is sent only when
     * non-empty.
     */
    private String user_id;
    private String brand_id;
    private boolean fromCustome;
    private BrandBean.ListBean brandBean;
    private String stage_id;
    private CustomListBean.ListBean selectCustomBean;
    private PopupWindow mPopupWindow;
    int selectPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       // The layout is set before super.onCreate, so the views already exist when the base class's
       // onCreate runs. The binding class looks them up in the window's decor view.
       setContentView(R.layout.activity_new_expand_project);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // Any extra that is absent leaves its field null. A null customer_id later makes submit
        // stop at the customer prompt.
        customer_id = intent.getStringExtra("customer_id");
        customer_name = intent.getStringExtra("customer_name");
        area_name = intent.getStringExtra("area_name");
        user_id = intent.getStringExtra("user_id");
        fromCustome = intent.getBooleanExtra("fromCustome", false);

        // With a preset customer the row is disabled, so taps no longer open the picker. The label
        // is built as [area]name: area North and name Acme show "[North]Acme".
        if (fromCustome){
            layoutCustomName.setEnabled(false);
            customName.setText("[" + area_name + "]" + customer_name);
        }else {
            layoutCustomName.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode, not requestCode, because each picker reports itself by the code
        // it returns: 100 for customer, 103 for brand, 104 for category and 105 for stage. Any
        // other code, such as a cancel, leaves all fields unchanged.
        switch (resultCode) {
            case 100:
                //客户选择
                selectCustomBean = (CustomListBean.ListBean) data.getSerializableExtra("customBean");
                // The label uses the short name, while customer_name takes the full name. user_id
                // is replaced by the customer's own, and if that is null it is simply left out of
                // the request.
                customName.setText("[" + selectCustomBean.getArea_name() + "]" + selectCustomBean.getShort_name());
                customer_id = selectCustomBean.getId();
                user_id = selectCustomBean.getUser_id();
                customer_name = selectCustomBean.getName();
                break;
            case 103:
                //品牌选择
                brandBean = (BrandBean.ListBean) data.getSerializableExtra("BrandBean");
                tvExpandBrand.setText(brandBean.getName_cn());
                brand_id = brandBean.getId();
                break;
            case 104:
                //种类选择
                categoryName = (String) data.getSerializableExtra("CategoryName");
                categoryId = (String) data.getSerializableExtra("CategoryId");
                tvExpandCategory.setText(categoryName);
                break;
            case 105:
                //跟进阶段选择
                BusinessChanceStageBean.ListBean followStage = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
                stage_id = followStage.getId();
                tvFollowStage.setText(followStage.getName());
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks the fields in a fixed order (customer, brand, category, amount, stage). It returns at
     * the first empty one after showing its prompt, so nothing is sent and each tap shows at most
     * one prompt. user_id is the only optional key.
     */
    private void createNewExpandProject() {
        Map<String, Object> param = new HashMap<>();
        if (StringUtils.isEmpty(customer_id)) {
            showTextDialog("请选择客户名称");
            return;
        } else {
            param.put("customer_id", customer_id);
        }
        if (!StringUtils.isEmpty(user_id)) {
            param.put("user_id", user_id);
        }
        if (StringUtils.isEmpty(brand_id)) {
            showTextDialog("请选择拓项品牌");
            return;
        } else {
            param.put("brand_id", brand_id);
        }
        if (StringUtils.isEmpty(categoryId)) {
            showTextDialog("请选择拓项品类");
            return;
        } else {
            param.put("category_id", categoryId);
        }
        // The amount is trimmed and sent as text without parsing, so "  1200 " is posted as "1200"
        // and an input of only spaces counts as missing.
        if (StringUtils.isEmpty(money.getText().toString().trim())) {
            showTextDialog("请输入预计金额");
            return;
        } else {
            param.put("amount", money.getText().toString().trim());
        }
        if (StringUtils.isEmpty(stage_id)) {
            showTextDialog("请选择跟进阶段");
            return;
        } else {
            param.put("stage_id", stage_id);
        }
        // Each submit that passes validation replaces the field with a new observer. On success it
        // shows a toast and closes the screen.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                Toast.makeText(NewExpandProjectActivity.this, "新建拓项成功",Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // The call runs on an io thread and delivers its result on the main thread, where the
        // Toast and finish in onSuccess have to run.
        CrmRetrofitUtil.getInstance().getApiService()
                .createExpandProject(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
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
                createNewExpandProject();
            }
        });
        // Every row opens its picker with the same request code, and the picker's result code
        // decides which field onActivityResult fills.
        layoutCustomName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewExpandProjectActivity.this, CustomListSingleChose.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });
        layoutExpandBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewExpandProjectActivity.this, BusinessChoseBrandActivity.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });

        layoutExpandCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewExpandProjectActivity.this, BusinessChoseCategoryActivity.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });

        layoutFollowStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewExpandProjectActivity.this, BusinessChoseFollowStageActivity.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no request was ever sent, so the check skips destroy in that case.
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }
}
