/*
 * Shows a right-anchored filter popup for daily duty records and writes the edited filter back
 * into the DailyDutySiftObject it was given. The constructor stores the object and runs initData,
 * which builds the window, fills org, staff, status and four time fields, and wires the click
 * handlers. Choosing a staff member fetches the off-duty staff list over the network and shows it
 * in a bottom wheel, recording the picked id. Cancel clears the inputs and shared fields; confirm
 * copies them into the object, passes it to onConfirm and dismisses the popup, restoring the
 * activity's background alpha.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.tree_view.TreeStructureActivity;
import com.dralefen.salesman.bean.operate.DailyOffDutyStaffObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.ui.operate.DailyDutySiftObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.views.BottomWheelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 日常值班筛选弹窗
 */
public class DailyDutySiftDialog {

    private Activity activity;
    private Context context;
    private IDialogInterface iDialogInterface;

    /**
     * Assigned in initData before setOrg is first called there, so the org text is never set on an
     * unassigned view.
     */
    private TextView orgTxt;
    private String orgId;

    private TextView userTxt;
    /**
     * Set from the object at start, cleared by cancel and replaced by the wheel's ok callback;
     * confirm writes it back unchanged otherwise.
     */
    private String staff_id;

    private TextView time1Txt;
    private TextView time2Txt;
    private TextView time3Txt;
    private TextView time4Txt;
    /**
     * The same instance is mutated on confirm and returned through onConfirm, so the caller's
     * object holds the new filter.
     */
    private DailyDutySiftObject object;
    /**
     * Fallback status used on confirm when no radio button is checked; it keeps the original value
     * unless cancel has emptied it.
     */
    private String status;

    public DailyDutySiftDialog(Activity activity, Context context, DailyDutySiftObject object, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.iDialogInterface = iDialogInterface;
        this.object = object;
        initData();
    }

    public void setOrg(String orgName, String orgId) {
        orgTxt.setText(orgName);
        this.orgId = orgId;
    }

    private void initData() {

        CommonUtils.backgroundAlpha(activity, 0.5f);
        View contentView = View.inflate(context, R.layout.dialog_daily_duty_sift, null);
        // Width is 80% of the screen and height is the full screen minus the navigation bar when
        // one exists.
        final PopupWindow mPopupWindow = new PopupWindow(contentView, (int) (0.8 * ScreenUtils.getScreenWidth()),
                CommonUtils.isNavigationBarExist(activity) ? ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() : ScreenUtils.getScreenHeight());
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(contentView, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.backgroundAlpha(activity, 1f);
            }
        });

        orgTxt = contentView.findViewById(R.id.txt_org);
        // Goes through setOrg so that the label and orgId start from the object's values.
        setOrg(object.getOrg_name(), object.getOrg_id());

        userTxt = contentView.findViewById(R.id.txt_user);
        userTxt.setText(object.getStaff_name());
        staff_id = object.getStaff_id();

        final RadioButton checkView1 = contentView.findViewById(R.id.view_check1);
        final RadioButton checkView2 = contentView.findViewById(R.id.view_check2);
        final RadioButton checkView3 = contentView.findViewById(R.id.view_check3);

        status = object.getStatus();
        // Only "1", "2" and "3" map to a radio button; any other non-empty value checks none and
        // survives through the status field.
        if(!StringUtils.isEmpty(status)){
            if(status.equals("1")){
                checkView1.setChecked(true);
            }
            if(status.equals("2")){
                checkView2.setChecked(true);
            }
            if(status.equals("3")){
                checkView3.setChecked(true);
            }
        }

        initTime(contentView);

        orgTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TreeStructureActivity.class);
                activity.startActivityForResult(intent, 0);
            }
        });

        userTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailyOffDutyStaffList();
            }
        });

        contentView.findViewById(R.id.tv_popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the views and the shared fields, but the object itself stays unchanged
                // until confirm.
                time1Txt.setText("");
                time2Txt.setText("");
                time3Txt.setText("");
                time4Txt.setText("");
                checkView1.setChecked(false);
                checkView2.setChecked(false);
                checkView3.setChecked(false);
                setOrg("","");
                staff_id ="";
                status = "";
                userTxt.setText("");
            }
        });

        contentView.findViewById(R.id.tv_popup_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                object.setStart_stime(time1Txt.getText().toString());
                object.setStart_etime(time2Txt.getText().toString());
                object.setEnd_stime(time3Txt.getText().toString());
                object.setEnd_etime(time4Txt.getText().toString());
                object.setOrg_id(orgId);
                object.setOrg_name(orgTxt.getText().toString());
                object.setStaff_id(staff_id);
                object.setStaff_name(userTxt.getText().toString());

                // The checks run in order 1, 2, 3, so the first checked button wins; with none
                // checked, the saved status field is written.
                if(checkView1.isChecked()){
                    object.setStatus("1");
                } else if(checkView2.isChecked()){
                    object.setStatus("2");
                } else if(checkView3.isChecked()){
                    object.setStatus("3");
                } else {
                    object.setStatus(status);
                }

                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(object, "");
                }
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * Sends an empty parameter map, runs the request on the io scheduler and delivers the result
     * on the main thread, where it may touch views.
     */
    public void dailyOffDutyStaffList() {
        HashMap<String, Object> mapHashMap = new HashMap<>();
        CrmBaseObserver mObserver = new CrmBaseObserver<DailyOffDutyStaffObject>(context, true) {
            @Override
            public void onSuccess(DailyOffDutyStaffObject object) {
                final ArrayList<DailyOffDutyStaffObject.DailyOffDutyStaffItemObject> list = object.getList();
                // A null or empty list shows the "休班人列表为空" toast and opens no wheel.
                if (list != null && list.size() != 0) {

                    ArrayList<String> types = new ArrayList<>();
                    // Names are added in list order, so wheel index i refers to list.get(i).
                    for (DailyOffDutyStaffObject.DailyOffDutyStaffItemObject item : list) {
                        types.add(item.getName());
                    }

                    // The wheel is given userTxt along with the names; the callback below stores
                    // only the matching id in staff_id.
                    BottomWheelView wheelView = new BottomWheelView(context, userTxt, types);
                    wheelView.setWheelViewOKListener(new BottomWheelView.WheelViewOK() {
                        @Override
                        public void ok(String t, int i) {
                            staff_id = list.get(i).getId();
                        }
                    });

                } else {
                    ToastUtils.show("休班人列表为空");
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().dailyOffDutyStaffList(mapHashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }

    /**
     * Fills the four time labels from the object and pairs them into two ranges: time1/time2 form
     * the start-time range and time3/time4 the end-time range.
     */
    private void initTime(View contentView) {
        time1Txt = contentView.findViewById(R.id.txt_time1);
        time1Txt.setText(object.getStart_stime());
        time2Txt = contentView.findViewById(R.id.txt_time2);
        time2Txt.setText(object.getStart_etime());
        time3Txt = contentView.findViewById(R.id.txt_time3);
        time3Txt.setText(object.getEnd_stime());
        time4Txt = contentView.findViewById(R.id.txt_time4);
        time4Txt.setText(object.getEnd_etime());
        time1Txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both labels of a pair open the same picker with both views, so either tap edits
                // the whole range.
                TimerDialogUtils.showTimerDialog(context, time1Txt, time2Txt);
            }
        });
        time2Txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimerDialogUtils.showTimerDialog(context, time1Txt, time2Txt);
            }
        });
        time3Txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimerDialogUtils.showTimerDialog(context, time3Txt, time4Txt);
            }
        });
        time4Txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimerDialogUtils.showTimerDialog(context, time3Txt, time4Txt);
            }
        });
    }

}
