/*
 * Shows a dumping-tray record and that record's change history: its from-brand, from-category and
 * from-name, plus its brand and category. initData sets up the history list and registers on the
 * default EventBus. The sticky DumpingTrayDetailsBean fills the text views in Event, which then
 * requests the logs for the bean's id under the "overturn" table. The response installs a new
 * history adapter, and onDestroy drops the sticky bean and unregisters.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.ContractBusinessInfoAdapter;
import com.dralefen.salesman.bean.BusinessChangeLogsBean;
import com.dralefen.salesman.bean.DumpingTrayDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessDumpingTrayInfoFragment extends BaseFragment {
    @BindView(R.id.contend_brand)
    TextView contendBrand;
    @BindView(R.id.contend_category)
    TextView contendCategory;
    @BindView(R.id.friend_name)
    TextView friendName;
    @BindView(R.id.dumping_brand)
    TextView dumpingBrand;
    @BindView(R.id.dumping_category)
    TextView dumpingCategory;
    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;
    private ContractBusinessInfoAdapter contractBusinessInfoAdapter;
    /**
     * Replaced on every getLogs call, so only the latest request's observer stays referenced.
     */
    private CrmBaseObserver<BusinessChangeLogsBean> businessChangeLogsBeanCrmBaseObserver;

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_business_dumping_tray_info;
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
        // Event may run inside this call when a sticky bean is already posted, so the list setup
        // above has to be finished first.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(DumpingTrayDetailsBean bean) {
        contendBrand.setText(bean.getFrom_brand());
        contendCategory.setText(bean.getFrom_category_name());
        // When the from-name is empty, a fixed placeholder text is shown instead of a blank field.
        if (StringUtils.isEmpty(bean.getFrom_name())) {
            friendName.setText("无");
        } else {
            friendName.setText(bean.getFrom_name());
        }
        dumpingBrand.setText(bean.getBrand_name());
        dumpingCategory.setText(bean.getCategory_name());
        // Logs are requested only after the text is filled in, using the same bean's id.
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
        // "overturn" selects this record type in the shared logs call; the contract page sends
        // "contract" to the same endpoint.
        map.put("table_name", "overturn");
        map.put("pkid", id);
        CrmRetrofitUtil.getInstance().getApiService().logs(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(businessChangeLogsBeanCrmBaseObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky bean keeps a later instance from showing this record before a new
        // bean is posted.
        EventBus.getDefault().removeStickyEvent(DumpingTrayDetailsBean.class);
        EventBus.getDefault().unregister(this);
    }
}
