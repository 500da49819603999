/*
 * Records one of two steps of a vehicle use for a dispatch record: the start of use when the
 * server's status is "1", the return when it is "2". It fetches the record by the id from the
 * extras. loadData stores the status, switches the form through loadStatus and fills the header.
 * The bottom button then validates the visible fields and submits to dispatchCheckFinish for a
 * start or dispatchCheckEnd for a return. A "finish" reply closes the screen, and the id and
 * status fields are the state shared across these steps.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DispatchCheckListObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DispatchCheckRegisterActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_plate)
    TextView plateTxt;
    @BindView(R.id.txt_deliver)
    TextView deliverTxt;
    @BindView(R.id.txt_carmodel)
    TextView carmodelTxt;
    @BindView(R.id.txt_cartype)
    TextView cartypeTxt;
    @BindView(R.id.txt_caruse)
    TextView caruseTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_mileage)
    TextView mileageTxt;
    @BindView(R.id.edt_mileage)
    EditText mileageEdt;
    @BindView(R.id.layout_before)
    LinearLayout beforeLayout;
    @BindView(R.id.edt_check)
    EditText checkEdt;
    @BindView(R.id.layout_option)
    LinearLayout optionLayout;
    /**
     * Holds the remark sent as use_remark in the start step.
     */
    @BindView(R.id.edt_option)
    EditText optintEdt;
    @BindView(R.id.layout_return)
    LinearLayout returnLayout;
    /**
     * Return-step field, sent as water_before.
     */
    @BindView(R.id.edt_mileage1)
    EditText mileage1Edt;
    @BindView(R.id.edt_money1)
    EditText money1Edt;
    @BindView(R.id.edt_money2)
    EditText money2Edt;
    @BindView(R.id.layout_after)
    LinearLayout afterLayout;
    @BindView(R.id.edt_check_after)
    EditText checkAfterEdt;
    private String id;
    /**
     * Set only from the loaded record. It stays null until the detail arrives, so a bottom tap
     * before then does nothing.
     */
    private String status;

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so its views exist when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_dispatch_check_registerl);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) {
            id = extras.getString("id");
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
        dispatchCheckDetail();
    }

    public void dispatchCheckDetail() {
        Map map = new HashMap<>();
        map.put("id", id);
        mvpPresenter.dispatchCheckDetail(map);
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

    @OnClick({R.id.txt_date, R.id.layout_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_date:
                // The picker is handed dateTxt, and both save methods later read the chosen time
                // back from that view's text.
                TimerDialogUtils.showDateAccurateMins(this, dateTxt);
                break;
            case R.id.layout_bottom:
                // Comparing the constants against status keeps a null status from throwing; any
                // value other than "1" or "2" makes the button do nothing.
                if ("1".equals(status)) {
                    saveUseCarInfo();
                } else if ("2".equals(status)) {
                    saveReturnCarInfo();
                }

                break;
        }
    }

    /**
     * Submits the return step. Date, mileage and after-use check are required and checked in that
     * order, and the first empty one shows a toast and stops. These three are sent untrimmed,
     * while the three optional fields are trimmed and sent even when empty.
     */
    private void saveReturnCarInfo() {
        String date = dateTxt.getText().toString();
        if (StringUtils.isEmpty(date)) {
            ToastUtils.show("请选择发车时间");
            return;
        }
        // The same mileage box serves both steps; loadStatus only relabels it.
        String mile = mileageEdt.getText().toString();
        if (StringUtils.isEmpty(mile)) {
            ToastUtils.show("请输入使用后公里数");
            return;
        }
        String check = checkAfterEdt.getText().toString();
        if (StringUtils.isEmpty(check)) {
            ToastUtils.show("请输入车辆使用后检查内容");
            return;
        }
        Map map = new HashMap<>();
        map.put("id", id);
        map.put("over_end", date);
        map.put("use_after", mile);
        map.put("after_remark", check);
        map.put("water_before", mileage1Edt.getText().toString().trim());
        map.put("before_money", money1Edt.getText().toString().trim());
        map.put("after_money", money2Edt.getText().toString().trim());
        mvpPresenter.dispatchCheckEnd(map);
    }

    /**
     * Submits the start step. Date, mileage, before-use check and use remark are all required and
     * checked in that order, and the first empty one stops the save with a toast.
     */
    private void saveUseCarInfo() {
        String date = dateTxt.getText().toString();
        if (StringUtils.isEmpty(date)) {
            ToastUtils.show("请选择发车时间");
            return;
        }
        String mile = mileageEdt.getText().toString();
        if (StringUtils.isEmpty(mile)) {
            ToastUtils.show("请输入使用前公里数");
            return;
        }
        String check = checkEdt.getText().toString();
        if (StringUtils.isEmpty(check)) {
            ToastUtils.show("请输入车辆使用前检查内容");
            return;
        }
        String option = optintEdt.getText().toString();
        if (StringUtils.isEmpty(option)) {
            ToastUtils.show("请输入用车说明");
            return;
        }
        Map map = new HashMap<>();
        map.put("id", id);
        map.put("over_start", date);
        map.put("use_before", mile);
        map.put("before_remark", check);
        map.put("use_remark", option);

        // A start goes to dispatchCheckFinish and a return to dispatchCheckEnd. The keys differ
        // too: over_start versus over_end, use_before versus use_after.
        mvpPresenter.dispatchCheckFinish(map);
    }

    @Override
    public void loadData(Object data, String tag) {
        switch (tag) {
            case "detail":
                ArrayList<DispatchCheckListObject> dispatchCheckListObjects = (ArrayList<DispatchCheckListObject>) data;
                // An empty list (a record the server no longer has) shows nothing.
                if (dispatchCheckListObjects.isEmpty()) {
                    break;
                }
                DispatchCheckListObject dispatchCheckListObject = dispatchCheckListObjects.get(0);
                // status must be assigned before loadStatus reads it.
                status = dispatchCheckListObject.getStatus();
                loadStatus();
                plateTxt.setText(dispatchCheckListObject.getNumber());
                String deliverName = dispatchCheckListObject.getDelivery_name();
                deliverTxt.setVisibility(StringUtils.isEmpty(deliverName) ? View.GONE : View.VISIBLE);
                deliverTxt.setText(deliverName);
                carmodelTxt.setText(dispatchCheckListObject.getCarmodel());
                String type = dispatchCheckListObject.getCar_type_name().toString();
                if (!StringUtils.isEmpty(type)&&type.contains("[")&&type.contains("]")){
                    type = type.replace("[","").replace("]","");
                }
                cartypeTxt.setText(type);
                caruseTxt.setText(dispatchCheckListObject.getPurpose_name());
                break;
            // A "finish" reply closes the screen without reloading the record.
            case "finish":
                finish();
                break;
        }
    }

    private void loadStatus() {
        // "1" shows the before-use and remark sections and hides the return and after-use ones;
        // "2" does the reverse. The title and mileage label change with them, and any other value
        // leaves the inflated layout as it is.
        if (status.equals("1")) {
            titleView.setTitle("用车登记");
            returnLayout.setVisibility(View.GONE);
            mileageTxt.setText("使用前公里数");
            afterLayout.setVisibility(View.GONE);
            beforeLayout.setVisibility(View.VISIBLE);
            optionLayout.setVisibility(View.VISIBLE);
        } else if (status.equals("2")) {
            titleView.setTitle("还车登记");
            returnLayout.setVisibility(View.VISIBLE);
            mileageTxt.setText("使用后公里数");
            afterLayout.setVisibility(View.VISIBLE);
            beforeLayout.setVisibility(View.GONE);
            optionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Failures are ignored, so a rejected save leaves the form filled and the button can be tapped
     * again.
     */
    @Override
    public void loadFail(String msg, String tag) {

    }
}
