/*
 * Shows one dispatch check record read-only. The record id comes in through the bundle extras.
 * initData sets up the status bar and asks OperatePresenter for the detail with a map holding only
 * that id. The presenter answers through loadData with the tag "detail", and the first record of
 * the returned list fills the text views. Failures are dropped silently, and the title bar's left
 * area closes the screen.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DispatchCheckListObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DispatchCheckDetailActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_plate)
    TextView plateTxt;
    @BindView(R.id.txt_deliver)
    TextView deliverTxt;
    @BindView(R.id.txt_carmodel)
    TextView carmodelTxt;
    @BindView(R.id.txt_cartype)
    TextView cartypeTxt;
    @BindView(R.id.txt_caruse)
    TextView caruseTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_mileage)
    TextView mileageTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    /**
     * Bound to the option view but filled from the record's use remark.
     */
    @BindView(R.id.txt_option)
    TextView optintTxt;
    @BindView(R.id.txt_check_before)
    TextView checkBeforeTxt;
    @BindView(R.id.txt_check_after)
    TextView checkAfterTxt;
    /**
     * Record id read from the extras. It is null if the key was absent, and the request is then
     * sent with a null id.
     */
    private String id;

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the views exist by the time the base class's
        // onCreate runs.
        setContentView(R.layout.activity_dispatch_check_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Extras must be non-null here, since containsKey is called on them directly; only a
        // present "id" key overwrites the field.
        if (extras.containsKey("id")) {
            id = extras.getString("id");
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
        // Reads id, so the extras must have been handled before initData runs or the request
        // carries null.
        dispatchCheckDetail();
    }

    public void dispatchCheckDetail() {
        Map map = new HashMap<>();
        map.put("id", id);
        mvpPresenter.dispatchCheckDetail(map);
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
        // Only the "detail" tag is handled; any other tag falls through and changes nothing.
        switch (tag) {
            case "detail":
                // The response is a list and only its first element is shown; an empty list shows
                // nothing.
                ArrayList<DispatchCheckListObject> dispatchCheckListObjects = (ArrayList<DispatchCheckListObject>) data;
                // The cast is unchecked, so the presenter must deliver an ArrayList of
                // DispatchCheckListObject for this tag.
                if (dispatchCheckListObjects.isEmpty()) {
                    break;
                }
                DispatchCheckListObject dispatchCheckListObject = dispatchCheckListObjects.get(0);
                plateTxt.setText(dispatchCheckListObject.getNumber());
                String deliverName = dispatchCheckListObject.getDelivery_name();
                // An empty delivery name hides its view instead of leaving a blank row.
                deliverTxt.setVisibility(StringUtils.isEmpty(deliverName) ? View.GONE : View.VISIBLE);
                deliverTxt.setText(deliverName);
                carmodelTxt.setText(dispatchCheckListObject.getCarmodel());
                // Brackets are stripped only when both kinds are present: "[Van, Truck]" becomes
                // "Van, Truck", while "[Van" is shown unchanged.
                String type = dispatchCheckListObject.getCar_type_name().toString();
                if (!StringUtils.isEmpty(type)&&type.contains("[")&&type.contains("]")){
                    type = type.replace("[","").replace("]","");
                }
                cartypeTxt.setText(type);
                caruseTxt.setText(dispatchCheckListObject.getPurpose_name());
                dateTxt.setText(dispatchCheckListObject.getOver_time());
                mileageTxt.setText(dispatchCheckListObject.getUse_mile());
                moneyTxt.setText(dispatchCheckListObject.getUse_money());
                checkBeforeTxt.setText(dispatchCheckListObject.getBefore_remark());
                checkAfterTxt.setText(dispatchCheckListObject.getAfter_remark());
                optintTxt.setText(dispatchCheckListObject.getUse_remark());
                break;
        }
    }

    /**
     * Nothing is shown on failure, so the fields keep whatever the layout gave them.
     */
    @Override
    public void loadFail(String msg, String tag) {

    }
}
