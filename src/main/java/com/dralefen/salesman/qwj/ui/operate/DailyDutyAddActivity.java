/*
 * Lets the user create a new off-duty record or edit an existing one passed in under "data".
 * getBundleExtras copies the passed item's staff id and raw start/end values into fields, and
 * initData shows its display texts. The user chooses staff through DailyDutyStaffActivity (result
 * code 49) and chooses times through TimerDayDialog, whose confirm callback overwrites stime/sday
 * or etime/eday. Save checks these fields, then calls the presenter's add or edit request
 * depending on whether an item was passed. loadData handles the presenter's replies by their
 * "where" tag, finishing the screen and, for "edit", returning the new range with result code 50.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DailyOffDutyObject;
import com.dralefen.salesman.bean.operate.DailyOffDutyStaffObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.TimerDayDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BottomWheelView;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DailyDutyAddActivity extends BaseMvpActivity<OperatePresenter>
        implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_user)
    TextView userTxt;
    @BindView(R.id.txt_stime)
    TextView stimeTxt;
    @BindView(R.id.txt_etime)
    TextView etimeTxt;

    /**
     * The record being edited, or null in add mode; this null check decides whether the staff
     * picker opens, whether the start time is locked, and which request save sends.
     */
    private DailyOffDutyObject.DailyOffDutyItemObject dutyItemObject;
    /**
     * staffId comes from the passed record or from the staff picker's result; orgId is set only by
     * the picker and is sent only when adding.
     */
    private String staffId, orgId;
    /**
     * Raw start/end time and day values that save sends; the TextViews hold only the displayed
     * form, so these fields and not the text are what get validated and submitted.
     */
    private String stime, sday, etime, eday;

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the views already exist when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_daily_duty_add);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The detail screen puts the record under "data"; when the key is absent, every field
        // stays null and the screen works in add mode.
        if (extras.containsKey("data")) {
            dutyItemObject = (DailyOffDutyObject.DailyOffDutyItemObject) extras
                    .getSerializable("data");
            staffId = dutyItemObject.getStaff_id();
            stime = dutyItemObject.getStime();
            etime = dutyItemObject.getEtime();
            sday = dutyItemObject.getSday();
            eday = dutyItemObject.getEday();
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true)
                .autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        // Only the display forms (show_stime, show_etime) go into the TextViews; the raw values
        // copied in getBundleExtras stay in the fields untouched.
        if (dutyItemObject != null) {
            userTxt.setText(dutyItemObject.getStaff_name());
            stimeTxt.setText(dutyItemObject.getShow_stime());
            etimeTxt.setText(dutyItemObject.getShow_etime());
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadData(Object data, String where) {
        switch (where) {
            case "staff": //休班人
                ArrayList<DailyOffDutyStaffObject.DailyOffDutyStaffItemObject> list =
                        ((DailyOffDutyStaffObject) data).getList();
                // A null or empty staff list shows a toast and returns before any wheel is built.
                if (list == null || list.size() == 0) {
                    ToastUtils.show("休班人列表为空");
                    return;
                }
                // Names are collected in the same order as list, so a wheel position also indexes
                // the matching staff entry.
                ArrayList<String> users = new ArrayList<>();
                for (DailyOffDutyStaffObject.DailyOffDutyStaffItemObject temp : list) {
                    users.add(temp.getName());
                }
                showUserDialog(users, list);
                break;
            case "add":
                ToastUtils.show("提交成功");
                finish();
                break;
            case "edit":
                ToastUtils.show("提交成功");
                Intent intent = new Intent();
                // The result is built from the displayed text as "start~end", the same shape the
                // detail screen uses for its date range, so it can be shown there as is.
                intent.putExtra("time", stimeTxt.getText().toString() + "~" +
                        etimeTxt.getText().toString());
                // Result code 50 is the value DailyDutyDetailActivity.onActivityResult checks
                // before replacing its date text.
                setResult(50, intent);
                finish();
                break;
        }
    }

    public void showUserDialog(ArrayList<String> data,
                               ArrayList<DailyOffDutyStaffObject.DailyOffDutyStaffItemObject> list) {
        // The wheel is given userTxt and the name list.
        BottomWheelView mBottomWheel = new BottomWheelView(this,
                userTxt, data);
        mBottomWheel.setWheelViewOKListener(new BottomWheelView.WheelViewOK() {
            @Override
            public void ok(String str, int position) {

            }
        });
    }

    @OnClick({R.id.txt_stime, R.id.txt_etime})
    public void onTimeClick(View view) {
        // One handler serves both time fields; the clicked view's id decides which pair of fields
        // the dialog will fill.
        boolean isStart = view.getId() == R.id.txt_stime;
        if (isStart) {
            if (dutyItemObject != null) {//详情页过来
                // When editing a record with status "2" (the status the detail screen labels 休班中),
                // a tap on the start time does nothing, while the end time stays editable.
                if ("2".equals(dutyItemObject.getStatus())) return;
            }
        }
        showTimeDialog(isStart);
    }

    public void showTimeDialog(boolean isStart) {
        // The dialog is tied to the TextView of the side being chosen; its callback only updates
        // the raw fields.
        TimerDayDialog mTimeDialog = new TimerDayDialog(this,
                isStart ? stimeTxt : etimeTxt, new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String data2) {
                // The confirmed value is read as a map with keys "time" and "day"; for a start
                // pick both go to stime and sday, otherwise to etime and eday.
                Map<String, String> time = (Map<String, String>) data;
                if (isStart) {
                    stime = time.get("time");
                    sday = time.get("day");
                } else {
                    etime = time.get("time");
                    eday = time.get("day");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 49 marks a choice from the staff picker; the request code (100) is not
        // checked.
        if (resultCode == 49) {
            String name = data.getStringExtra("name");
            userTxt.setText(name);
            staffId = data.getStringExtra("staffId");
            orgId = data.getStringExtra("orgId");
        }
    }

    @OnClick({R.id.txt_user, R.id.txt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_user:
                // Staff can only be chosen in add mode; when editing, the record's staff is kept.
                if (dutyItemObject == null)
                    readyGoForResult(DailyDutyStaffActivity.class, 100);
                break;
            case R.id.txt_save:
                // Checks run in order: staff first, then all four time values; the first missing
                // one shows its toast and nothing is sent.
                if (StringUtils.isEmpty(staffId)) {
                    ToastUtils.show("请选择休班人");
                    return;
                }
                if (StringUtils.isEmpty(stime) || StringUtils.isEmpty(etime)
                        || StringUtils.isEmpty(sday) || StringUtils.isEmpty(eday)) {
                    ToastUtils.show("请选择休班日期");
                    return;
                }
                Map map = new HashMap<>();
                map.put("stime", stime);
                map.put("sday", sday);
                map.put("etime", etime);
                map.put("eday", eday);
                // Adding sends org_id and staff_id with the times; editing sends only the record
                // id with the times, tagged "edit" so the reply reaches the "edit" case of
                // loadData.
                if (dutyItemObject == null) {
                    map.put("org_id", orgId);
                    map.put("staff_id", staffId);
                    mvpPresenter.dailyOffDutyAdd(map);
                } else {
                    map.put("id", dutyItemObject.getId());
                    mvpPresenter.dailyOffDutyEdit(map, "edit");
                }
                break;
        }
    }

    @Override
    public void loadFail(String from, String hint) {

    }
}
