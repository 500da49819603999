/*
 * Shows one visit's details, loading them from the CRM service by the visit id in the launching
 * intent and filling in the customer name, area, date, remark, KPI figures and state colours when
 * the response arrives. The intent's type extra picks the mode. Plan shows the title bar's right
 * menu and hides the sign-in-unfinished block, while unSign hides the menu. The menu opens a
 * bottom popup whose two entries either edit the visit, passing the loaded bean as JSON, or delete
 * it and close the screen. A successful return from the editor reloads the details, so bean
 * follows the latest response.
 */
package com.dralefen.salesman.activitys.visit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.today.EditVisitActivity;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.bean.VisitDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VisitDetailsPlanActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_name_type)
    TextView tvNameType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_visit_details_time)
    TextView tvVisitDetailsTime;
    @BindView(R.id.tv_visit_details_sign_go)
    TextView tvVisitDetailsSignGo;
    @BindView(R.id.tv_visit_details_explain)
    TextView tvVisitDetailsExplain;
    @BindView(R.id.linear_sign_unFinish)
    AutoLinearLayout linearSignUnFinish;
    @BindView(R.id.linear_title)
    AutoLinearLayout linearTitle;
    @BindView(R.id.img_unFinish)
    ImageView imgUnFinish;
    @BindView(R.id.tv_visit_details_plan_kpi)
    TextView tvVisitDetailsPlanKpi;
    @BindView(R.id.tv_visit_details_plan_debt)
    TextView tvVisitDetailsPlanDebt;
    @BindView(R.id.tv_visit_details_plan_actual)
    TextView tvVisitDetailsPlanActual;
    /**
     * Launching intent, kept so the edit action can reuse it, together with its extras, when it
     * starts the editor.
     */
    private Intent intent;
    private String visit_id;
    /**
     * Popup labels. Their order fixes the positions handled in showPopupWindow: 0 is edit and 1 is
     * delete.
     */
    private List<String> list;
    private String type;
    private MyBottomPopup myBottomPopup;
    /**
     * Last successful details response, serialised for the editor. It is null until the first load
     * succeeds.
     */
    private VisitDetailsBean bean;
    private CrmBaseObserver<VisitDetailsBean> mVisitDetailsObserver;
    private CrmBaseObserver<Object> mVisitDelObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so any base-class setup
        // run from there finds the bound fields in place.
        setContentView(R.layout.activity_visit_details_plan);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        visit_id = intent.getStringExtra("visit_id");
        type = intent.getStringExtra("type");
        // Only plan and unSign change the views; any other type leaves the layout's defaults as
        // they are.
        switch (type) {
            case "plan":
                linearSignUnFinish.setVisibility(View.GONE);
                titleBar.setRightLayoutVisibility(View.VISIBLE);
                break;
            case "unSign":
                titleBar.setRightLayoutVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initData() {

        list = new ArrayList<>();
        list.add("编辑");
        list.add("删除");

        setVisitDetailsData();
    }

    private void setVisitDetailsData() {
        // Runs on the main thread because of observeOn below, so it writes to views directly. The
        // KPI block, the customer header and the state icon all come from this one response.
        mVisitDetailsObserver = new CrmBaseObserver<VisitDetailsBean>(this, true) {
            @Override
            public void onSuccess(VisitDetailsBean visitDetailsBean) {
                bean = visitDetailsBean;
                tvVisitDetailsPlanKpi.setText(visitDetailsBean.get_kpi().getKpi());
                tvVisitDetailsPlanDebt.setText(visitDetailsBean.get_kpi().getDebt_amount());
                tvVisitDetailsPlanActual.setText(visitDetailsBean.get_kpi().getSale());
                // An empty area name leaves the field's current text untouched instead of writing
                // empty brackets.
                if (!StringUtils.isEmpty(visitDetailsBean.getCustomer().getArea_name())) {
                    tvNameType.setText("[" + visitDetailsBean.getCustomer().getArea_name() + "]");
                }
                tvName.setText(visitDetailsBean.getCustomer().getShort_name());
                tvVisitDetailsTime.setText(visitDetailsBean.getExecute_date());
                tvVisitDetailsExplain.setText(visitDetailsBean.getRemark());
                // The service sends colours without a leading hash, so for example ff3300 becomes
                // #ff3300 before parsing. The same state colour tints both name fields.
                tvNameType.setTextColor(Color.parseColor("#" + visitDetailsBean.getCustomer().getState_color()));
                tvName.setTextColor(Color.parseColor("#" + visitDetailsBean.getCustomer().getState_color()));
                linearTitle.setBackgroundColor(Color.parseColor("#" + visitDetailsBean.getCustomer().getState_bg_color()));
                // Made visible first so that a reload after an unknown state, which hid the icon,
                // can show it again.
                imgUnFinish.setVisibility(View.VISIBLE);
                // State 0, 1 and 2 pick the not, in and fail icons; any other value hides the
                // icon.
                switch (visitDetailsBean.getCustomer().getState()) {
                    case "0":
                        imgUnFinish.setImageDrawable(getResources().getDrawable(R.mipmap.icon_not));
                        break;
                    case "1":
                        imgUnFinish.setImageDrawable(getResources().getDrawable(R.mipmap.icon_in));
                        break;
                    case "2":
                        imgUnFinish.setImageDrawable(getResources().getDrawable(R.mipmap.icon_fail));
                        break;
                    default:
                        imgUnFinish.setVisibility(View.GONE);
                        break;
                }
            }
        };
        // The request runs on the io scheduler and results are delivered on the main thread. Each
        // call builds a new observer, so a reload replaces the previous one in
        // mVisitDetailsObserver.
        CrmRetrofitUtil.getInstance().getApiService().queryVisitDetails(visit_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitDetailsObserver);
    }

    /**
     * Deletes the current visit on the server and closes the screen once the call succeeds.
     */
    private void visitDel() {
        mVisitDelObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryVisitDel(visit_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitDelObserver);
    }

    /**
     * Builds a fresh popup from list each time it opens; the popup is dismissed after any item
     * click.
     */
    public void showPopupWindow() {
        myBottomPopup = new MyBottomPopup(this, list);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                switch (position) {
                    case 0://编辑
                        // Reuses the launching intent, so visit_id and type travel to the editor
                        // along with data, which holds the current bean as JSON. Request code 0
                        // ties the result to onActivityResult.
                        intent.setClass(VisitDetailsPlanActivity.this, EditVisitActivity.class);
                        intent.putExtra("data", new Gson().toJson(bean));
                        startActivityForResult(intent, 0);
                        break;
                    case 1://删除
                        visitDel();
                        break;
                }
                myBottomPopup.dismissPop();
            }
        });
    }

    @Override
    protected void setListener() {
        tvVisitDetailsSignGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sign-in is told the call comes from a visit and receives the visit id under the
                // key id, not visit_id.
                Intent intent1 = new Intent(VisitDetailsPlanActivity.this, SignInActivity.class);
                intent1.putExtra("type", "visit");
                intent1.putExtra("id", visit_id);
                startActivity(intent1);
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request code 0 reloads; a cancelled edit keeps the data
        // already shown.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            setVisitDetailsData();
        }
    }
}
