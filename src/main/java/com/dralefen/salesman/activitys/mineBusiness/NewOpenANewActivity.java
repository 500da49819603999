/*
 * Screen for creating an open-new record. The user gives a customer, an estimated amount and a
 * follow stage, and the title bar's right action posts them through the CRM API's createOpenNew
 * call. The customer may come preset in intent extras or be picked from a list screen, while the
 * follow stage comes from a stage picker. onActivityResult stores each pick in fields.
 * createNewExpandProject checks those fields in order, shows a prompt for the first missing value,
 * and closes the screen once the request succeeds.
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
import com.dralefen.salesman.activitys.today.CustomListSingleChose;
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

public class NewOpenANewActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.layout_customName)
    AutoLinearLayout layoutCustomName;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.tv_follow_stage)
    TextView tvFollowStage;
    @BindView(R.id.layout_follow_stage)
    AutoLinearLayout layoutFollowStage;

    private CrmBaseObserver<Object> objectCrmBaseObserver;

    /**
     * Request code shared by both picker launches. Results are told apart by result code in
     * onActivityResult.
     */
    private int CUSTOM_CODE = 100;
    private String customer_id;
    private String customer_name;
    private String area_name;
    private String user_id;
    private boolean fromCustome;
    private String stage_id;
    private CustomListBean.ListBean selectCustomBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       // The layout is set before super.onCreate, so the views exist when the base class's
       // onCreate runs.
       setContentView(R.layout.activity_new_open_anew);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        customer_id = intent.getStringExtra("customer_id");
        customer_name = intent.getStringExtra("customer_name");
        area_name = intent.getStringExtra("area_name");
        user_id = intent.getStringExtra("user_id");
        fromCustome = intent.getBooleanExtra("fromCustome", false);

        // A preset customer disables the row so the picker can't replace it, and the label reads
        // [area]name, for example "[North]Acme".
        if (fromCustome){
            layoutCustomName.setEnabled(false);
            customName.setText("[" + area_name + "]" + customer_name);
        }else {
            layoutCustomName.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the result code the picker returns: 100 for a customer and 105 for a
        // follow stage. Any other code, including a cancel, changes nothing.
        switch (resultCode) {
            case 100:
                //客户选择
                selectCustomBean = (CustomListBean.ListBean) data.getSerializableExtra("customBean");
                // Only customer_id and user_id, which the request uses, are updated here. The
                // label shows the short name, and customer_name keeps its earlier value.
                customName.setText("[" + selectCustomBean.getArea_name() + "]" + selectCustomBean.getShort_name());
                customer_id = selectCustomBean.getId();
                user_id = selectCustomBean.getUser_id();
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
     * Validates customer, amount and stage in that order and returns after the first prompt, so
     * nothing is sent until all three are present. user_id is added only when non-empty.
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
        // The amount is trimmed and posted as text, so "  1200 " becomes "1200" and a field
        // holding only spaces counts as empty.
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
        // On success it shows a toast and closes the screen. It is stored so onDestroy can destroy
        // it.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                Toast.makeText(NewOpenANewActivity.this, "新建开新成功",Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // The work runs on an io thread, and the result returns on the main thread, where the
        // Toast and finish must run.
        CrmRetrofitUtil.getInstance().getApiService()
                .createOpenNew(param)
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
        layoutCustomName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewOpenANewActivity.this, CustomListSingleChose.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });

        // Uses the same request code as the customer row; the stage picker's result code 105
        // routes its result.
        layoutFollowStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewOpenANewActivity.this, BusinessChoseFollowStageActivity.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if no submit ever passed validation, so the check skips destroy then.
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }
}
