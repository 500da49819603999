/*
 * Collects a date-filter type, a start and end date and two status checkboxes, then sends them
 * back as one MonotonySiftObject inside a Notice. getExtras copies the previous choices from the
 * launching intent into the string fields, and initData pushes them into the radios, date texts
 * and checkboxes. On affirm, onClick reads the widgets back into the same fields, validates them,
 * posts a Notice with code MONOTONY_SIFT and finishes. Clear and the date pickers only change
 * widgets, so nothing leaves the screen until affirm passes validation.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.text.SimpleDateFormat;

/**
 * 单调筛选Activity
 */

public class MonotonySiftActivity extends BaseActivity {

    @BindView(R.id.radio_xy)
    RadioButton xyRadio;
    @BindView(R.id.radio_xysx)
    RadioButton xysxRadio;
    @BindView(R.id.radio_cj)
    RadioButton cjRadio;
    @BindView(R.id.txt_time_start)
    TextView timeStartTxt;
    @BindView(R.id.txt_time_end)
    TextView timeEndTxt;
    @BindView(R.id.check_whx)
    CheckBox whxCheck;
    @BindView(R.id.check_bfhx)
    CheckBox bfCheck;

    /**
     * Current filter values. Each one stays "" when the intent has no matching key.
     */
    private String stime = "",etime = "";
    /**
     * Date-filter code: "1" for xyRadio, "2" for xysxRadio, "3" for cjRadio, "" when no radio is
     * chosen.
     */
    private String timeType = "";
    /**
     * Status list text built on affirm: "[0,1]", "[0]", "[1]" or "". initData reads it back by
     * substring.
     */
    private String checkStatus = "";
    private int[] checks = new int[]{};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_monotony_sift);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Bundle bundle = getIntent().getExtras();
        // Each key is copied only if present, so an intent without a key leaves that field at "".
        if (bundle.containsKey("stime")) {
            stime = bundle.getString("stime");
        }
        if (bundle.containsKey("etime")) {
            etime = bundle.getString("etime");
        }
        if (bundle.containsKey("timeType")) {
            timeType = bundle.getString("timeType");
        }
        if (bundle.containsKey("checkStatus")) {
            checkStatus = bundle.getString("checkStatus");
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void initData() {
        // Restores the radio from the code. An unknown code such as "4" leaves all three
        // unchecked.
        if (!StringUtils.isEmpty(timeType)) {
            if (timeType.equals("1")) {
                xyRadio.setChecked(true);
            } else if (timeType.equals("2")) {
                xysxRadio.setChecked(true);
            } else if (timeType.equals("3")) {
                cjRadio.setChecked(true);
            }
        }

        if (!StringUtils.isEmpty(stime)) {
            timeStartTxt.setText(stime);
        }

        if (!StringUtils.isEmpty(etime)) {
            timeEndTxt.setText(etime);
        }

        // Substring tests: "[0,1]" contains both "0" and "1" and checks both boxes, while "[1]"
        // checks only bfCheck.
        if (checkStatus.contains("0")) {
            whxCheck.setChecked(true);
        }

        if (checkStatus.contains("1")) {
            bfCheck.setChecked(true);
        }
    }

    @OnClick({R.id.layout, R.id.txt_affirm, R.id.txt_clear, R.id.txt_time_start, R.id.txt_time_end})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the outer layout closes the screen without posting, so edits made here are
            // dropped.
            case R.id.layout:
                finish();
                break;
            case R.id.txt_affirm:
                // The first checked radio in this order decides the code, and none checked gives
                // "", which the end-date rule below rejects.
                if (xyRadio.isChecked()) {
                    timeType = "1";
                } else if (xysxRadio.isChecked()) {
                    timeType = "2";
                } else if (cjRadio.isChecked()) {
                    timeType = "3";
                } else {
                    timeType = "";
                }

                stime = timeStartTxt.getText().toString().trim();
                etime = timeEndTxt.getText().toString().trim();
                // Both texts are parsed with the yyyy-MM-dd pattern the date picker fills in. The
                // order check runs only when an end date is set, and a start after the end shows a
                // dialog and returns with the screen still open.
                long startTime = TimeUtils.string2Millis(stime,new SimpleDateFormat("yyyy-MM-dd"));
                long endTime = TimeUtils.string2Millis(etime,new SimpleDateFormat("yyyy-MM-dd"));
                if(!StringUtils.isEmpty(etime) && startTime > endTime){
                    showTextDialog("开始时间不能大于结束时间");
                    return;
                }

                // A chosen end date needs a filter type, otherwise the user is asked to pick one
                // and nothing is posted.
                if (!StringUtils.isEmpty(etime) & StringUtils.isEmpty(timeType)) {
                    showTextDialog("请选择日期筛选类型");
                    return;
                }

                // Both boxes give "[0,1]", only whxCheck gives "[0]", only bfCheck gives "[1]",
                // and neither gives "".
                if (whxCheck.isChecked()) {
                    if (bfCheck.isChecked()) {
                        checkStatus = "[0,1]";
                    } else {
                        checkStatus = "[0]";
                    }
                } else {
                    if (bfCheck.isChecked()) {
                        checkStatus = "[1]";
                    } else {
                        checkStatus = "";
                    }
                }

                // The posted object carries all four values. Subscribers to MONOTONY_SIFT receive
                // it, and finish runs only after the post.
                MonotonySiftObject object = new MonotonySiftObject();
                object.setStime(stime);
                object.setEtime(etime);
                object.setTimeType(timeType);
                object.setCheckStatus(checkStatus);
                post(new Notice(NoticeCode.MONOTONY_SIFT,object));
                finish();
                break;
            // Clear resets the widgets only. The fields keep their old values until affirm reads
            // the widgets again.
            case R.id.txt_clear:
                xyRadio.setChecked(false);
                xysxRadio.setChecked(false);
                cjRadio.setChecked(false);
                timeStartTxt.setText("");
                timeEndTxt.setText("");
                whxCheck.setChecked(false);
                bfCheck.setChecked(false);
                break;
            case R.id.txt_time_start:
                // The picker writes the chosen day into the given text view, which is where affirm
                // reads the date from.
                TimerDialogUtils.showDateAccurateDay(this, timeStartTxt);
                break;
            case R.id.txt_time_end:
                TimerDialogUtils.showDateAccurateDay(this, timeEndTxt);
                break;
            default:
                break;
        }
    }
}
