/*
 * Runs a form screen for recording follow-up on a project: the project arrives in the launching
 * Intent, and its current stage fills the stage label and the stage_id field. Tapping the stage
 * row opens a chooser, and its reply overwrites stage_id and the label. Tapping the title bar's
 * right side checks the stage and the explanation text, then sends both with the project id to the
 * subjectFollow call. The activity closes after a successful reply. The observer for that call is
 * held in a field so onDestroy can tear it down.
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
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.ProjectDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FollowProjectActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.follow_stage)
    TextView followStage;
    @BindView(R.id.tv_follow_stage)
    TextView tvFollowStage;
    @BindView(R.id.layout_follow_stage)
    AutoLinearLayout layoutFollowStage;
    @BindView(R.id.follow_explain)
    EditText followExplain;

    @BindView(R.id.layout_follow_explain)
    AutoLinearLayout layoutFollowExplain;
    /**
     * Read from the "projectDetailsBean" Intent extra; initData and createNewProject both
     * dereference it.
     */
    private ProjectDetailsBean projectDetailsBean;
    private int CUSTOM_CODE = 100;
    /**
     * Starts as the project's own stage, so an unchanged stage is still submitted without opening
     * the chooser.
     */
    private String stage_id;

    private CrmBaseObserver<Object> objectCrmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated before super.onCreate, so the base class already has the views
        // when it runs.
        setContentView(R.layout.activity_follow_project);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        projectDetailsBean = (ProjectDetailsBean) getIntent().getSerializableExtra("projectDetailsBean");
    }

    @Override
    protected void initData() {
        stage_id = projectDetailsBean.getStage_id();
        tvFollowStage.setText(projectDetailsBean.getStage_name());

    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Only result code 105 is handled; the request code is not checked, and any other result
        // keeps the current stage.
        if (resultCode == 105) {
            BusinessChanceStageBean.ListBean mContent = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
            stage_id = mContent.getId();
            tvFollowStage.setText(mContent.getName());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks run in order, stage first and then remark, and each failure shows a dialog and
     * returns before any request is built.
     */
    private void createNewProject() {
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("id", projectDetailsBean.getId());

        if (!StringUtils.isEmpty(stage_id)) {
            paramsMap.put("stage_id", stage_id);
        } else {
            showTextDialog("请选择跟进阶段");
            return;
        }
        // The text is trimmed, so an explanation of only spaces, such as "   ", becomes "" and is
        // rejected like an empty field.
        if (!StringUtils.isEmpty(followExplain.getText().toString().trim())) {
            paramsMap.put("remark", followExplain.getText().toString().trim());
        } else {
            showTextDialog("请输入跟进说明");
            return;
        }

        // Kept in a field rather than a local so onDestroy can reach it; a second tap replaces the
        // reference with a new observer.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object response) {
                Toast.makeText(FollowProjectActivity.this, "跟进项目成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the toast and finish() touch the UI safely.
        CrmRetrofitUtil.getInstance().getApiService().subjectFollow(paramsMap)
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

        layoutFollowStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is sent, but the reply is matched in onActivityResult by its
                // result code, 105.
                startActivityForResult(new Intent(FollowProjectActivity.this, BusinessChoseFollowStageActivity.class), CUSTOM_CODE);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first valid submit, since the observer is only created inside
        // createNewProject.
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }
}
