/*
 * Shows contract details and the contract's change history. initData prepares two lists that do
 * not scroll on their own, then registers on the default EventBus. The sticky ContractDetailsBean
 * delivered to Event fills the date line and the product list, and starts a logs request with the
 * contract id. The response replaces the history list's adapter on the main thread. onDestroy
 * removes the sticky bean and unregisters, so the next instance waits for a fresh post.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.BusinessContractInfoProductAdapter;
import com.dralefen.salesman.adapters.ContractBusinessInfoAdapter;
import com.dralefen.salesman.bean.BusinessChangeLogsBean;
import com.dralefen.salesman.bean.ContractDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessContractInfoFragment extends BaseFragment {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recycler_product)
    RecyclerView recyclerProduct;
    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;
    /**
     * Kept only so the latest request's observer stays referenced; each getLogs call replaces it.
     */
    private CrmBaseObserver<BusinessChangeLogsBean> businessChangeLogsBeanCrmBaseObserver;
    private BusinessContractInfoProductAdapter productAdapter;
    private ContractBusinessInfoAdapter contractBusinessInfoAdapter;

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_business_contract_info;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerProduct.setLayoutManager(manager);
        // Nested scrolling is off and focus is refused, so this list neither scrolls by itself nor
        // grabs focus; the history list below is set up the same way.
        recyclerProduct.setNestedScrollingEnabled(false);
        recyclerProduct.setHasFixedSize(true);
        recyclerProduct.setFocusable(false);
        LinearLayoutManager managerHistory = new LinearLayoutManager(getContext());
        recyclerHistory.setLayoutManager(managerHistory);
        recyclerHistory.setNestedScrollingEnabled(false);
        recyclerHistory.setHasFixedSize(true);
        recyclerHistory.setFocusable(false);
        // Starts with no data; Event fills it later through setNewData.
        productAdapter = new BusinessContractInfoProductAdapter(R.layout.item_business_product_info, null);
        recyclerProduct.setAdapter(productAdapter);
        // Registration comes last because a sticky bean that is already posted may be handed to
        // Event during this call, and Event needs productAdapter to be set.
        EventBus.getDefault().register(this);
    }

    private void getLogs(String id) {
        businessChangeLogsBeanCrmBaseObserver = new CrmBaseObserver<BusinessChangeLogsBean>(getContext(), false) {
            @Override
            public void onSuccess(BusinessChangeLogsBean data) {
                // A new adapter is built for each response, so every logs result fully replaces
                // the previous history.
                contractBusinessInfoAdapter = new ContractBusinessInfoAdapter(R.layout.item_contract_business_info, data.getList());
                recyclerHistory.setAdapter(contractBusinessInfoAdapter);
            }
        };

        HashMap<String, Object> map = new HashMap<>();
        // The table_name and pkid pair selects whose logs the server returns; here that is the
        // contract record keyed by the bean's id.
        map.put("table_name", "contract");
        map.put("pkid", id);
        CrmRetrofitUtil.getInstance().getApiService().logs(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(businessChangeLogsBeanCrmBaseObserver);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(ContractDetailsBean bean) {
        // For start S and end E, the line reads a fixed label followed by "S - E".
        time.setText("开始结束时间: " + bean.getStar_date() + " - " + bean.getEnd_date());
        productAdapter.setNewData(bean.getSale_groups_amount());
        getLogs(bean.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the sticky bean keeps it from being replayed into a later instance before a new
        // contract is posted.
        EventBus.getDefault().removeStickyEvent(ContractDetailsBean.class);
        EventBus.getDefault().unregister(this);
    }
}
