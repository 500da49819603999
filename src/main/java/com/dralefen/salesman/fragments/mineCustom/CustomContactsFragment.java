/*
 * Shows the contacts of one customer in a list and opens screens to add a contact or view one.
 * getExtras takes the customer id from the host activity's intent. initData sets up the
 * RecyclerView with an adapter that starts with no rows. Each onResume queries that customer's
 * contacts and puts the result into the adapter. setListener uses both the adapter and the intent,
 * so getExtras and initData must have run before it.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.AddCustomerContactsActivity;
import com.dralefen.salesman.activitys.minecustom.DetailsContactsActivity;
import com.dralefen.salesman.adapters.CustomerDetailsContactsAdapter;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.SelectContactsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class CustomContactsFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_customer_contract)
    TextView tvAddCustomerContract;
    private CustomerDetailsContactsAdapter mContactsAdapter;
    /**
     * The host activity's own Intent object; the click handlers change its target class and add
     * extras to it before starting it.
     */
    private Intent intent;
    /**
     * getStringExtra returns null when the host intent has no "id" extra, and that null then
     * replaces this empty default.
     */
    private String mCustomer_id = "";
    private CrmBaseObserver<SelectContactsBean> mSelectContactsObserver;

    @Override
    protected void getExtras() {
        intent = getActivity().getIntent();
        mCustomer_id = intent.getStringExtra("id");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded after coming back from the add or details
        // screen.
        setContactsData();
    }
    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        mContactsAdapter = new CustomerDetailsContactsAdapter(R.layout.activity_select_contacts, null);
        recyclerView.setAdapter(mContactsAdapter);
    }

    /**
     * 设置联系人相关数据返回
     */
    private void setContactsData() {
        // On success the adapter's rows are replaced by the returned list, not appended to.
        mSelectContactsObserver = new CrmBaseObserver<SelectContactsBean>(getActivity(),true) {
            @Override
            public void onSuccess(SelectContactsBean bean) {

                mContactsAdapter.setNewData(bean.getList());
                setEmptyLayout();
            }
        };
        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the adapter may be changed.
        CrmRetrofitUtil.getInstance().getApiService().querySelectContacts(mCustomer_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSelectContactsObserver);
    }

    /**
     * 设置空布局
     */
    private void setEmptyLayout() {
        View v = View.inflate(getActivity(), R.layout.empty_layout, null);
        TextView tv_dataEmpty = (TextView) v.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无数据");
        ImageView img_dataEmpty = (ImageView) v.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        // The adapter shows this view in place of rows when its list is empty; a new one is
        // inflated after every successful query.
        mContactsAdapter.setEmptyView(v);
    }

    @Override
    protected void setListener() {
        tvAddCustomerContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reused intent still carries its earlier extras, such as "id", along with
                // "customer_id".
                intent.setClass(getActivity(), AddCustomerContactsActivity.class);
                intent.putExtra("customer_id", mCustomer_id);
                startActivity(intent);
            }
        });
        mContactsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent.setClass(getActivity(), DetailsContactsActivity.class);
                // position indexes the adapter's current list, and that row's id is sent as
                // "contacts_id".
                intent.putExtra("contacts_id", mContactsAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any sticky CustomDetailsBean event so that a later subscriber does not receive it.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(CustomDetailsBean.class);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_custom_contacts;
    }

}
