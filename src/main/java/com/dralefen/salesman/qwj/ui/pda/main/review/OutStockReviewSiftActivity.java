/*
 * Edits the filter for the outbound review list. It pre-fills a date range and the payment and
 * status checkboxes from a MonotonySiftObject passed under "data". On confirm it sends a new
 * filter object as an OUT_STOCK_SIFT notice and closes. Payment and status choices are stored as
 * comma-separated digit strings, both when read back and when built. The clear button only resets
 * the widgets, and nothing is sent until confirm.
 */
package com.dralefen.salesman.qwj.ui.pda.main.review;

import android.annotation.SuppressLint;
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

public class OutStockReviewSiftActivity extends BaseActivity {
    @BindView(R.id.txt_time_start)
    TextView timeStartTxt;
    @BindView(R.id.txt_time_end)
    TextView timeEndTxt;
    @BindView(R.id.view_pay_online)
    CheckBox payOnLineView;//快速支付
    @BindView(R.id.view_pay)
    CheckBox payView;//线下支付
    @BindView(R.id.view_uncheck)
    CheckBox uncheckView;//未复核
    @BindView(R.id.view_checking)
    CheckBox checkingView;//复核中
    @BindView(R.id.view_checked)
    CheckBox checkedView;//已复核

    /**
     * Values from the incoming filter, used only to pre-fill the widgets; confirm replaces the
     * dates with the contents of the text fields.
     */
    private String stime = "";
    private String etime = "";
    /**
     * Comma-separated codes: payment "1" and "2", status "1" to "3", matching what onClick builds.
     */
    private String clearMethod = "";
    private String status = "";

    private MonotonySiftObject siftObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_out_store_sift);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void getExtras() {
        Bundle bundle = getIntent().getExtras();
        // Without extras or a "data" object, the fields keep their empty defaults and the screen
        // starts unfiltered.
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("data")) {
            siftObject = (MonotonySiftObject) bundle.getSerializable("data");
        }

        if (siftObject == null) {
            return;
        }

        // initData tests each value with StringUtils.isEmpty before use, so an unset value leaves
        // its widget untouched.
        stime = siftObject.getStime();
        etime = siftObject.getEtime();
        clearMethod = siftObject.getClearMethod();
        status = siftObject.getCheckStatus();
    }

    @Override
    protected void initData() {

        /** 初始化沉浸式
         * Init immersion bar.
         */
        ImmersionBar.with(this).transparentStatusBar()  //透明状态栏，不写默认透明色
                .fitsSystemWindows(false)
                .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        if(!StringUtils.isEmpty(stime)) timeStartTxt.setText(stime);
        if(!StringUtils.isEmpty(etime)) timeEndTxt.setText(etime);
        if(!StringUtils.isEmpty(clearMethod)){
            // A substring test, so "2,1" checks both boxes; every code is a single digit, so no
            // code matches another.
            if(clearMethod.contains("1")) payOnLineView.setChecked(true);
            if(clearMethod.contains("2")) payView.setChecked(true);
        }
        if(!StringUtils.isEmpty(status)){
            if(status.contains("1")) uncheckView.setChecked(true);
            if(status.contains("2")) checkingView.setChecked(true);
            if(status.contains("3")) checkedView.setChecked(true);
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout, R.id.txt_affirm, R.id.txt_clear, R.id.txt_time_start, R.id.txt_time_end})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the layout closes the screen without posting anything.
            case R.id.layout:
                finish();
                break;
            case R.id.txt_affirm:
                // Dates are read back from the text fields and parsed as yyyy-MM-dd for the order
                // check below.
                stime = timeStartTxt.getText().toString().trim();
                etime = timeEndTxt.getText().toString().trim();

                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                long startTime = TimeUtils.string2Millis(stime, simpleDateFormat);
                long endTime = TimeUtils.string2Millis(etime, simpleDateFormat);

                // The dates are compared only when the end date is non-empty; if the start is
                // later than the end, the dialog is shown and nothing is posted.
                if(!StringUtils.isEmpty(etime) && startTime > endTime){
                    showTextDialog("开始时间不能大于结束时间");
                    return;
                }

                //支付方式
                StringBuilder clearMethodBuild = new StringBuilder();
                // Offline payment is appended before online, so checking both gives "2,1" once the
                // trailing comma is removed, and checking neither gives an empty string.
                if(payView.isChecked()) clearMethodBuild.append("2,");
                if(payOnLineView.isChecked()) clearMethodBuild.append("1,");
                if(clearMethodBuild.length() > 0) clearMethodBuild.deleteCharAt(clearMethodBuild.length() - 1);

                //状态
                StringBuilder statusBuild = new StringBuilder();
                // Statuses are appended in code order; for example, selecting the unchecked and
                // checked boxes gives "1,3".
                if(uncheckView.isChecked()) statusBuild.append("1,");
                if(checkingView.isChecked()) statusBuild.append("2,");
                if(checkedView.isChecked()) statusBuild.append("3,");
                if(statusBuild.length() > 0) statusBuild.deleteCharAt(statusBuild.length() - 1);

                MonotonySiftObject siftObject = new MonotonySiftObject();
                siftObject.setClearMethod(clearMethodBuild.toString());
                siftObject.setCheckStatus(statusBuild.toString());
                siftObject.setStime(stime);
                siftObject.setEtime(etime);

                // The new filter goes out as a notice with code OUT_STOCK_SIFT for whichever
                // screen handles that code, and this screen then closes.
                post(new Notice(NoticeCode.OUT_STOCK_SIFT, siftObject));
                finish();
                break;
            case R.id.txt_clear:
                // Clearing resets the widgets only; the previous filter stays in effect until
                // confirm posts the empty one.
                timeStartTxt.setText("");
                timeEndTxt.setText("");
                payOnLineView.setChecked(false);
                payView.setChecked(false);
                uncheckView.setChecked(false);
                checkingView.setChecked(false);
                checkedView.setChecked(false);
                break;
            case R.id.txt_time_start:
                // Opens the date picker for the start field; the end field has its own below.
                TimerDialogUtils.showDateAccurateDay(this, timeStartTxt);
                break;
            case R.id.txt_time_end:
                TimerDialogUtils.showDateAccurateDay(this, timeEndTxt);
                break;
        }
    }
}
