/*
 * Collects a new delivery address for one customer and submits it to the CRM service. The customer
 * id arrives as an intent extra, the region code comes back from an area-picker popup, and the
 * other values are read from the form when the title bar's right button is pressed.
 * createNewAddress checks the required inputs in a fixed order, builds a parameter map and sends
 * it on an IO thread. On success it shows a toast and closes the activity. The observer of the
 * last request is kept in a field so onDestroy can release it.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyShippingAddressPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增收货地址
 */
public class NewShippingAddressActivity extends BaseActivity {

    /**
     * Holds only the most recent request's observer; each submit that passes validation replaces
     * it.
     */
    private CrmBaseObserver<Object> objectCrmBaseObserver;
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.et_consignee)
    EditText etConsignee;//收货人
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_postcode)
    EditText etPostcode;
    /**
     * Read from the "customId" extra. It is null if the extra is absent, and it is sent unchecked
     * as customer_id.
     */
    private String customerId;
    /**
     * Set only by the area popup's callback, so submission cannot pass the region check until an
     * area has been picked.
     */
    private String region_code;
    @BindView(R.id.layout_chose_address)
    AutoLinearLayout layoutChoseAddress;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.cb_set_default)
    CheckBox cbSetDefault;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_name)
    EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and the views are bound before super.onCreate, so anything the
        // base class runs during that call already finds the view fields set.
        setContentView(R.layout.activity_new_shipping_address);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        customerId = getIntent().getStringExtra("customId");
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setListener() {

        layoutChoseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap. The callback is registered after the popup is
                // shown, and it writes both the visible address text and the code later sent as
                // region_code.
                MyShippingAddressPopup myShippingAddressPopup = new MyShippingAddressPopup(NewShippingAddressActivity.this);
                myShippingAddressPopup.showPopWindow();

                myShippingAddressPopup.setAreaInfo(new MyShippingAddressPopup.AreaInfo() {
                    @Override
                    public void info(String address, String regionCode) {
                        tvAddress.setText(address);
                        region_code = regionCode;
                    }
                });
            }
        });



        // The left button closes the screen without saving; the right button runs validation and
        // submission.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createNewAddress();
            }
        });


    }

    /*
     * 创建新地址
     * */
    private void createNewAddress() {
        // Checks run in this order: name, consignee, phone, region, detailed address. The first
        // empty one shows a dialog and returns before any request is made. For example, name
        // "Home" with consignee "   " trims to "", so only the consignee dialog appears and phone
        // is never checked. The postcode is not checked, so an empty string may be sent as
        // zip_code.
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", customerId);
        if (StringUtils.isEmpty(etName.getText().toString().trim())) {
            showTextDialog("请输入地址名称");
            return;
        }
        params.put("name", etName.getText().toString().trim());
        if (StringUtils.isEmpty(etConsignee.getText().toString().trim())) {
            showTextDialog("请输入收货人");
            return;
        }
        params.put("contact", etConsignee.getText().toString().trim());
        if (StringUtils.isEmpty(etPhone.getText().toString().trim())) {
            showTextDialog("请输入收货人联系电话");
            return;
        }
        params.put("contact_number", etPhone.getText().toString().trim());
        params.put("zip_code", etPostcode.getText().toString().trim());

        if (StringUtils.isEmpty(region_code)) {
            showTextDialog("请选择所在地区");
            return;
        }
        params.put("region_code", region_code);


        if (StringUtils.isEmpty(etDetailedAddress.getText().toString().trim())) {
            showTextDialog("请输入详细地址");
            return;
        }
        params.put("address", etDetailedAddress.getText().toString().trim());
        // The server receives the default flag as the string "1" or "0", not as a boolean.
        if (cbSetDefault.isChecked()) {
            params.put("is_default", "1");
        } else {
            params.put("is_default", "0");
        }

        // Only onSuccess is overridden here, so a success shows the toast and finishes the
        // activity. Other outcomes are left to CrmBaseObserver.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(NewShippingAddressActivity.this,true) {
            @Override
            public void onSuccess(Object user) {
                Toast.makeText(NewShippingAddressActivity.this, "新增收货地址成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };

        // The request runs on the IO scheduler and results arrive on the main thread, which lets
        // onSuccess touch the UI and call finish.
        CrmRetrofitUtil.getInstance().getApiService().createAddress(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(objectCrmBaseObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no submit has passed validation yet. Otherwise the last observer is released
        // after the base class's own teardown.
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }
}
