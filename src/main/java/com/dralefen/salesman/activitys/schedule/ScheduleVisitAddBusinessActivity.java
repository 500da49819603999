/*
 * Adds one business item to a visit plan: a promotion, a project/contract or a CRM task, chosen by
 * the planType extra 1 to 3. On start it loads the stage list for that type into
 * mSelectBusinessList. Tapping the stage field opens a bottom wheel built from those names, and
 * confirming stores the chosen stage's id. The action value is picked in
 * ScheduleVisitBusinessListActivity and returned through onActivityResult. Tapping OK posts the
 * chosen ids, the plan and customer ids and the remark text; on success the screen shows a toast
 * and closes.
 */
package com.dralefen.salesman.activitys.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.schedule.ScheduleVisitSelectBusinessBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.BottomDialog;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function:业务新增界面
 */
public class ScheduleVisitAddBusinessActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_visit_action_key)
    TextView tvVisitActionKey;
    @BindView(R.id.tv_visit_action_value)
    TextView tvVisitActionValue;
    @BindView(R.id.tv_visit_stage)
    TextView tvVisitStage;
    @BindView(R.id.et_visit_content)
    EditText etVisitContent;
    @BindView(R.id.tv_visit_ok)
    BorderTextView tvVisitOk;
    private int mPlanType;
    private String mPlanId;
    private String mCustomerId;

    /**
     * Both ids stay empty strings until the user picks a value, and they are sent as they stand if
     * OK is tapped first.
     */
    private String mVisitBusinessId = "";
    private String mVisitStageId = "";
    /**
     * The wheel and the OK button share this value. It persists across dialog openings, so the
     * wheel reopens at the last index scrolled to, even after Cancel.
     */
    private int mVisitStageIndex = 0;

    private CrmBaseObserver<Object> mVisitAddBusinessObserver;
    private CrmBaseObserver<List<ScheduleVisitSelectBusinessBean>> mVisitSelectBusinessObserver;
    private List<ScheduleVisitSelectBusinessBean> mSelectBusinessList;
    private BottomDialog bottomDialog;
    private Intent mIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.layout_schedule_visit_add_business);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // Defaults to 1 when the extra is absent; a value outside 1 to 3 leaves the layout's own
        // title and label texts unchanged.
        mPlanType = mIntent.getIntExtra("planType", 1);
        mPlanId = mIntent.getStringExtra("planId");
        mCustomerId = mIntent.getStringExtra("customerId");

        switch (mPlanType) {
            case 1:
                titleBar.setTitle("新增促销");
                tvVisitActionKey.setText("促销活动");
                break;
            case 2:
                titleBar.setTitle("新增项目/合同");
                tvVisitActionKey.setText("合同模板");
                break;
            case 3:
                titleBar.setTitle("新增CRM任务");
                tvVisitActionKey.setText("任务　　");
                break;
        }
    }

    @Override
    protected void initData() {
        // Starts empty so that a stage tap before the response arrives shows the no-stage dialog
        // instead of an empty wheel.
        mSelectBusinessList = new ArrayList<>();
        setVisitBusinessData();
    }

    private void setVisitAddBusinessData() {
        Map<String, Object> map = new HashMap<>();
        // about_id is the item picked in the list screen, order_id is the plan id, and item_id is
        // the stage chosen in the wheel.
        map.put("type", mPlanType);
        map.put("about_id", mVisitBusinessId);
        map.put("order_id", mPlanId);
        map.put("customer_id", mCustomerId);
        map.put("item_id", mVisitStageId);
        map.put("remark", etVisitContent.getText().toString());

        mVisitAddBusinessObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.show("添加成功");
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().ScheduleVisitAddBusiness(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitAddBusinessObserver);
    }

    private void setVisitBusinessData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", mPlanType);

        mVisitSelectBusinessObserver = new CrmBaseObserver<List<ScheduleVisitSelectBusinessBean>>(this, true) {
            @Override
            public void onSuccess(List<ScheduleVisitSelectBusinessBean> list) {
                // Replaces the empty starting list; the stage wheel is rebuilt from whatever this
                // list holds at tap time.
                mSelectBusinessList = list;
            }
        };

        // The endpoint path is passed with the call, and only the plan type goes in the body.
        CrmRetrofitUtil.getInstance().getApiService().ScheduleVisitSelectBusiness("ecrm/crm-store/get-chance-list", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitSelectBusinessObserver);

    }

    private void setWheelView(List<String> listString) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_delivery, null);
        WheelView wheelView = (WheelView) contentView.findViewById(R.id.wheelView);
        wheelView.setTextSize(18f);
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(mVisitStageIndex);
        wheelView.setAdapter(new ArrayWheelAdapter(listString));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mVisitStageIndex = index;
            }
        });
        TextView tvOk = (TextView) contentView.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvTitle.setText("当前阶段");

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // The wheel names were copied from mSelectBusinessList in the same order, so the
                // wheel index also indexes the list: picking the third name, index 2, takes the
                // third bean's item_id.
                mVisitStageId = mSelectBusinessList.get(mVisitStageIndex).getItem_id();
                tvVisitStage.setText(wheelView.getAdapter().getItem(mVisitStageIndex).toString());
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // A new dialog is created only when none is showing; otherwise the newly inflated view is
        // dropped and the open dialog stays as it is.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
            bottomDialog.setContentView(contentView);
            bottomDialog.show();
        }
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvVisitActionValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 0; onActivityResult ignores the request code and checks only the
                // result code.
                mIntent = new Intent(ScheduleVisitAddBusinessActivity.this, ScheduleVisitBusinessListActivity.class);
                mIntent.putExtra("planType", mPlanType);
                mIntent.putExtra("customerId", mCustomerId);
                startActivityForResult(mIntent, 0);
            }
        });

        tvVisitStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Names are copied in list order, and the OK handler in setWheelView relies on
                // that order.
                if (!mSelectBusinessList.isEmpty()) {
                    List<String> listString = new ArrayList<>();
                    for (ScheduleVisitSelectBusinessBean bean : mSelectBusinessList) {
                        listString.add(bean.getName());
                    }
                    setWheelView(listString);
                } else {
                    showTextDialog("暂无当前阶段");
                }
            }
        });

        tvVisitOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisitAddBusinessData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 with extras means a business was chosen; any other result, such as
        // backing out, leaves the previous choice in place.
        if (resultCode == 100 && data.getExtras() != null) {
            mVisitBusinessId = data.getStringExtra("businessId");
            tvVisitActionValue.setText(data.getStringExtra("businessName"));
        }
    }
}
