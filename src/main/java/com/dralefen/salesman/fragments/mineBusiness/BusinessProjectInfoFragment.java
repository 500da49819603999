/*
 * Shows the product groups and change-log history of a project record delivered as a sticky
 * EventBus event. initData configures both lists, attaches an empty product adapter and then
 * registers, so the sticky ProjectDetailsBean can arrive at once. The handler pushes the record's
 * sale groups into the product adapter and calls getLogs. getLogs fetches entries of table
 * "subject" for the record id and swaps in a new history adapter on the main thread. onDestroy
 * removes the sticky event and unregisters.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.BusinessProjectInfoProductAdapter;
import com.dralefen.salesman.adapters.ContractBusinessInfoAdapter;
import com.dralefen.salesman.bean.BusinessChangeLogsBean;
import com.dralefen.salesman.bean.ProjectDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessProjectInfoFragment extends BaseFragment {


    @BindView(R.id.recycler_product)
    RecyclerView recyclerProduct;
    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;
    private BusinessProjectInfoProductAdapter productAdapter;
    private ContractBusinessInfoAdapter contractBusinessInfoAdapter;
    private CrmBaseObserver<BusinessChangeLogsBean> businessChangeLogsBeanCrmBaseObserver;

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_business_project_info;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // The two lists get separate LinearLayoutManager instances, because a RecyclerView needs
        // its own layout manager.
        recyclerProduct.setLayoutManager(mLayoutManager);
        // Scrolling is left to the enclosing container, and fixed size says the list's bounds
        // don't depend on adapter contents.
        recyclerProduct.setNestedScrollingEnabled(false);
        recyclerProduct.setHasFixedSize(true);
        recyclerProduct.setFocusable(false);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getContext());
        recyclerHistory.setLayoutManager(mLayoutManager1);
        recyclerHistory.setNestedScrollingEnabled(false);
        recyclerHistory.setHasFixedSize(true);
        recyclerHistory.setFocusable(false);
        // The product adapter starts with null data and must exist before register, because the
        // sticky event may be delivered during that call and immediately calls setNewData on it.
        productAdapter = new BusinessProjectInfoProductAdapter(R.layout.item_business_product_info, null);
        recyclerProduct.setAdapter(productAdapter);
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread. setNewData replaces the product rows with the record's sale groups,
     * and the history is then loaded separately by id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(ProjectDetailsBean projectBusinessBean) {
        productAdapter.setNewData(projectBusinessBean.getSale_groups_amount());
        getLogs(projectBusinessBean.getId());
    }

    private void getLogs(String id) {
        // The observer is replaced on every call, and each success installs a new
        // ContractBusinessInfoAdapter built from the response list.
        businessChangeLogsBeanCrmBaseObserver = new CrmBaseObserver<BusinessChangeLogsBean>(getContext(), false) {
            @Override
            public void onSuccess(BusinessChangeLogsBean bean) {
                contractBusinessInfoAdapter = new ContractBusinessInfoAdapter(R.layout.item_contract_business_info, bean.getList());
                recyclerHistory.setAdapter(contractBusinessInfoAdapter);
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        // This fragment queries the "subject" table. The same logs endpoint serves other tables by
        // changing only this value.
        map.put("table_name", "subject");
        map.put("pkid", id);
        // The network work runs on io and the result comes back on the main thread so the
        // RecyclerView can be updated.
        CrmRetrofitUtil.getInstance().getApiService().logs(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessChangeLogsBeanCrmBaseObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the sticky ProjectDetailsBean keeps a later instance from showing this record's
        // data.
        EventBus.getDefault().removeStickyEvent(ProjectDetailsBean.class);
        EventBus.getDefault().unregister(this);
    }

}
