/*
 * Shows one agreement's details. initData styles the status bar and requests the record by the
 * "id" from the launching bundle through SchedulePresenter. When loadData receives the "detail"
 * result it copies the record's fields into the text views, and the title bar's left button closes
 * the screen.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.AgreementDetailObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class AgreementDetailActivity extends BaseMvpActivity<SchedulePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_number)
    TextView numberTxt;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_formwork)
    TextView formworkTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_target)
    TextView targetTxt;
    @BindView(R.id.txt_file)
    TextView fileTxt;
    @BindView(R.id.txt_des)
    TextView desTxt;
    /**
     * Stays null when the bundle has no "id", and null is then sent as the request's id.
     */
    private String id;

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_agreement_detail);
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
        // ImmersionBar gives the status bar a white background and keeps content below it.
        // autoDarkModeEnable switches the status bar icons to dark so they stay visible on white.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        // Runs after the status bar setup and needs id to be set already by getBundleExtras.
        agreementProtocolDetail();
    }

    private void agreementProtocolDetail(){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        mvpPresenter.agreementProtocolDetail(params);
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
    public void loadData(Object data, String tag) {
        switch (tag) {
            case "detail":
                AgreementDetailObject detail = (AgreementDetailObject) data;
                numberTxt.setText(detail.getContact_number());
                customerTxt.setText(detail.getCustomer_name());
                // Joins start and end with a hyphen, so "S" and "E" show as "S-E". A null part is
                // shown as the text "null" by string concatenation.
                dateTxt.setText(detail.getStartTime() + "-" + detail.getEndTime());
                formworkTxt.setText(detail.getTemplate_name());
                typeTxt.setText(detail.getStyle_txt());
                // The target field shows the record's money value.
                targetTxt.setText(detail.getMoney());
                fileTxt.setText(detail.getFile_txt());
                desTxt.setText(detail.getRemark());
                break;
            default:
                break;
        }
    }

    /**
     * Failures show nothing and leave the fields empty.
     */
    @Override
    public void loadFail(String code, String msg) {

    }
}
