/*
 * Shows the result of a scanned logistics code in one of two modes chosen by the "code" extra: a
 * read-only view of the code's order number, name and item count, or a shipping form.
 * getBundleExtras reads the extras before initData switches the layouts and fills them from
 * codeObject. In shipping mode the page asks the presenter for a default carrier right away and
 * lets the user pick another from a wheel dialog. It then submits the chosen carrier with the
 * number typed into snEdt. Presenter replies come back through loadData, keyed by a type string,
 * and the carrier fields are shared state written by those replies and by the dialog, then read on
 * submit.
 */
package com.dralefen.salesman.qwj.ui.pda.main.logistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ContactsRolesBean;
import com.dralefen.salesman.bean.pda.main.LogisticsCodeObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.BottomWheelView;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流发运扫码出物流码结果页
 */
public class LogisticsCodeResultActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_look)
    LinearLayout lookLayout;
    @BindView(R.id.txt_code)
    TextView codeTxt;
    @BindView(R.id.txt_user)
    TextView userTxt;
    @BindView(R.id.txt_sn)
    TextView snTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.layout_send)
    LinearLayout sendLayout;
    @BindView(R.id.txt_ssn)
    TextView ssnTxt;
    @BindView(R.id.txt_scode)
    TextView scodeTxt;
    @BindView(R.id.txt_choose_user)
    TextView chooseUserTxt;
    @BindView(R.id.edt_sn)
    EditText snEdt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    /**
     * Mode key from the extras; only "icon_wlck" and "icon_wlfy" change the page, and any other
     * value leaves the layouts as inflated and fills nothing.
     */
    private String code;
    /**
     * Starts as an empty object so its getters can be called when no "data" extra was passed; the
     * extra replaces it whole.
     */
    private LogisticsCodeObject codeObject = new LogisticsCodeObject();
    /**
     * Chosen carrier, empty until the default-carrier reply or a pick in the dialog;
     * consolidatedShipment sends both as they are, so a submit before either sends empty strings.
     */
    private String logisticsId = "", logisticsName = "";
    /**
     * Wheel index of the last pick, handed back to BottomWheelView so the dialog reopens on it;
     * starts at 0 and the default-carrier reply does not change it.
     */
    private int logisticsPos = 0;


    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the layout already exists when the
        // base class's onCreate runs; keep this order.
        setContentView(R.layout.activity_logistics_code_result);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Both keys are optional; a missing "code" leaves the field null when initData switches on
        // it.
        if (extras.containsKey("code")) {
            code = extras.getString("code");
        }
        if (extras.containsKey("data")) {
            codeObject = (LogisticsCodeObject) extras.getSerializable("data");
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


        // Which list feeds the order-number text depends on the mode: the detail list when
        // viewing, the task list when shipping.
        ArrayList<LogisticsCodeObject> list = new ArrayList<>();
        switch (code) {
            case "icon_wlck":  //物流查看
                titleView.setTitle("物流查看");
                lookLayout.setVisibility(View.VISIBLE);
                sendLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);

                list = codeObject.getDetailList();
                loadLookData();
                break;
            case "icon_wlfy":  //物流发运
                titleView.setTitle("物流发运");
                lookLayout.setVisibility(View.GONE);
                sendLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);

                list = codeObject.getTaskList();
                loadSendData();
                break;
        }

        // A null or empty list leaves ordersnTxt as it was.
        if (list == null || list.size() == 0) {
            return;
        }
        // Each task_sn gets its own line, with a newline after the last one too, so tasks A1 and
        // B2 give "A1\nB2\n".
        StringBuilder sb = new StringBuilder();
        for (LogisticsCodeObject object : list) {
            sb.append(object.getTask_sn() + "\n");
        }
        ordersnTxt.setText(sb);
    }

    /**
     * 查看
     */
    private void loadLookData() {
        codeTxt.setText(codeObject.getCode());
        snTxt.setText(codeObject.getOrder_sn());
        userTxt.setText(codeObject.getName());
        // Builds "共计N件" (N pieces in total), with only the number in the accent colour and the
        // words in grey.
        SpanUtils spanUtils = new SpanUtils()
                .append("共计").setForegroundColor(context.getResources().getColor(R.color.black666))
                .append(codeObject.getNumber()).setForegroundColor(context.getResources().getColor(R.color.color_FF4F00))
                .append("件").setForegroundColor(context.getResources().getColor(R.color.black666));
        countTxt.setText(spanUtils.create());
    }

    /**
     * 发运
     */
    private void loadSendData() {
        scodeTxt.setText(codeObject.getLogistics_code());
        ssnTxt.setText(codeObject.getTask_sn());

        //承运人
        Map<String, Object> objectMap = new HashMap<>();
        // Uses keyword "1", while the manual picker request in onClick sends an empty keyword;
        // both use logistics_type 1.
        objectMap.put("keyword", "1");
        objectMap.put("logistics_type", 1);

        // ids holds the task ids joined by CommonUtils.listToString, or an empty string when there
        // are no tasks.
        ArrayList<LogisticsCodeObject> list = codeObject.getTaskList();
        if (list == null || list.size() == 0) {
            objectMap.put("ids", "");
        } else {
            ArrayList<String> idList = new ArrayList<>();
            for (LogisticsCodeObject object : list) {
                idList.add(object.getId());
            }
            objectMap.put("ids", CommonUtils.listToString(idList));
        }
        // The reply comes back in loadData with type "default".
        mvpPresenter.logisticsDefaultUser(objectMap);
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

    /**
     * The binding class routes clicks on both of these views here.
     */
    @OnClick({R.id.txt_choose_user,R.id.layout_bottom})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_choose_user:  //选择承运人
                // Same request as loadSendData except for the empty keyword; the reply comes back
                // in loadData as type "user".
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("keyword", "");
                objectMap.put("logistics_type", 1);

                ArrayList<LogisticsCodeObject> list = codeObject.getTaskList();
                if (list == null || list.size() == 0) {
                    objectMap.put("ids", "");
                } else {
                    ArrayList<String> idList = new ArrayList<>();
                    for (LogisticsCodeObject object : list) {
                        idList.add(object.getId());
                    }
                    objectMap.put("ids", CommonUtils.listToString(idList));
                }
                mvpPresenter.logisticsUser(objectMap);
                break;
            case R.id.layout_bottom:   //合并装运
                consolidatedShipment();
                break;
        }
    }

    /**
     * 合并装运
     */
    private void consolidatedShipment() {
        // "code" here is the logistics code from codeObject, not the mode key held in the code
        // field.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("code", codeObject.getLogistics_code());
        objectMap.put("is_lcode", codeObject.getIs_lcode());
        objectMap.put("logistics_id", logisticsId);
        objectMap.put("logistics_name", logisticsName);
        // The input is trimmed, so text made only of whitespace is sent as an empty string.
        objectMap.put("logistics_order_sn", snEdt.getText().toString().trim());
        mvpPresenter.consolidatedShipment(objectMap);
    }

    @Override
    public void loadData(Object object, String type) {
        // "default" fills the carrier only when the bean is not null, "user" opens the picker, and
        // every other type closes the page.
        switch (type) {
            case "default":  //默认承运人
                ContactsRolesBean customerObject = (ContactsRolesBean) object;
                if (customerObject != null) {
                    chooseUserTxt.setText(customerObject.getName());
                    logisticsName = customerObject.getName();
                    logisticsId = customerObject.getId();
                }
                break;
            case "user":  //承运人
                ArrayList<ContactsRolesBean> list = (ArrayList<ContactsRolesBean>) object;
                showUserDialog(list);
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String type, String msg) {
    }

    /**
     * 选择承运人
     *
     * @param data 承运人列表
     */
    private void showUserDialog(ArrayList<ContactsRolesBean> data) {
        List<String> list = new ArrayList<>();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getName());
            }

        }
        // With no names to show, a "no carriers" toast appears and no dialog opens.
        if (list.size() == 0) {
            ToastUtils.showShort("暂无承运人");
            return;
        }

        // logisticsPos makes the wheel open on the previous pick.
        BottomWheelView bottomWheelView = new BottomWheelView(LogisticsCodeResultActivity.this, chooseUserTxt, null, list, logisticsPos);
        bottomWheelView.setWheelViewOKListener(new BottomWheelView.WheelViewOK() {
            @Override
            public void ok(String text, int position) {
                // position indexes both list and data, which were built in the same order, so
                // data.get(position) is the carrier whose name was picked.
                chooseUserTxt.setText(text);
                logisticsName = text;
                logisticsId = data.get(position).getId();
                logisticsPos = position;
            }
        });
    }
}
