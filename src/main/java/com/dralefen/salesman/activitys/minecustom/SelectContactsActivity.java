/*
 * Lets the user pick one contact of a customer and returns it to the caller as an activity result.
 * The customer id comes from the launching intent. Every onResume reloads the contacts from the
 * CRM service on an IO thread and delivers them on the main thread into a SelectContactsAdapter.
 * Tapping a row writes that contact into the same intent and finishes with result code 108, while
 * the right header button opens AddCustomerContactsActivity for the same customer.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.SelectContactsAdapter;
import com.dralefen.salesman.bean.SelectContactsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择联系人
 */

public class SelectContactsActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.left_layout)
    AutoRelativeLayout leftLayout;
    @BindView(R.id.right_layout)
    AutoRelativeLayout rightLayout;


    private SelectContactsAdapter mSelectContactsAdapter;

    private CrmBaseObserver<SelectContactsBean> mSelectContactsObserver;

    /**
     * Starts as an empty string but is overwritten in getExtras; getStringExtra yields null when
     * the launcher passed no customer_id, and that value goes to the query unchanged.
     */
    private String mCustomer_id = "";

    /**
     * The launching intent, kept so the chosen contact can be returned in it and so the add button
     * can reuse it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the view hierarchy already exists when the
        // base class's creation steps run.
        setContentView(R.layout.activity_contacts_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        mCustomer_id = intent.getStringExtra("customer_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes a contact added in AddCustomerContactsActivity show up
        // when the user comes back.
        setContactsData();
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        mSelectContactsAdapter = new SelectContactsAdapter(R.layout.activity_select_contacts, null);
        recyclerView.setAdapter(mSelectContactsAdapter);
    }

    private void setContactsData() {
        // This runs on each resume, so the previous load's observer is destroyed before the field
        // is replaced and its reference is lost.
        if (mSelectContactsObserver != null) {
            mSelectContactsObserver.destroy();
        }
        mSelectContactsObserver = new CrmBaseObserver<SelectContactsBean>(this, true) {
            @Override
            public void onSuccess(SelectContactsBean selectContactsBean) {
                mSelectContactsAdapter.setSelect(true);
                // Replaces the whole list with the server's; setEmptyLayout then installs the view
                // the adapter shows when that list is empty.
                mSelectContactsAdapter.setNewData(selectContactsBean.getList());
                setEmptyLayout();
            }
        };
        // The request runs on the IO scheduler and results are observed on the main thread, so
        // onSuccess may touch the adapter and views directly.
        CrmRetrofitUtil.getInstance().getApiService().querySelectContacts(mCustomer_id).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSelectContactsObserver);
    }

    private void setEmptyLayout(){

        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_dataEmpty);
        textView.setText("暂无数据");
        ImageView imgque = (ImageView) view.findViewById(R.id.img_dataEmpty);
        imgque.setBackgroundResource(R.mipmap.ask_icon_default);
        mSelectContactsAdapter.setEmptyView(view);
    }

    @Override
    protected void setListener() {
        mSelectContactsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each extra is read from the item at the tapped position, and setResult(108)
                // hands this intent back to the activity that started this one.
                intent.putExtra("contacts_id",mSelectContactsAdapter.getItem(position).getId());
                intent.putExtra("contacts_name",mSelectContactsAdapter.getItem(position).getName());
                intent.putExtra("contacts_role",mSelectContactsAdapter.getItem(position).getTitle());
                setResult(108, intent);
                finish();
            }
        });

        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retargets the same intent object to the add screen and passes the current
                // customer id along.
                intent.setClass(SelectContactsActivity.this, AddCustomerContactsActivity.class);
                intent.putExtra("customer_id",mCustomer_id);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSelectContactsObserver != null) {
            mSelectContactsObserver.destroy();
        }
    }

}
