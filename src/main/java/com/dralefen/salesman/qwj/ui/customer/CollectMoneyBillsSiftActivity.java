/*
 * Shows a filter form for payment-collection bills: a start date, an end date and two status check
 * boxes, preset from the extras it is started with. On confirm it checks the date order, folds the
 * boxes into one status code, posts the result as a HISTORY_SIFT notice carrying a
 * MonotonySiftObject and closes. Tapping the outer layout closes without posting anything.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
 * 描述: 收款账单筛选页面
 */
public class CollectMoneyBillsSiftActivity extends BaseActivity {

    @BindView(R.id.txt_time_start)
    TextView timeStartTxt;
    @BindView(R.id.txt_time_end)
    TextView timeEndTxt;
    @BindView(R.id.check_pay)
    CheckBox payCheck;
    @BindView(R.id.check_unpay)
    CheckBox unpayCheck;
    @BindView(R.id.layout_status)
    LinearLayout statusLayout;
    private String stime = "";//开始时间
    private String etime = "";//结束时间
    private String payStatus = "";//0 未核销 1 已核销  9所有

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_history_sift);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getExtras() {
        // Each extra is optional and keeps its empty-string default when absent.
        Bundle extras = getIntent().getExtras();
        if (extras.containsKey("stime")) {
            stime = extras.getString("stime");
        }
        if (extras.containsKey("etime")) {
            etime = extras.getString("etime");
        }
        if (extras.containsKey("payStatus")) {
            payStatus = extras.getString("payStatus");
        }

    }

    @Override
    protected void initData() {
        if (!StringUtils.isEmpty(stime))
            timeStartTxt.setText(stime);
        if (!StringUtils.isEmpty(etime))
            timeEndTxt.setText(etime);

        // A status of "9", "0" or "1" presets both boxes, unpayCheck only or payCheck only; any
        // other non-empty value shows the section with neither box checked.
        if (StringUtils.isEmpty(payStatus))
            statusLayout.setVisibility(View.GONE);//未传核销状态时隐藏状态筛选
        else {
            statusLayout.setVisibility(View.VISIBLE);
            if (payStatus.equals("9")) {
                unpayCheck.setChecked(true);
                payCheck.setChecked(true);
            } else if (payStatus.equals("0")) {
                unpayCheck.setChecked(true);
            } else if (payStatus.equals("1")) {
                payCheck.setChecked(true);
            }
        }
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.layout, R.id.txt_affirm, R.id.txt_time_start, R.id.txt_time_end, R.id.txt_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                finish();
                break;
            case R.id.txt_time_start:
                // The picker is handed the label itself; on confirm the dates are read back from
                // these labels, not from stime and etime.
                TimerDialogUtils.showDateAccurateDay(this, timeStartTxt);
                break;
            case R.id.txt_time_end:
                TimerDialogUtils.showDateAccurateDay(this, timeEndTxt);
                break;
            case R.id.txt_clear:
                // Clearing only resets the form; nothing is posted until txt_affirm.
                timeStartTxt.setText("");
                timeEndTxt.setText("");
                unpayCheck.setChecked(false);
                payCheck.setChecked(false);
                break;
            case R.id.txt_affirm:
                stime = timeStartTxt.getText().toString().trim();
                etime = timeEndTxt.getText().toString().trim();
                // The dates use the yyyy-MM-dd format. An unparsable or empty date converts to -1,
                // so an empty start always passes this check, and an empty end is not checked.
                if (!StringUtils.isEmpty(etime) && TimeUtils.string2Millis(stime, new SimpleDateFormat("yyyy-MM-dd")) > TimeUtils.string2Millis(etime, new SimpleDateFormat("yyyy-MM-dd"))) {
                    showTextDialog("\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4");
                    return;
                }
                // These codes match the ones initData reads, so passing the posted status back in
                // as payStatus restores the same boxes.
                if (unpayCheck.isChecked()) {
                    if (payCheck.isChecked())
                        payStatus = "9";//未核销和已核销都选中
                    else
                        payStatus = "0";//未核销
                } else {
                    if (payCheck.isChecked())
                        payStatus = "1";//已核销
                    else
                        payStatus = "";//都没选中
                }

                // Unset dates and status travel as empty strings, and the activity finishes right
                // after posting.
                MonotonySiftObject bean = new MonotonySiftObject();
                bean.setStime(stime);
                bean.setEtime(etime);
                bean.setCheckStatus(payStatus);
                post(new Notice(NoticeCode.HISTORY_SIFT, bean));
                finish();
                break;
        }
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

}
