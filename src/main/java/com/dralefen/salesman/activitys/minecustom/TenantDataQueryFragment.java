/*
 * Shows a customer's order amounts and order list inside a detail screen, and links to four
 * related record screens for that customer. The customer bean comes from the hosting
 * MineCustomDetailsActivity when there is one, otherwise from the "bean" fragment argument. While
 * the host's indexShow is 1, setFragmentLoad re-reads that bean and queries the details service by
 * its id. The response replaces the bean and fills the two amount texts and the adapter, and every
 * click handler reads the customer id from whichever bean is current.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.TenantOrderAdapter;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.qwj.ui.schedule.BusAgreementActivity;
import com.dralefen.salesman.qwj.ui.schedule.CooperateDataActivity;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleRecordActivity;
import com.dralefen.salesman.qwj.ui.schedule.TaskTodoListActivity;
import com.dralefen.salesman.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class TenantDataQueryFragment extends BaseFragment {

    @BindView(R.id.txt_month_sales)
    TextView monthSalesTxt;
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.list)
    RecyclerView list;

    private CustomDetailsBean customDetailsBean;
    /**
     * Created once with the fragment and reattached to the list on each successful load, so a
     * reload replaces its data rather than building a new adapter.
     */
    private TenantOrderAdapter adapter = new TenantOrderAdapter();
    private CrmBaseObserver<CustomDetailsBean> customDetailsBeanCrmBaseObserver;

    private ArrayList<CustomDetailsBean.CustomOrderBean> detailLists;


    @Override
    protected int initLayoutId() {
        return R.layout.fragment_tenant_query;
    }

    @Override
    protected void getExtras() {
        // Prefers the host activity's current details, so the serialized argument is read only
        // when the fragment sits in some other activity.
        customDetailsBean = getActivity() instanceof MineCustomDetailsActivity ? ((MineCustomDetailsActivity) getActivity()).getCustDetail() : (CustomDetailsBean) getArguments().getSerializable("bean");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Loads only when the host's indexShow equals 1, and re-reads the bean first so the query uses
     * the id the host holds now.
     */
    protected void setFragmentLoad() {
        if (MineCustomDetailsActivity.indexShow == 1) {
            getExtras();
            setCustomerData();
        }
    }

    @OnClick({R.id.layout_cooperative, R.id.layout_task, R.id.layout_call, R.id.layout_contract})
    public void onClick(View view) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        // The id is taken from the current bean, which a completed load may have replaced with the
        // server's copy.
        bundle.putString("customerId", customDetailsBean.getId());
        switch (view.getId()) {
            case R.id.layout_cooperative:
                intent = new Intent(getActivity(), CooperateDataActivity.class);
                break;
            case R.id.layout_task:
                intent = new Intent(getActivity(), TaskTodoListActivity.class);
                break;
            case R.id.layout_call:
                intent = new Intent(getActivity(), ScheduleRecordActivity.class);
                break;
            case R.id.layout_contract:
                intent = new Intent(getActivity(), BusAgreementActivity.class);
                break;
        }
        // Stays null for any id outside the four cases, so such a click starts nothing.
        if (intent != null) {
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void setCustomerData() {
        HashMap<String, Object> map = new HashMap<>();
        // The details query is keyed only by the customer id.
        map.put("id", customDetailsBean.getId());
        customDetailsBeanCrmBaseObserver = new CrmBaseObserver<CustomDetailsBean>(getActivity(), true) {
            @Override
            public void onSuccess(CustomDetailsBean customDetailsBeanCallback) {
                // Keeps the server's bean so later clicks and reloads use its values.
                customDetailsBean = customDetailsBeanCallback;
                monthSalesTxt.setText(StringUtils.getNullOrString(customDetailsBean.getPurchase_amount()));
                salesTxt.setText(StringUtils.getNullOrString(customDetailsBean.getOrder_amount()));


                list.setLayoutManager(new LinearLayoutManager(getContext()));
                list.setAdapter(adapter);
                ArrayList<CustomDetailsBean.CustomOrderBean> data = customDetailsBean.getOrderlist();
                // The empty view is installed only when the order list is null or empty;
                // setNewData still runs with that value.
                if (data == null || data.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                adapter.setNewData(data);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCustomDetailsDataQuery(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customDetailsBeanCrmBaseObserver);
    }


    @Override
    protected View showEmptyView(String msg) {

        // Builds the placeholder from empty_layout with the given message and the pic_empty image;
        // the no-argument showEmptyView used above is inherited from the base fragment.
        View view = RelativeLayout.inflate(getContext(), R.layout.empty_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_dataEmpty);
        textView.setText(msg);
        ImageView imgque = (ImageView) view.findViewById(R.id.img_dataEmpty);
        imgque.setBackgroundResource(R.mipmap.pic_empty);
        return view;
    }
}
