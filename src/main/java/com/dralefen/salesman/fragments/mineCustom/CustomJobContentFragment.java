/*
 * Shows a customer's business entry points and opens the matching screen for the customer
 * currently shown. initData registers the fragment on the default EventBus, and because the
 * subscriber is sticky, the last posted CustomDetailsBean is delivered on the main thread right
 * away, storing its id in customId. Each click listener set in setListener reads customId at click
 * time and passes it on as an Intent extra. onDestroy drops the sticky CustomDetailsBean and
 * unregisters, so the order is register, receive, click, then tear down.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.FinishContractActivity;
import com.dralefen.salesman.activitys.mineBusiness.FinishProjectActivity;
import com.dralefen.salesman.activitys.mineBusiness.MineBusinessActivity;
import com.dralefen.salesman.activitys.salesOrder.SalesOrderActivity;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.fragments.BaseFragment;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户详情下的职位详情
 */

public class CustomJobContentFragment extends BaseFragment {
    @BindView(R.id.contract_all)
    AutoLinearLayout contractAll;
    @BindView(R.id.project_all)
    AutoLinearLayout projectAll;
    @BindView(R.id.dumping_tray)
    AutoLinearLayout dumpingTray;
    @BindView(R.id.expan_project)
    AutoLinearLayout expanProject;
    @BindView(R.id.open_Anew)
    AutoLinearLayout openAnew;
    @BindView(R.id.tv_order)
    TextView tvOrder;//订单
    @BindView(R.id.contract_success)
    TextView contractSuccess;//合同签约
    @BindView(R.id.project_success)
    TextView projectSuccess;//项目大单
    @BindView(R.id.offer)
    TextView offer;//offer签约
    /**
     * Customer id taken from the latest CustomDetailsBean; it stays null until such an event
     * arrives, and in that case every click passes a null extra.
     */
    private String customId;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_custom_job_content;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // The guard avoids a second register call, which EventBus rejects with an exception when
        // the same subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sticky delivery means a bean posted with postSticky before this fragment registered still
     * reaches it; later posts overwrite customId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(CustomDetailsBean event) {
        customId = event.getId();
    }

    @Override
    protected void setListener() {

        // The five layouts below all open MineBusinessActivity with the same customId and
        // fromCustome flag and differ only in the chance value: contract, subject, overturn,
        // expand or opening.
        contractAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MineBusinessActivity.class)
                        .putExtra("customId", customId)
                        .putExtra("chance", "contract")
                        .putExtra("fromCustome", true));
            }
        });
        projectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MineBusinessActivity.class)
                        .putExtra("customId", customId)
                        .putExtra("chance", "subject")
                        .putExtra("fromCustome", true));
            }
        });
        dumpingTray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MineBusinessActivity.class)
                        .putExtra("customId", customId)
                        .putExtra("chance", "overturn")
                        .putExtra("fromCustome", true));
            }
        });
        expanProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MineBusinessActivity.class)
                        .putExtra("customId", customId)
                        .putExtra("chance", "expand")
                        .putExtra("fromCustome", true));
            }
        });
        openAnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MineBusinessActivity.class)
                        .putExtra("customId", customId)
                        .putExtra("chance", "opening")
                        .putExtra("fromCustome", true));
            }
        });
        // The order, contract and project screens each expect the id under a different key:
        // customerId here, and id for the two finish screens.
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SalesOrderActivity.class)
                        .putExtra("customerId", customId));
            }
        });
        contractSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FinishContractActivity.class)
                        .putExtra("id", customId));
            }
        });
        projectSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FinishProjectActivity.class)
                        .putExtra("id", customId));
            }
        });
        offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky bean means the next screen that registers for CustomDetailsBean will
        // not get this customer's stale details; it clears the event for every subscriber, not
        // just this fragment.
        EventBus.getDefault().removeStickyEvent(CustomDetailsBean.class);
        // Unregistering lets EventBus release its reference to the destroyed fragment and stop
        // calling Event on it.
        EventBus.getDefault().unregister(this);
    }
}
