/*
 * Shows a customer's agreement summary and the list of that customer's agreements. The list and
 * pull-to-refresh header are set up the first time the fragment becomes visible. Every later
 * showing, and each pull refresh, sends two presenter requests with the same customer_id: one for
 * the summary and one for the list. loadData routes each response by tag, "header" to the text
 * views and "list" to the adapter. Tapping a row opens AgreementDetailActivity with that
 * agreement's id.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.AgreementDetailObject;
import com.dralefen.salesman.bean.schedule.AgreementListObject;
import com.dralefen.salesman.bean.schedule.AgreementProtocolOCustomerbject;
import com.dralefen.salesman.qwj.adapter.schedule.BusAgreementAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AgreementProtocolFragment extends BaseMvpFragment<SchedulePresenter> implements ILoadView {
    @BindView(R.id.txt_first_time)
    TextView firstTimeTxt;
    @BindView(R.id.txt_purchase_time)
    TextView purchaseTimeTxt;
    @BindView(R.id.txt_customer_level)
    TextView customerLevelTxt;
    @BindView(R.id.txt_quotas)
    TextView quotasTxt;
    @BindView(R.id.txt_acailable)
    TextView acailableTxt;
    @BindView(R.id.txt_new_time)
    TextView newTimeTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Starts empty, so requests send an empty customer_id when the bundle has no "customerId".
     */
    private String customerId = "";
    /**
     * Created with the fragment, so the adapter already exists when setListener and loadData use
     * it.
     */
    private BusAgreementAdapter adapter = new BusAgreementAdapter();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_agreement_protocol;
    }

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a half-dp divider between rows, converted to pixels for the device.
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
    }

    /**
     * Both requests share one params map. The flag goes to the presenter unchanged: true when the
     * fragment is shown, false for a pull refresh.
     */
    private void agreementProtocol(boolean visible) {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", customerId);
        mvpPresenter.agreementProtocolHeader(params, visible);
        mvpPresenter.agreementProtocol(params, visible);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                agreementProtocol(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding AgreementDetailObject rows, which is what
                // the "list" response supplies.
                AgreementDetailObject it = (AgreementDetailObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", it.getId());
                readyGo(AgreementDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void loadData(Object data, String tag) {
        // The null check covers a response arriving after the bound field has been cleared. The
        // refresh ends on whichever of the two responses comes first.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "header":
                AgreementListObject object = (AgreementListObject) data;
                AgreementProtocolOCustomerbject customerbject = object.getCustomer_info();
                // Each summary field is copied straight from customer_info without formatting.
                firstTimeTxt.setText(customerbject.getFirst_order_time());
                purchaseTimeTxt.setText(customerbject.getNear_order_time());
                customerLevelTxt.setText(customerbject.getGrade());
                quotasTxt.setText(customerbject.getAmount());
                acailableTxt.setText(customerbject.getHave_amount());
                newTimeTxt.setText(customerbject.getNear_finish_time());
                break;
            case "list":
                AgreementListObject listObject = (AgreementListObject) data;
                ArrayList<AgreementDetailObject> lists = listObject.getList();
                adapter.setNewData(lists);
                // With no agreements the adapter shows the base class's empty view instead of a
                // blank list.
                if (lists == null || lists.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadFail(String code, String msg) {
        // A failure of either request also stops the refresh animation.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // A fresh presenter is made if none exists when the fragment is shown again, so the
        // requests below have one to call.
        if (mvpPresenter == null) {
            mvpPresenter = new SchedulePresenter(this, getContext());
        }
        // Both requests run every time the fragment becomes visible, so the data reloads on each
        // return to it.
        agreementProtocol(true);
    }
}
