/*
 * Filter screen for the inventory list: it opens with the previous filter and lets the user pick a
 * date range and any mix of three count states. On confirm it sends the new filter as a
 * SHOP_INVENTORY_SIFT notice and closes. getExtras fills stime, etime and status from the passed
 * MonotonySiftObject, initData copies them into the views, and the confirm branch of onClick reads
 * them back from the views. Clearing only resets the views, and closing through the outer layout
 * sends nothing.
 */
package com.dralefen.salesman.qwj.ui.pda.main.inventory;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.text.SimpleDateFormat;

/**
 * 盘点列表的筛选
 */
public class ShopInventorySiftActivity extends BaseActivity {


    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.view_unpick)
    CheckBox unpickView;
    @BindView(R.id.view_picking)
    CheckBox pickingView;
    @BindView(R.id.view_picked)
    CheckBox pickedView;
    @BindView(R.id.txt_time_start)
    TextView timeStartTxt;
    @BindView(R.id.txt_time_end)
    TextView timeEndTxt;

    /**
     * Filter passed in under "data"; when it is absent, stime, etime and status stay empty.
     */
    private MonotonySiftObject siftObject;
    private String stime = "";
    private String etime = "";
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sales_pickup_sift);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("data")) {
            siftObject = (MonotonySiftObject) bundle.getSerializable("data");
        }
        if(siftObject==null){
            return;
        }

        stime = siftObject.getStime();
        etime = siftObject.getEtime();
        // Status is a comma-separated list of the codes 1, 2 and 3, in the form built in onClick.
        status = siftObject.getCheckStatus();
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true).init();
        statusTxt.setText("盘点状态");
        unpickView.setText("待盘点");
        pickingView.setText("盘点中");
        pickedView.setText("已盘点");

        if(!StringUtils.isEmpty(stime)){
            timeStartTxt.setText(stime);
        }
        if(!StringUtils.isEmpty(etime)){
            timeEndTxt.setText(etime);
        }
        if (!StringUtils.isEmpty(status)){
            // Each code is found by a substring test, so "1,3" checks the first and third boxes.
            if(status.contains("1")){
                unpickView.setChecked(true);
            }
            if(status.contains("2")){
                pickingView.setChecked(true);
            }
            if(status.contains("3")){
                pickedView.setChecked(true);
            }
        }
    }

    @OnClick({R.id.txt_time_start, R.id.txt_time_end, R.id.txt_clear, R.id.txt_affirm,R.id.layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_time_start:
                TimerDialogUtils.showDateAccurateDay(this, timeStartTxt);
                break;
            case R.id.txt_time_end:
                TimerDialogUtils.showDateAccurateDay(this, timeEndTxt);
                break;
            case R.id.txt_affirm:

                // Dates are read back from the views, so a cleared field yields an empty string
                // and skips the range check.
                stime = timeStartTxt.getText().toString().trim();
                etime = timeEndTxt.getText().toString().trim();
                // When both dates are set, they are parsed as yyyy-MM-dd, and the start must not be
                // later than the end.
                if (!StringUtils.isEmpty(stime) && !StringUtils.isEmpty(etime)
                        && TimeUtils.string2Millis(stime, new SimpleDateFormat("yyyy-MM-dd")) > TimeUtils.string2Millis(etime, new SimpleDateFormat("yyyy-MM-dd"))) {
                    showTextDialog("开始时间不能大于结束时间");
                    return;
                }
                StringBuilder build = new StringBuilder();
                if (build.length() > 0) {
                    build.deleteCharAt(build.length() - 1);
                }
                StringBuilder statusBuilder = new StringBuilder();
                // Codes are appended in box order with a trailing comma, which is removed below:
                // unpick and picked checked give "1,3," and then "1,3"; with none checked the
                // result is empty.
                if (unpickView.isChecked()) {
                    statusBuilder.append("1,");
                }
                if (pickingView.isChecked()) {
                    statusBuilder.append("2,");
                }

                if (pickedView.isChecked()) {
                    statusBuilder.append("3,");
                }
                if (statusBuilder.length() > 0) {
                    statusBuilder.deleteCharAt(statusBuilder.length() - 1);
                }

                MonotonySiftObject object = new MonotonySiftObject();
                object.setCheckStatus(statusBuilder.toString());
                object.setStime(stime);
                object.setEtime(etime);
                // The filter goes to listeners through the notice bus, then this screen closes.
                post(new Notice(NoticeCode.SHOP_INVENTORY_SIFT, object));
                finish();
                break;
            case R.id.txt_clear:
                // Clearing resets the views only; nothing is sent until confirm is tapped.
                timeStartTxt.setText("");
                timeEndTxt.setText("");
                unpickView.setChecked(false);
                pickingView.setChecked(false);
                pickedView.setChecked(false);
                break;
            case R.id.layout:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }


}
