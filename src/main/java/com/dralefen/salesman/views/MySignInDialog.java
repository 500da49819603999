/*
 * Non-cancelable dialog with two text buttons, report and unReport, whose taps are forwarded to
 * optional listeners. The dialog never closes itself, so the caller must dismiss it, usually from
 * those listeners.
 */
package com.dralefen.salesman.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dralefen.salesman.R;

public class MySignInDialog extends Dialog {

    private TextView report;
    private TextView unReport;

    public MySignInDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_signin_dialog);
        // The back key and outside taps do not close the dialog.
        setCancelable(false);
        // initView must run before initEvent, because initEvent attaches handlers to the views
        // that initView looks up.
        initView();
        initData();
        initEvent();
    }


    /**
     * Listeners are checked at click time, so they may be set before or after the dialog is shown;
     * a missing one makes its button do nothing.
     */
    private void initEvent() {
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReportOnclickListener!=null){
                    onReportOnclickListener.onReportClick();
                }
            }
        });

        unReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUnReportOnclickListener!=null){
                    onUnReportOnclickListener.onUnReportClick();
                }
            }
        });
    }


    private void initData() {
    }

    private void initView() {
        report = (TextView) findViewById(R.id.tv_report);
        unReport = (TextView) findViewById(R.id.tv_unReport);
    }

    /**
     * Stays null until setOnReportOnclickListener is called.
     */
    private MySignInDialog.onReportOnclickListener onReportOnclickListener;

    public void setOnReportOnclickListener(MySignInDialog.onReportOnclickListener onReportOnclickListener){
        this.onReportOnclickListener = onReportOnclickListener;
    }
    public  interface onReportOnclickListener{
        void onReportClick();
    }

    /**
     * Stays null until setOnUnReportOnclickListener is called.
     */
    private MySignInDialog.onUnReportOnclickListener onUnReportOnclickListener;

    public void setOnUnReportOnclickListener(MySignInDialog.onUnReportOnclickListener onUnReportOnclickListener){
        this.onUnReportOnclickListener = onUnReportOnclickListener;
    }
    public  interface onUnReportOnclickListener{
        void onUnReportClick();
    }

}
