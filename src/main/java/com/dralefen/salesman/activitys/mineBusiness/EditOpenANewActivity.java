/*
 * Lets the user edit an existing new-account business opportunity, with only the amount and the
 * follow-up stage editable. The detail bean from the launching Intent fills the customer label,
 * the amount and the stage, and its stage id is kept in a field. The stage row opens a picker, and
 * the picker's reply updates that id. The right title-bar button checks the amount and the stage,
 * sends them with the bean's id through the CRM API and closes the screen on success; onDestroy
 * releases the pending observer.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.OpenANewDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Description:编辑开新商机
 */
public class EditOpenANewActivity extends BaseActivity {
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
    private OpenANewDetailsBean openANewDetailsBean;
    /**
     * Request code for the stage picker; onActivityResult ignores it and dispatches on the result
     * code.
     */
    private int CUSTOM_CODE = 100;
    /**
     * Starts from the bean and is replaced when the picker returns, so an untouched stage
     * resubmits its original id.
     */
    private String stage_id;
    private CrmBaseObserver<Object> objectCrmBaseObserver;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_open_anew);
        // Views are bound right after the layout is set and before super.onCreate, so the bound
        // fields are usable from then on, including in getExtras.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        openANewDetailsBean = (OpenANewDetailsBean) getIntent().getSerializableExtra("openANewDetailsBean");
        // Requires the Intent to carry this bean with a non-null customer, as both are
        // dereferenced unchecked. Area "North" with short name "Acme" displays as "[North]Acme".
        customName.setText("[" + openANewDetailsBean.getCustomer().getArea_name() + "]" + openANewDetailsBean.getCustomer().getShort_name());    //客户简称

        money.setText(openANewDetailsBean.getAmount());                        //预计金额
        tvFollowStage.setText(openANewDetailsBean.getStage_name());      //跟进阶段
        stage_id = openANewDetailsBean.getStage_id();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only result code 105, returned by the stage picker, is handled. A cancelled pick or any
        // other code leaves stage_id and the label unchanged and never reads data.
        switch (resultCode) {
            case 105:           //选择跟进阶段
                BusinessChanceStageBean.ListBean followStage = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
                stage_id = followStage.getId();
                tvFollowStage.setText(followStage.getName());
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the edit request. The amount is checked before the stage, and the first empty one
     * shows a prompt and returns with nothing sent. The amount goes out trimmed, so " 80 " is sent
     * as "80".
     */
    private void createNewExpandProject() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", openANewDetailsBean.getId());                //id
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
        // Replaced on every save, so onDestroy releases only the latest request. Success shows a
        // toast and closes the screen without setting a result.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(EditOpenANewActivity.this, true) {
            @Override
            public void onSuccess(Object result) {
                Toast.makeText(EditOpenANewActivity.this, "编辑开新成功", Toast.LENGTH_SHORT).show();
                EditOpenANewActivity.this.finish();
            }
        };
        // Subscribed on io and observed on the main thread, so onSuccess shows the toast and
        // finishes on the UI thread.
        CrmRetrofitUtil.getInstance().getApiService()
                .editOpenNew(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

    @Override
    protected void setListener() {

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

        // The picker's reply arrives in onActivityResult under result code 105.
        layoutFollowStage.setOnClickListener(new View.OnClickListener() {//选择跟进阶段
            @Override
            public void onClick(final View v) {
                startActivityForResult(new Intent(EditOpenANewActivity.this, BusinessChoseFollowStageActivity.class), CUSTOM_CODE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null until the first save attempt, so this check skips releasing an
        // observer that was never created.
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }
}
