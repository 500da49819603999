/*
 * Lets the user record a follow-up on a DumpingTrayDetailsBean record by choosing a stage and
 * typing a remark, then posts them through overturnFollow. getExtras seeds the stage label and
 * stage_id from the bean passed in the intent. Tapping the stage row opens
 * BusinessChoseFollowStageActivity, and onActivityResult overwrites stage_id with the picked
 * stage. The title bar's right button runs editDumpingTray, which checks the input and sends the
 * request. The request's observer is kept in a field so onDestroy can release it.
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
import com.dralefen.salesman.bean.DumpingTrayDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FollowDumpingTrayActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;

    @BindView(R.id.tv_follow_stage)
    TextView tvFollowStage;

    @BindView(R.id.layout_follow_stage)
    AutoLinearLayout layoutFollowStage;

    @BindView(R.id.follow_explain)
    EditText followExplain;

    @BindView(R.id.layout_follow_explain)
    AutoLinearLayout layoutFollowExplain;

    //请求码
    private int CUSTOM_CODE = 100;
    /**
     * Set only when a submission passes both checks. A second submit replaces it, so onDestroy
     * destroys only the latest observer.
     */
    private CrmBaseObserver<Object> objectCrmBaseObserver;


    /**
     * Read from the intent in getExtras. Its id goes out as "id" with every submission, so the
     * activity needs this extra to work.
     */
    private DumpingTrayDetailsBean dumpingTrayDetailsBean;
    /**
     * Stage id to submit. It starts as the bean's stage and is replaced by a picked stage; an
     * empty value blocks submission.
     */
    private String stage_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate. getExtras writes to tvFollowStage, so the views
        // must be bound before it runs.
        setContentView(R.layout.activity_follow_dumping_tray);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // Cast from the Serializable extra under key "dumpingTrayDetailsBean". The first stage
        // label and stage_id come from it.
        dumpingTrayDetailsBean = (DumpingTrayDetailsBean) getIntent().getSerializableExtra("dumpingTrayDetailsBean");
        tvFollowStage.setText(dumpingTrayDetailsBean.getStage_name());
        stage_id = dumpingTrayDetailsBean.getStage_id();

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code (CUSTOM_CODE, 100) and result code 105 must match. For example, a
        // returned ListBean with id "7" and name "A" sets stage_id to "7" and the label to "A", so
        // the next submit sends stage_id 7. Any other result leaves the seeded stage unchanged.
        if (requestCode == CUSTOM_CODE && resultCode == 105) {
            BusinessChanceStageBean.ListBean listBean = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
            stage_id = listBean.getId();
            tvFollowStage.setText(listBean.getName());
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 提交翻盘跟进
     */
    private void editDumpingTray() {
        // Request parameters: "id" is always added; "stage_id" and "remark" are added only after
        // each passes its check.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("id", dumpingTrayDetailsBean.getId());

        // The stage is checked before the remark, so when both are missing only the stage prompt
        // appears. Nothing is sent unless both are non-empty.
        if (!StringUtils.isEmpty(stage_id)) {
            objectHashMap.put("stage_id", stage_id);


            // The remark is trimmed before the check and again before sending. "  ok " is sent as
            // "ok", and whitespace-only text shows the remark prompt.
            if (!StringUtils.isEmpty(followExplain.getText().toString().trim())) {

                objectHashMap.put("remark", followExplain.getText().toString().trim());


                // A new observer is made for each submit. On success it shows a toast and closes
                // the screen.
                objectCrmBaseObserver = new CrmBaseObserver<Object>(this, true) {
                    @Override
                    public void onSuccess(Object result) {
                        Toast.makeText(FollowDumpingTrayActivity.this, "跟进翻盘成功", Toast.LENGTH_SHORT).show();
                        FollowDumpingTrayActivity.this.finish();
                    }
                };
                // The call runs on the IO scheduler and delivers on the main thread, so the Toast
                // and finish in onSuccess run on the UI thread.
                CrmRetrofitUtil.getInstance().getApiService().overturnFollow(objectHashMap).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(objectCrmBaseObserver);


            } else {
                showTextDialog("请输入跟进说明");
            }


        } else {
            showTextDialog("请选择跟进阶段");
        }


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
                editDumpingTray();
            }
        });


        // Starts the stage picker with CUSTOM_CODE, which the first check in onActivityResult
        // compares against.
        layoutFollowStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FollowDumpingTrayActivity.this,BusinessChoseFollowStageActivity.class);
                startActivityForResult(intent, CUSTOM_CODE);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null when no request was ever sent, so destroy is called only on an
        // observer that exists.
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }
}
