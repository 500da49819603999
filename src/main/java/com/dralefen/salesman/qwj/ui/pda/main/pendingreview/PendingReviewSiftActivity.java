/*
 * Filter screen for the pending review list. It presets a date range and three status checkboxes
 * from a MonotonySiftObject passed as "data". On confirm it validates the dates, encodes the
 * checked statuses as comma-separated codes "1", "2" and "3", posts them as a PENDING_REVIEW_SIFT
 * notice and closes.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pendingreview;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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

public class PendingReviewSiftActivity extends BaseActivity {
    @BindView(R.id.txt_time_start)
    TextView timeStartTxt;
    @BindView(R.id.txt_time_end)
    TextView timeEndTxt;
    @BindView(R.id.view_uncheck)
    CheckBox uncheckView;
    @BindView(R.id.view_checking)
    CheckBox checkingView;
    @BindView(R.id.view_checked)
    CheckBox checkedView;
    @BindView(R.id.layout_pay)
    LinearLayout payLayout;
    /**
     * Only read in getExtras; a new object is built on confirm.
     */
    private MonotonySiftObject siftObject;
    /**
     * Defaults to "" so initData leaves the views untouched when no filter was passed.
     */
    private String stime = "";
    private String etime = "";
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_out_store_sift);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras or no "data" entry, all three fields keep their empty defaults.
        if (extras == null)
            return;
        if (extras.containsKey("data"))
            siftObject = (MonotonySiftObject) extras.getSerializable("data");
        if (siftObject == null)
            return;
        stime = siftObject.getStime();
        etime = siftObject.getEtime();
        status = siftObject.getCheckStatus();
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).
                keyboardEnable(false).statusBarDarkFont(true).autoDarkModeEnable(true).init();
        // The shared activity_out_store_sift layout has a pay section that this screen hides.
        payLayout.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(stime))
            timeStartTxt.setText(stime);
        if (!StringUtils.isEmpty(etime))
            timeEndTxt.setText(etime);
        if (!StringUtils.isEmpty(status)) {
            // Matched with contains, so a stored "1,3" checks the first and third boxes.
            if (status.contains("1"))
                uncheckView.setChecked(true);
            if (status.contains("2"))
                checkingView.setChecked(true);
            if (status.contains("3"))
                checkedView.setChecked(true);
        }

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout, R.id.txt_time_start, R.id.txt_time_end, R.id.txt_clear, R.id.txt_affirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                // Tapping the outer layout closes the screen without posting a filter.
                finish();
                break;
            case R.id.txt_time_start:
                TimerDialogUtils.showDateAccurateDay(this, timeStartTxt);
                break;
            case R.id.txt_time_end:
                TimerDialogUtils.showDateAccurateDay(this, timeEndTxt);
                break;
            case R.id.txt_clear:
                // Resets only the views; nothing is posted until confirm.
                timeStartTxt.setText("");
                timeEndTxt.setText("");
                uncheckView.setChecked(false);
                checkingView.setChecked(false);
                checkedView.setChecked(false);
                break;
            case R.id.txt_affirm:
                stime = timeStartTxt.getText().toString().trim();
                etime = timeEndTxt.getText().toString().trim();
                // The order is checked only when an end date is set. Both dates are parsed as
                // "yyyy-MM-dd", and a start later than the end stops here with a dialog.
                if (!StringUtils.isEmpty(etime) && TimeUtils.string2Millis(stime, new SimpleDateFormat("yyyy-MM-dd")) > TimeUtils.string2Millis(etime, new SimpleDateFormat("yyyy-MM-dd"))) {
                    showTextDialog("开始时间不能大于结束时间");
                    return;
                }

                StringBuilder builder = new StringBuilder();
                // Checking the first and third boxes builds "1,3,", and the trailing comma is
                // removed to give "1,3"; with none checked the status is "".
                if (uncheckView.isChecked())
                    builder.append("1,");
                if (checkingView.isChecked())
                    builder.append("2,");
                if (checkedView.isChecked())
                    builder.append("3,");

                if (builder.length() > 0)
                    builder.deleteCharAt(builder.length() - 1);

                MonotonySiftObject object = new MonotonySiftObject();
                object.setCheckStatus(builder.toString());
                object.setStime(stime);
                object.setEtime(etime);
                //通知刷新集合
                post(new Notice(NoticeCode.PENDING_REVIEW_SIFT, object));
                finish();
                break;
        }
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }
}
