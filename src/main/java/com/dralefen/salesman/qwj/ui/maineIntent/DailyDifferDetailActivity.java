/*
 * Shows one daily difference record and lets the user confirm it. The "id" and "isRead" Bundle
 * extras are read first, and initData then sets up the list and requests the record through the
 * presenter's dailyDifferDetail. loadData handles two tags. "detail" fills either a per-item list
 * or a summary block, then reports the record read if isRead is false. "affirm" answers the
 * confirm button's dailyDifferAffirm request; it shows a toast and closes the screen.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.DailyDifferDetailObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.DailyDifferDefiniteAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class DailyDifferDetailActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.layout_total)
    LinearLayout totalLayout;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_isnorm)
    TextView isnormTxt;
    @BindView(R.id.txt_differ)
    TextView differTxt;
    @BindView(R.id.txt_norm)
    TextView normTxt;
    @BindView(R.id.layout_des)
    LinearLayout desLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private DailyDifferDefiniteAdapter adapter = new DailyDifferDefiniteAdapter();
    /**
     * Starts empty, so with no "id" extra the detail, confirm and read requests all send this
     * empty value.
     */
    private String id = "";
    /**
     * False unless the launcher passes isRead as true; while false, each "detail" response
     * triggers taskRead.
     */
    private boolean isRead;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_daily_differ_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
        if (extras.containsKey("isRead")) {
            isRead = extras.getBoolean("isRead");
        }
    }

    @Override
    protected void initData() {
        // The adapter is attached before the request is sent, so a "detail" response can fill it
        // straight away.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        mvpPresenter.dailyDifferDetail(body);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Wired by the binding class to txt_affirm only; the switch sends the confirm request with the
     * same id used for the detail.
     */
    @OnClick(R.id.txt_affirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_affirm:
                Map<String, Object> body = new HashMap<>();
                body.put("id", id);
                mvpPresenter.dailyDifferAffirm(body);
                break;
        }
    }

    @Override
    public void loadData(Object data, String tag) {
        switch (tag) {
            case "detail":
                DailyDifferDetailObject object = (DailyDifferDetailObject) data;
                titleTxt.setText(object.getCustomer_name());
                dateTxt.setText(object.getDate());
                // An is_detail_check of "1" shows the itemised list and hides both summary
                // layouts. Any other value hides the list and shows the amount, the standard name
                // and the two cause names, using "暂无" for empty causes.
                if (object.getIs_detail_check().equals("1")) {
                    list.setVisibility(View.VISIBLE);
                    totalLayout.setVisibility(View.GONE);
                    desLayout.setVisibility(View.GONE);
                    adapter.setNewData(object.getList());
                } else {
                    list.setVisibility(View.GONE);
                    totalLayout.setVisibility(View.VISIBLE);
                    desLayout.setVisibility(View.VISIBLE);
                    moneyTxt.setText(object.getDiff_amount());
                    isnormTxt.setText(object.getIs_standard_name());
                    differTxt.setText(StringUtils.isEmpty(object.getDiff_causes_name()) ? "暂无" : object.getDiff_causes_name());
                    normTxt.setText(StringUtils.isEmpty(object.getNonstandard_causes_name()) ? "暂无" : object.getNonstandard_causes_name());
                }

                // The read report is sent only after the detail has loaded, and only when the
                // launcher did not mark the record as already read.
                if (!isRead) {
                    Map<String, Object> body = new HashMap<>();
                    body.put("id", id);
                    mvpPresenter.taskRead(body);
                }
                break;
            case "affirm":
                // The confirm succeeded, so a short toast is shown and the screen closes.
                ToastUtils.showShort("确认成功");
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String tag, String errorJson) {

    }
}
