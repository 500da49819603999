/*
 * Screen for submitting a count against a logistics record passed in as the "data" extra. When
 * is_lcode is "1", it shows the logistics code and lists each child task serial on its own line.
 * Otherwise it shows the single task serial with "暂无" as the code. Tapping the bottom bar sends
 * the matching code, the is_lcode flag and the entered count through the presenter, and any
 * successful load closes the screen.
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

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LogisticsCodeObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 物流-物流编号维护
 */
public class LogisticsNumberMaintenanceActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_sn)
    LinearLayout snLayout;
    @BindView(R.id.txt_code)
    TextView codeTxt;
    @BindView(R.id.txt_sn)
    TextView snTxt;
    @BindView(R.id.layout_code)
    LinearLayout codeLayout;
    @BindView(R.id.layout_order)
    LinearLayout orderLayout;
    @BindView(R.id.edt_count)
    EditText countEdt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;

    /**
     * Starts as an empty object and is replaced only when a "data" extra is present.
     */
    private LogisticsCodeObject codeObject = new LogisticsCodeObject();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistics_number_maintenance);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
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
        // The flag is compared as a string, so any value other than "1" takes the serial path.
        if (codeObject.getIs_lcode().equals("1")) { // 显示物流编码
            isLCode();
        } else {
            unLCode();
        }
    }

    /**
     * Shows the serial row and hides the order list, and puts a placeholder in the code row.
     */
    private void unLCode() {
        snLayout.setVisibility(View.VISIBLE);
        snTxt.setText(codeObject.getTask_sn());
        codeTxt.setText("暂无");
        orderLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the serial row and shows the code along with the order list.
     */
    private void isLCode() {
        snLayout.setVisibility(View.GONE);
        codeTxt.setText(codeObject.getLogistics_code());
        orderLayout.setVisibility(View.VISIBLE);
        ArrayList<LogisticsCodeObject> list = codeObject.getTaskList();
        // A null or empty task list returns early and leaves the order text as the layout set it.
        if (list == null || list.size() == 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (LogisticsCodeObject object : list) {
            // Every serial is followed by a newline, including the last, so two tasks "A" and "B"
            // give "A\nB\n".
            builder.append(object.getTask_sn() + "\n");
        }
        ordersnTxt.setText(builder);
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
        // Any successful result closes the screen, whatever the tag.
        finish();
    }

    @Override
    public void loadFail(String errCode, String msg) {

    }

    @OnClick(R.id.layout_bottom)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_bottom:
                consolidatedShipment();
                break;
        }
    }

    private void consolidatedShipment() {
        Map<String, Object> param = new HashMap<>();
        String code = "";
        // The code sent follows the same flag as the display: the logistics code when is_lcode is
        // "1", and the task serial otherwise.
        if (codeObject.getIs_lcode().equals("1")) {
            code = codeObject.getLogistics_code();
        } else {
            code = codeObject.getTask_sn();
        }
        param.put("code", code);
        param.put("is_lcode", codeObject.getIs_lcode());
        // The count is sent as trimmed text, with no numeric check here.
        param.put("number", countEdt.getText().toString().trim());
        mvpPresenter.logisticsSubmit(param);
    }
}
