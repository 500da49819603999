/*
 * Shows the customer label, amount and change-log history of an opening record that arrives as a
 * sticky EventBus event. initData sets up the history list and then registers the fragment.
 * Because the subscriber is sticky, registering hands over the last posted OpenANewDetailsBean,
 * which fills the header views and starts getLogs. getLogs asks the logs endpoint for entries of
 * table "opening" with that record's id, and it installs a new adapter on the main thread once the
 * call succeeds. onDestroy drops the sticky event and unregisters, so a later instance will not be
 * handed this record.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.ContractBusinessInfoAdapter;
import com.dralefen.salesman.bean.BusinessChangeLogsBean;
import com.dralefen.salesman.bean.OpenANewDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessOpenNewInfoFragment extends BaseFragment {
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;

    private CrmBaseObserver<BusinessChangeLogsBean> businessChangeLogsBeanCrmBaseObserver;
    private ContractBusinessInfoAdapter contractBusinessInfoAdapter;

    @Override
    protected void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerHistory.setLayoutManager(mLayoutManager);
        // Nested scrolling is off so the list moves with its enclosing scroll container, and fixed
        // size tells the RecyclerView that its own bounds do not depend on the adapter's contents.
        recyclerHistory.setNestedScrollingEnabled(false);
        recyclerHistory.setHasFixedSize(true);
        recyclerHistory.setFocusable(false);
        // Registration comes last because a sticky event can be delivered during register itself,
        // and the handler writes to views and to the list configured above.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_business_open_new_info;
    }

    @Override
    protected void setListener() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(OpenANewDetailsBean openANewDetailsBean) {
        // The label is the area name in brackets followed by the short name. For example, area
        // "North" and short name "Acme" give "[North]Acme". The amount gets a unit character
        // appended.
        customName.setText("[" + openANewDetailsBean.getCustomer().getArea_name() + "]" + openANewDetailsBean.getCustomer().getShort_name());
        money.setText(openANewDetailsBean.getAmount() + "元");
        getLogs(openANewDetailsBean.getId());
    }

    private void getLogs(String id) {
        // Each call replaces the stored observer, and each successful response builds a fresh
        // adapter instead of updating an existing one.
        businessChangeLogsBeanCrmBaseObserver = new CrmBaseObserver<BusinessChangeLogsBean>(getContext(), false) {
            @Override
            public void onSuccess(BusinessChangeLogsBean bean) {
                contractBusinessInfoAdapter = new ContractBusinessInfoAdapter(R.layout.item_contract_business_info, bean.getList());
                recyclerHistory.setAdapter(contractBusinessInfoAdapter);
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        // The logs query is keyed by table name plus primary key, and this fragment always asks
        // for the "opening" table.
        map.put("table_name", "opening");
        map.put("pkid", id);
        // The request runs on the io scheduler and delivers on the main thread, which lets
        // onSuccess touch recyclerHistory directly.
        CrmRetrofitUtil.getInstance().getApiService().logs(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessChangeLogsBeanCrmBaseObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sticky event is removed so that the next fragment registering for
        // OpenANewDetailsBean does not receive this record again.
        EventBus.getDefault().removeStickyEvent(OpenANewDetailsBean.class);
        EventBus.getDefault().unregister(this);
    }
}
