/*
 * Screen that submits a merged logistics shipment. It takes the task code, serial, ids and an
 * order object from the launching intent, shows the order's warehouses, organisation and address,
 * and asks the presenter for the carrier list. The first carrier returned is the default until the
 * user picks another from a bottom wheel. Tapping the bottom bar sends ids, quantity, carrier and
 * tracking number through the presenter. If the print box is ticked, a printer manager must be
 * found before sending, and the success callback prints a label, posts a LOGISTICS_MERGE notice
 * and closes the screen.
 */
package com.dralefen.salesman.qwj.ui.pda.main.logistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ContactsRolesBean;
import com.dralefen.salesman.bean.pda.main.LogisticsOrderObject;
import com.dralefen.salesman.bluetooth.BluetoothDeviceObject;
import com.dralefen.salesman.bluetooth.BluetoothSetActivity;
import com.dralefen.salesman.bluetooth.DeviceConnFactoryManager;
import com.dralefen.salesman.bluetooth.PrinterContent;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BottomWheelView;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流合并发货
 */
public class LogisticsMergeSendActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_bus)
    TextView busTxt;
    @BindView(R.id.txt_address)
    TextView addressTxt;
    @BindView(R.id.txt_swarehouse)
    TextView swarehouseTxt;
    @BindView(R.id.txt_code)
    TextView codeTxt;
    @BindView(R.id.txt_choose_user)
    TextView chooseUserTxt;
    @BindView(R.id.edt_sn)
    EditText snEdt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.view_check)
    CheckBox checkView;

    /**
     * Carrier id and name sent on submit. They stay empty until the carrier list arrives or the
     * user picks one from the wheel.
     */
    private String logisticsId = "";
    private String logisticsName = "";
    /**
     * Wheel index of the last confirmed carrier, so the wheel reopens on it. It starts at 0, the
     * same entry the default selection takes.
     */
    private int logisticsPos = 0;
    /**
     * Copied from intent extras: code is shown and printed on the label, sn is only printed, and
     * ids is only submitted.
     */
    private String code;
    private String sn;
    private String ids;
    /**
     * Starts as an empty object so there is something to read when no "data" extra is passed; a
     * passed extra replaces it.
     */
    private LogisticsOrderObject orderObject = new LogisticsOrderObject();
    /**
     * Carriers from the "user" load. They feed the wheel labels and map a picked wheel position
     * back to a carrier id.
     */
    private ArrayList<ContactsRolesBean> users = new ArrayList<>();

    /**
     * Set only when submitting with printing ticked, and read by the success branch, which prints
     * only when it is non-null.
     */
    private DeviceConnFactoryManager printManage;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the content view already exists when the base
        // onCreate runs.
        setContentView(R.layout.activity_logistics_merge_send);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each extra is read only when its key is present. A missing key leaves the field at its
        // default: null for the strings, the empty object for data.
        if (extras.containsKey("code")) {
            code = extras.getString("code");
        }
        if (extras.containsKey("sn")) {
            sn = extras.getString("sn");
        }
        if (extras.containsKey("ids")) {
            ids = extras.getString("ids");
        }
        if (extras.containsKey("data")) {
            orderObject = (LogisticsOrderObject) extras.getSerializable("data");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        // Header text is filled only when the order object is non-null; the code text comes from
        // the separate "code" extra.
        if (orderObject != null) {
            warehouseTxt.setText(orderObject.getConsignee_warehouse_name());
            busTxt.setText(orderObject.getPurchase_org_name());
            addressTxt.setText(orderObject.getConsignee_address());
            swarehouseTxt.setText(orderObject.getWarehouse_name());
            codeTxt.setText(code);
        }
        // Carrier query with an empty keyword, logistics_type 1 and the order's id; loadData's
        // "user" branch handles the returned list.
        Map<String, Object> param = new HashMap<>();
        param.put("keyword", "");
        param.put("logistics_type", 1);
        param.put("ids", orderObject.getId());
        mvpPresenter.logisticsUser(param);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData(Object object, String tag) {
        // The "user" tag carries the carrier list, and every other tag is treated as a successful
        // merge submission.
        switch (tag) {
            case "user":
                users = (ArrayList<ContactsRolesBean>) object;
                // A null or empty list returns early and keeps whatever carrier was already
                // chosen.
                if (users == null || users.size() == 0) {
                    return;
                }
                // The first carrier becomes the default, which matches wheel position 0 in
                // logisticsPos.
                ContactsRolesBean bean = users.get(0);
                logisticsName = bean.getName();
                chooseUserTxt.setText(logisticsName);
                logisticsId = bean.getId();
                break;
            default:
                // 仅在勾选打印时打印标签
                if (checkView.isChecked() && printManage != null) {
                    // Label copies default to 1. A saved "spec" entry in the "bluetooth"
                    // preferences overrides this only when its MAC address equals the connected
                    // printer's. For example, a saved count of 3 for the same MAC prints 3 copies,
                    // while a different MAC keeps 1.
                    int count = 1;
                    if (!StringUtils.isEmpty(SPUtils.getInstance("bluetooth").getString("spec"))) {
                        BluetoothDeviceObject deviceObject = new Gson().fromJson(SPUtils.getInstance("bluetooth").getString("spec"), BluetoothDeviceObject.class);
                        if (deviceObject.getMacAddress().equals(printManage.getMacAddress())) {
                            count = deviceObject.getCount();
                        }
                    }
                    // The label combines the serial, the purchasing organisation name and the task
                    // code.
                    printManage.sendDataImmediately(PrinterContent.getPdaPrintLable(sn, orderObject.getPurchase_org_name(), code, count));
                }
                ToastUtils.showShort("提交成功");
                // The notice is posted before finish so other screens can react to the merge.
                post(new Notice(NoticeCode.LOGISTICS_MERGE));
                finish();
                break;
        }
    }

    /**
     * Builds carrier names in list order, so a wheel position indexes straight back into users.
     */
    private void showUserDialog() {
        List<String> strings = new ArrayList<>();
        if (users != null && users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                strings.add(users.get(i).getName());
            }
        }
        // With no carriers there is nothing to pick, so a toast says no carrier exists and no
        // wheel is built.
        if (strings.size() == 0) {
            ToastUtils.showShort("暂无承运人");
            return;
        }
        // Opens on logisticsPos, the last confirmed pick.
        BottomWheelView wheelView = new BottomWheelView(this, chooseUserTxt, null, strings, logisticsPos);
        //弹框点击确定按钮
        wheelView.setWheelViewOKListener(new BottomWheelView.WheelViewOK() {
            @Override
            public void ok(String chooseString, int position) {
                // Confirming updates the shown text, the name, the id looked up by position, and
                // the remembered position together.
                chooseUserTxt.setText(chooseString);
                logisticsName = chooseString;
                logisticsId = users.get(position).getId();
                logisticsPos = position;
            }
        });
    }

    @Override
    public void loadFail(String errCode, String msg) {

    }

    @OnClick({R.id.txt_choose_user, R.id.img_minus, R.id.img_add, R.id.layout_bottom})
    public void onClick(View v) {
        // The quantity is parsed before the switch. Blank or non-numeric text counts as 0, so
        // "abc" followed by plus gives "1".
        String number = inputEdt.getText().toString();
        int count = 0;
        if (!StringUtils.isEmpty(number)) {
            try {
                count = Integer.parseInt(number);
            } catch (NumberFormatException e) {
                count = 0;
            }
        }
        switch (v.getId()) {
            case R.id.txt_choose_user:
                showUserDialog();
                break;
            case R.id.img_minus:
                // Minus stops at 0. At "0" a toast reports the minimum instead of writing a
                // negative number.
                if (count > 0) {
                    count = count - 1;
                    inputEdt.setText(count + "");
                    // Moves the cursor to the end of the rewritten number.
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                } else {
                    com.hjq.toast.ToastUtils.show("当前已是最小数量，无法减少");
                }
                break;
            case R.id.img_add:
                count = count + 1;
                inputEdt.setText(count + "");
                inputEdt.setSelection(inputEdt.getText().toString().length());
                break;
            case R.id.layout_bottom:
                consolidatedShipment();
                break;
        }
    }

    /**
     * The printer is looked up before the request. A missing printer stops the submission and
     * opens the setup prompt instead.
     */
    private void consolidatedShipment() {
        if (checkView.isChecked()) {
            printManage = CommonUtils.getPrintManage();
            if (printManage == null) {
                showDialog();
                return;
            }
        }
        Map<String, Object> param = new HashMap<>();
        param.put("ids", ids);
        // Quantity is sent as the raw edit text rather than the parsed count, so the entered text
        // is passed through unchanged.
        param.put("number", inputEdt.getText().toString());
        param.put("logistics_id", logisticsId);
        param.put("logistics_name", logisticsName);
        // The tracking number is trimmed of surrounding spaces before sending.
        param.put("logistics_order_sn", snEdt.getText().toString().trim());
        mvpPresenter.logisticsMergeSend(param);
    }

    /**
     * Offers to open the Bluetooth settings screen. Either button dismisses the dialog, and the
     * submission is not retried.
     */
    private void showDialog() {
        MyMessageDialog dialog = new MyMessageDialog(this);
        dialog.setTitle("您还未设置打印机");
        dialog.setYesOnclickListener("去设置", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                readyGo(BluetoothSetActivity.class);
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
