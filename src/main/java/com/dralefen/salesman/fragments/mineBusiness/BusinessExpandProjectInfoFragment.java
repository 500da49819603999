/*
 * Shows an expand-project record's brand and category together with its change history. initData
 * sets up a history list that neither scrolls on its own nor takes focus, then registers on the
 * default EventBus. The sticky ExpandProjectDetailsBean reaches Event on the main thread, fills
 * both text views and asks the logs endpoint for that record under the "expand" table. The answer
 * installs a fresh history adapter. onDestroy removes the sticky bean and unregisters, so it is
 * not replayed into the next instance.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.ContractBusinessInfoAdapter;
import com.dralefen.salesman.bean.BusinessChangeLogsBean;
import com.dralefen.salesman.bean.ExpandProjectDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessExpandProjectInfoFragment extends BaseFragment {
    @BindView(R.id.expand_brand)
    TextView expandBrand;
    @BindView(R.id.expand_category)
    TextView expandCategory;
    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;
    private ContractBusinessInfoAdapter contractBusinessInfoAdapter;
    /**
     * Overwritten by each getLogs call.
     */
    private CrmBaseObserver<BusinessChangeLogsBean> businessChangeLogsBeanCrmBaseObserver;

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_business_expand_project_info;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerHistory.setLayoutManager(manager);
        recyclerHistory.setNestedScrollingEnabled(false);
        recyclerHistory.setHasFixedSize(true);
        recyclerHistory.setFocusable(false);
        // Registration comes last, because a sticky bean that is already posted can be delivered
        // into Event during this call.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(ExpandProjectDetailsBean bean) {
        expandBrand.setText(bean.getBrand_name());
        expandCategory.setText(bean.getCategory_name());
        // Each delivered bean triggers one logs request; if a second bean is posted, whichever
        // response arrives last sets the list.
        getLogs(bean.getId());
    }

    private void getLogs(String id) {
        businessChangeLogsBeanCrmBaseObserver = new CrmBaseObserver<BusinessChangeLogsBean>(getContext(), false) {
            @Override
            public void onSuccess(BusinessChangeLogsBean data) {
                contractBusinessInfoAdapter = new ContractBusinessInfoAdapter(R.layout.item_contract_business_info, data.getList());
                recyclerHistory.setAdapter(contractBusinessInfoAdapter);
            }
        };

        HashMap<String, Object> map = new HashMap<>();
        // "expand" picks this record type for the shared logs call.
        map.put("table_name", "expand");
        map.put("pkid", id);
        CrmRetrofitUtil.getInstance().getApiService().logs(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(businessChangeLogsBeanCrmBaseObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(ExpandProjectDetailsBean.class);
        EventBus.getDefault().unregister(this);
    }
}
