/*
 * Lists the delivery addresses of one customer and lets the user add one, edit one, or pick one to
 * send back to the screen that opened this one. The customer id and display name come from the
 * launching intent, and getAddress() posts the id to queryAddressList and loads the returned list
 * into ShippingAddressAdapter. Because the fetch runs in onResume, the list reloads after the add
 * and edit screens close. addressAdapter is created in initData and used in setListener and on
 * every response, so initData has to run before those. Picking an address puts its fields on the
 * launching intent and finishes with result code 150.
 */
package com.dralefen.salesman.activitys.salesOrder;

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
import com.dralefen.salesman.adapters.ShippingAddressAdapter;
import com.dralefen.salesman.bean.ShippingAddressBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ShippingAddressActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the "customId" extra; sent to the server as customer_id and passed on to the
     * new-address screen.
     */
    private String customId;
    private String customerArea_shortName;
    private ShippingAddressAdapter addressAdapter;
    private CrmBaseObserver<ShippingAddressBean> addressBeanCrmBaseObserver;
    /**
     * The launching intent is kept so it can be reused as the result intent, which means the
     * caller gets its own extras back along with the address.
     */
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate; the binding class finds views in the window's
        // decor view, so fields such as customName exist only after this layout is in place.
        setContentView(R.layout.activity_shipping_address);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // getStringExtra returns null when the extra is missing, and that null is then sent as
        // customer_id and passed to the new-address screen.
        customId = intent.getStringExtra("customId");
        customerArea_shortName = intent.getStringExtra("customerArea_shortName");
        // customName has to be bound by this point, or this line throws a NullPointerException.
        customName.setText(customerArea_shortName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the query on every resume also runs it on first start, right after onCreate, so
        // the list is loaded once and then again on each return.
        getAddress();
    }

    @Override
    protected void initData() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data, so the list is empty until the first response arrives.
        addressAdapter = new ShippingAddressAdapter(R.layout.item_address_list, null);
        recyclerView.setAdapter(addressAdapter);

    }

    private void getAddress() {
        // A new observer is made for each query, and the field only keeps the most recent one.
        addressBeanCrmBaseObserver = new CrmBaseObserver<ShippingAddressBean>(this, true) {
            @Override
            public void onSuccess(ShippingAddressBean shippingAddressBean) {
                // setNewData replaces the whole list, so addresses removed on the server disappear
                // on the next resume.
                addressAdapter.setNewData(shippingAddressBean.getList());
                // The empty view is set after each successful load; the adapter shows it only when
                // the list it got is empty.
                setEmptyLayout();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customId);
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // which onSuccess needs because it changes the adapter and inflates views.
        CrmRetrofitUtil.getInstance().getApiService().queryAddressList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressBeanCrmBaseObserver);
    }

    private void setEmptyLayout() {
        // A new empty view is inflated on each call, with no parent, and replaces the one set
        // before.
        View emptyView = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView textView = emptyView.findViewById(R.id.tv_dataEmpty);
        textView.setText("暂无结果");
        ImageView view = emptyView.findViewById(R.id.img_dataEmpty);
        view.setBackgroundResource(R.mipmap.search_icon_empty);
        addressAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
//        新增送货地址
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShippingAddressActivity.this, NewShippingAddressActivity.class);
                intent.putExtra("customId", customId);
                startActivity(intent);
            }
        });
//        返回
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
//        RecyclerView条目点击事件
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the two child views below do anything; a click on any other child id is
                // ignored.
                switch (view.getId()) {
                    case R.id.layout_address_write:

                        // Only the address id is passed to the edit screen; the changes show up
                        // here through the reload in onResume.
                        startActivity(new Intent(ShippingAddressActivity.this, EditShippingAddressActivity.class)
                                .putExtra("shippingAddressId", addressAdapter.getData().get(position).getId()));
                        break;
                    case R.id.layout_item_address:
                        // getItem(position) and getData().get(position) give the same entry from
                        // the adapter's list.
                        intent.putExtra("addressId", addressAdapter.getItem(position).getId());
                        // Contact and number are joined with one space, so contact "A" with number
                        // "123" becomes "A 123"; addressInfo below joins region and street the
                        // same way.
                        intent.putExtra("addressNamePhone", addressAdapter.getItem(position).getContact() + " " + addressAdapter.getItem(position).getContact_number());
                        intent.putExtra("addressInfo", addressAdapter.getItem(position).getRegion_address() + " " + addressAdapter.getItem(position).getAddress());
                        // The cast requires the address bean to implement Serializable, or this
                        // line throws a ClassCastException.
                        intent.putExtra("address", (Serializable) addressAdapter.getItem(position));
                        // The caller has to check for result code 150, not RESULT_OK, to read
                        // these extras.
                        setResult(150, intent);
                        finish();
                        break;
                }
            }
        });
    }

}
