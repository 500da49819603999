/*
 * Shows the business records of one visit plan and lets the user change a record's stage and
 * remark. initData reads the plan id, plan type, edit permission and customer id from the
 * arguments, sets up the list and starts two requests: one for the plan's records and one for the
 * stage choices of that plan type. Tapping a row's update control copies that row's id, stage and
 * remark into fields, and showPopWindow uses them to fill a half-screen popup. A wheel dialog
 * picks a stage from the fetched choices, and the popup's confirm posts id, stage and remark, then
 * reloads the list. The add row opens a separate screen with the same three keys.
 */
package com.dralefen.salesman.fragments.schedule;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitAddBusinessActivity;
import com.dralefen.salesman.adapters.schedule.ScheduleVisitBusinessAdapter;
import com.dralefen.salesman.bean.schedule.ScheduleVisitBusinessBean;
import com.dralefen.salesman.bean.schedule.ScheduleVisitSelectBusinessBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.views.BottomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 移动拜访_新增商机
 */

public class VisitPromotionFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.layout_add)
    LinearLayout layoutAdd;

    private CrmBaseObserver<ScheduleVisitBusinessBean> mScheduleVisitBusinessObserver;
    private ScheduleVisitBusinessAdapter mScheduleVisitBusinessAdapter;
    private BottomDialog bottomDialog;

    private String mPlanId = "";                                    // 移动拜访ID
    /**
     * Plan type from the arguments, default 1. It is sent as plan_type when loading records and as
     * type when loading stages, and it picks the add-button label.
     */
    private int mPlanType = 1;
    /**
     * When false, initData hides the add row and sets the adapter's mCanUpdate flag to false.
     */
    private boolean canUpdate = true;
    private String mCustomerId = "";                                // 客户ID

    /**
     * Stage id chosen in the popup. It starts as the tapped row's item_id and is replaced when OK
     * is pressed in the wheel dialog.
     */
    private String mVisitStageId = "";
    private String mVisitStageName = "";
    /**
     * Copied from mVisitStageId only when the popup's confirm is tapped, and reset to empty each
     * time the popup opens. This is the value sent as item_id.
     */
    private String mVisitStageIdOk = "";
    /**
     * Wheel position kept across openings of the stage dialog. It is not reset, so the wheel
     * starts where the last choice left it.
     */
    private int mVisitStageIndex = 0;
    /**
     * Stage choices for the plan type, null until the stage request succeeds. Both the wheel
     * labels and the chosen item_id index into this list.
     */
    private List<ScheduleVisitSelectBusinessBean> mSelectBusinessList;
    private CrmBaseObserver<List<ScheduleVisitSelectBusinessBean>> mVisitSelectBusinessObserver;

    /**
     * Id of the row being updated, sent as id in the update request.
     */
    private String mVisitBusinessId = "";
    private String mVisitBusinessRemark = "";
    private CrmBaseObserver<Object> mScheduleVisitUpdateBusinessObserver;
    /**
     * Views of the open popup, kept as fields because the wheel dialog and the update request read
     * them after showPopWindow returns.
     */
    private EditText et_update_content;
    private TextView tv_update_stage;

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_visit_business;
    }

    @Override
    protected void onFragmentLoad() {
        super.onFragmentLoad();
        // mPlanId starts empty, so no reload is made until a non-empty plan id has been read from
        // the arguments.
        if (!mPlanId.isEmpty()) {
            setVisitBusinessData();
        }
    }

    @Override
    protected void initData() {

        // If the planType or canUpdate keys are missing, the defaults are 1 and true.
        if (getArguments() != null) {
            mPlanId = getArguments().getString("planId");
            mPlanType = getArguments().getInt("planType", 1);
            canUpdate = getArguments().getBoolean("canUpdate", true);
            mCustomerId = getArguments().getString("customerId");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data. Rows arrive through setNewData when the record request
        // succeeds.
        mScheduleVisitBusinessAdapter = new ScheduleVisitBusinessAdapter(R.layout.item_schedule_visit_business, null);
        recyclerView.setAdapter(mScheduleVisitBusinessAdapter);

        if (!canUpdate) {
            // 不可操作
            layoutAdd.setVisibility(View.GONE);
            mScheduleVisitBusinessAdapter.mCanUpdate = false;
        }

        // Only types 1 to 3 change the label, and any other value keeps the layout's text. For
        // example, planType 2 gives the add project and contract label.
        switch (mPlanType) {
            case 1:
                tvAdd.setText("新增促销");
                break;
            case 2:
                tvAdd.setText("新增项目&合同");
                break;
            case 3:
                tvAdd.setText("新增CRM任务");
                break;
        }

        // Both requests are asynchronous. Until the stage list arrives, tapping the stage text in
        // the popup shows a message instead of the wheel.
        setVisitBusinessData();
        setVisitBusinessStageData();
    }

    /**
     * Restores full window opacity whenever the popup closes, whether through cancel, confirm,
     * back or a touch outside.
     */
    private class PopDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }

    /**
     * Opens the update popup at the bottom and dims the activity window to half opacity until it
     * is dismissed. mVisitStageName, mVisitBusinessRemark and mVisitBusinessId must already hold
     * the tapped row's values.
     */
    public void showPopWindow() {

        // Clears any earlier confirmed stage, so a popup that is cancelled leaves nothing from a
        // previous one.
        mVisitStageIdOk = "";

        backgroundAlpha(0.5f);
        ViewGroup viewgroup = (ViewGroup) getLayoutInflater().inflate (R.layout.item_pop_schedule_visit_business, null);
        // The popup is full width and half the screen height, for example 960 px on a screen 1920
        // px tall.
        final PopupWindow mPopupWindow = new PopupWindow(viewgroup, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2);
        // Setting a background drawable together with setFocusable lets back presses and outside
        // touches close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置动画
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        mPopupWindow.setContentView(viewgroup);
        mPopupWindow.showAtLocation(viewgroup, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopDismissListener());


        LinearLayout layout_update_cancel = (LinearLayout) viewgroup.findViewById(R.id.layout_update_cancel);
        TextView tv_update_ok = (TextView) viewgroup.findViewById(R.id.tv_update_ok);
        tv_update_stage = (TextView) viewgroup.findViewById(R.id.tv_update_stage);
        tv_update_stage.setText(mVisitStageName);
        et_update_content = (EditText) viewgroup.findViewById(R.id.et_update_content);
        et_update_content.setText(mVisitBusinessRemark);
        // Puts the cursor after the existing remark.
        et_update_content.setSelection(et_update_content.length());

        //  取消
        layout_update_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        //  设置
        tv_update_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the stage chosen so far before sending the update. If the wheel was never
                // used, this is the row's own stage.
                mVisitStageIdOk = mVisitStageId;
                setVisitBusinessUpdateData();
                mPopupWindow.dismiss();
            }
        });

        tv_update_stage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stage list is null until its request succeeds, and the request may also
                // return an empty list.
                if (mSelectBusinessList != null && !mSelectBusinessList.isEmpty()) {
                    List<String> list = new ArrayList<>();
                    for (ScheduleVisitSelectBusinessBean bean : mSelectBusinessList) {
                        list.add(bean.getName());
                    }

                    setWheelView(list);
                } else {
                    showTextDialog("暂无当前阶段");
                }
            }
        });
    }

    /**
     * Loads the plan's records by order_id and plan_type and replaces the list contents, showing
     * the empty view when none come back. Results are observed on the main thread, so onSuccess
     * can touch the adapter.
     */
    private void setVisitBusinessData() {
        Map<String, Object> param = new HashMap<>();
        param.put("order_id", mPlanId);
        param.put("plan_type", mPlanType);
        mScheduleVisitBusinessObserver= new CrmBaseObserver<ScheduleVisitBusinessBean>(getActivity(), true) {
            @Override
            public void onSuccess(ScheduleVisitBusinessBean scheduleVisitBusinessBean) {
                mScheduleVisitBusinessAdapter.setNewData(scheduleVisitBusinessBean.getList());
                if(mScheduleVisitBusinessAdapter.getData().isEmpty())
                    mScheduleVisitBusinessAdapter.setEmptyView(showEmptyView());
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryScheduleVisitBusiness(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mScheduleVisitBusinessObserver);
    }

    /**
     * Fetches the stage choices for the plan type and only stores them. Nothing is shown until the
     * stage text in the popup is tapped.
     */
    private void setVisitBusinessStageData() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", mPlanType);
        mVisitSelectBusinessObserver= new CrmBaseObserver<List<ScheduleVisitSelectBusinessBean>>(getActivity(), true) {
            @Override
            public void onSuccess(List<ScheduleVisitSelectBusinessBean> beanList) {
                mSelectBusinessList = beanList;
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().ScheduleVisitSelectBusiness("ecrm/crm-store/get-chance-list", param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitSelectBusinessObserver);
    }

    /**
     * Sends the row id, the confirmed stage id and the popup's current remark text, with null ids
     * turned into empty strings by null2Length0. On success it shows a toast and reloads the list,
     * so the row shows its new stage.
     */
    private void setVisitBusinessUpdateData() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", StringUtils.null2Length0(mVisitBusinessId));
        param.put("item_id", StringUtils.null2Length0(mVisitStageIdOk));
        param.put("remark", et_update_content.getText().toString());

        mScheduleVisitUpdateBusinessObserver = new CrmBaseObserver<Object>(getActivity(), true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.show("更新完成");
                setVisitBusinessData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().ScheduleVisitUpdateBusiness(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mScheduleVisitUpdateBusinessObserver);
    }

    /**
     * 选择当前阶段
     */
    private void setWheelView(List<String> array) {
        // Builds a wheel dialog over the stage names. The names are in the same order as
        // mSelectBusinessList, so one index maps to both.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delivery, null);
        final WheelView wheelView = (WheelView) view.findViewById(R.id.wheelView);

        wheelView.setTextSize(18);
        wheelView.setCyclic(false);
        // Opens on the last chosen index, not on the row's current stage.
        wheelView.setCurrentItem(mVisitStageIndex);
        wheelView.setAdapter(new ArrayWheelAdapter<>(array));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only records the position. Nothing is applied until OK is pressed.
                mVisitStageIndex = index;
            }
        });
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("当前阶段");

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();

                // Example: with three stages and the wheel on index 2, OK sets mVisitStageId to
                // the third stage's item_id and shows its name in the popup.
                mVisitStageId = mSelectBusinessList.get(mVisitStageIndex).getItem_id();
                tv_update_stage.setText(wheelView.getAdapter().getItem(mVisitStageIndex).toString());
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // A new dialog is created only when none is showing. If one is already open, the view
        // built above is not shown.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog(getActivity(), R.style.ActionSheetDialogStyle);
            bottomDialog.setContentView(view);
            bottomDialog.show();
        }
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it behind the popup and 1.0 restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected void setListener() {
        // Passes the same customerId, planType and planId keys that initData reads from the
        // arguments.
        layoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ScheduleVisitAddBusinessActivity.class);
                intent.putExtra("customerId", mCustomerId);
                intent.putExtra("planType", mPlanType);
                intent.putExtra("planId", mPlanId);
                startActivity(intent);
            }
        });

        // Relies on mScheduleVisitBusinessAdapter already having been created in initData.
        mScheduleVisitBusinessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the update control on a row is handled. It copies the row's id, stage id,
                // stage name and remark into the fields that showPopWindow and the update request
                // read.
                switch (view.getId()) {
                    case R.id.tv_item_visit_business_update:
                        //弹出更新
                        mVisitBusinessId = mScheduleVisitBusinessAdapter.getItem(position).getId();
                        mVisitStageId = mScheduleVisitBusinessAdapter.getItem(position).getItem_id();
                        mVisitStageName = mScheduleVisitBusinessAdapter.getItem(position).getItem_name();
                        mVisitBusinessRemark = mScheduleVisitBusinessAdapter.getItem(position).getRemark();
                        showPopWindow();
                        break;
                }
            }
        });
    }
}
