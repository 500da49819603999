/*
 * Shows a list of delivery orders with status 4 in a RecyclerView, and tapping a row opens the
 * order details screen. The list is fetched again when the fragment is shown after being hidden,
 * when refresh() is called, or when a MonotonySiftObject filter arrives on EventBus. The filter
 * starts from JSON saved under "devilery" in the "UserParts" preferences, and any posted event
 * replaces it. initData must run before any fetch, because it creates the adapter that the success
 * callback fills.
 */
package com.dralefen.salesman.fragments.main.main.diliveryman;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.DiliverymanOrderDetailsActivityActivity;
import com.dralefen.salesman.adapters.DeliveredAdapter;
import com.dralefen.salesman.bean.DiliverymanListBean;
import com.dralefen.salesman.bean.MonotonySiftObject;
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

public class DeliveredFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DeliveredAdapter deliveredAdapter;
    private CrmBaseObserver<DiliverymanListBean> diliverymanListBeanCrmBaseObserver;
    /**
     * Starts as a fresh object so getData can read filter values when neither saved JSON nor an
     * event has supplied one.
     */
    private MonotonySiftObject siftObject = new MonotonySiftObject();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible triggers a fetch; hiding does nothing.
        if (!hidden)
            getData();
    }

    public void refresh(){
        getData();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_delivered;
    }

    @Override
    protected void getExtras() {

    }
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        String devilery = SPUtils.getInstance("UserParts").getString("devilery");
        Gson gson = new Gson();
        // Saved filter is parsed only when present; otherwise the default object stays.
        if (!StringUtils.isEmpty(devilery))
            siftObject = gson.fromJson(devilery,MonotonySiftObject.class);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        deliveredAdapter = new DeliveredAdapter(R.layout.item_diliveryman_delivery, null);
        recyclerView.setAdapter(deliveredAdapter);
        getData();
    }

    private void getData() {
        // The previous request's observer is destroyed before the field is replaced, so each fetch
        // starts with a new observer.
        if (diliverymanListBeanCrmBaseObserver != null)
            diliverymanListBeanCrmBaseObserver.destroy();
        diliverymanListBeanCrmBaseObserver = new CrmBaseObserver<DiliverymanListBean>(getContext(), true) {

            @Override
            public void onSuccess(DiliverymanListBean result) {
                // Both branches hand the list to the adapter; an empty result also installs the
                // placeholder view.
                if (result.getList().size() == 0) {
                    deliveredAdapter.setNewData(result.getList());
                    setEmptyLayout();
                } else
                    deliveredAdapter.setNewData(result.getList());
            }
        };
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // Asks for page 1 with a count of 10000, so one call returns the whole list and no paging
        // is done; status and time_type are fixed, while the other three fields come from the
        // current filter.
        stringObjectHashMap.put("page", "1");
        stringObjectHashMap.put("time_type", "1");
        stringObjectHashMap.put("count", "10000");
        stringObjectHashMap.put("status", "4");
        stringObjectHashMap.put("clearing_method", siftObject.getClearMethod());
        stringObjectHashMap.put("sales_order_sn", siftObject.getId());
        stringObjectHashMap.put("buy_customer_name", siftObject.getValue());
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the adapter is updated on the UI thread.
        CrmRetrofitUtil.getInstance().getApiService().queryDiliverymanList(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(diliverymanListBeanCrmBaseObserver);
    }

    private void setEmptyLayout() {
        // The placeholder is inflated again each time an empty result arrives and shows a fixed
        // message and icon.
        View notDataView = LinearLayout.inflate(getContext(), R.layout.empty_layout, null);
        ((TextView) notDataView.findViewById(R.id.tv_dataEmpty)).setText("暂无数据");
        ((ImageView) notDataView.findViewById(R.id.img_dataEmpty)).setBackgroundResource(R.mipmap.store_icon_empty);
        deliveredAdapter.setEmptyView(notDataView);
    }

    @Override
    protected void setListener() {
        deliveredAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), DiliverymanOrderDetailsActivityActivity.class);
                // position indexes the adapter's current data, so the extras come from the row as
                // last loaded.
                intent.putExtra("id",deliveredAdapter.getData().get(position).getId());
                intent.putExtra("Aging",deliveredAdapter.getData().get(position).getEnd_time());
                intent.putExtra("consignee_mobile",deliveredAdapter.getData().get(position).getConsignee_mobile());
                startActivity(intent);
            }
        });
    }
    /**
     * Sticky delivery means a filter posted before this fragment registered is still received.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(MonotonySiftObject event){
        if (event!=null){
            siftObject = event;
            getData();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky event keeps a later instance from picking up this filter when it
        // registers.
        EventBus.getDefault().removeStickyEvent(MonotonySiftObject.class);
        EventBus.getDefault().unregister(this);
        if (diliverymanListBeanCrmBaseObserver != null)
            diliverymanListBeanCrmBaseObserver.destroy();
    }
}
