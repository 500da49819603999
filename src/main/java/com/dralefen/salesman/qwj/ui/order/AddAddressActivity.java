/*
 * Form for adding or editing a customer's shipping address. getBundleExtras decides the mode, and
 * initData fills the title and fields from an existing address. The region popup stores a code in
 * regionCode. Every click builds the parameter map from the current field values before the
 * switch. Save sends that map to OrderPresenter as an add, or as an update carrying the address
 * id.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.AddressObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyShippingAddressPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增/编辑地址
 */
public class AddAddressActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {

    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_delete)
    TextView deleteTxt;
    @BindView(R.id.edt_user)
    EditText userEdt;
    @BindView(R.id.edt_tel)
    EditText telEdt;
    @BindView(R.id.edt_postcode)
    EditText postcodeEdt;
    @BindView(R.id.txt_region)
    TextView regionTxt;
    @BindView(R.id.edt_details)
    EditText detailEdt;
    @BindView(R.id.view_def)
    Switch defView;

    /**
     * Non-null only in edit mode. Whether it is set chooses both the form contents and add versus
     * update.
     */
    private AddressObject.AddressListObject addressObject;
    private String customerId;
    /**
     * Set only by the region popup, so in edit mode it stays null until the user picks a region
     * again.
     */
    private String regionCode;

    @Override
    protected OrderPresenter createPresenter() {
        // Passes this activity for both constructor arguments.
        return new OrderPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_add);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // An "address" extra switches the screen to edit mode. The list passes customerId for both
        // an add and an edit.
        if (extras.containsKey("address")) {
            addressObject = (AddressObject.AddressListObject) extras.getSerializable("address");
        }
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        // Add mode shows an empty form without the delete view. Edit mode copies the stored
        // contact, phone, region text and detail address into the fields.
        if (addressObject == null) {
            titleTxt.setText("新增收货地址");
            deleteTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText("编辑收货地址");
            deleteTxt.setVisibility(View.VISIBLE);
            userEdt.setText(addressObject.getContact());
            telEdt.setText(addressObject.getContact_number());
            regionTxt.setText(addressObject.getRegion_address());
            detailEdt.setText(addressObject.getAll_address());
            // The switch is on only when is_default equals "1", the same encoding that save sends.
            defView.setChecked(addressObject.getIs_default().equals("1"));
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.img_back, R.id.txt_save, R.id.txt_region, R.id.txt_delete})
    public void onClick(View view) {
        // The map is rebuilt from the fields on every click, including back and region, though
        // only the save branch uses it.
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", customerId);
        params.put("address", detailEdt.getText().toString().trim());
        params.put("contact", userEdt.getText().toString().trim());
        params.put("contact_number", telEdt.getText().toString().trim());
        // is_default goes out as "1" or "0", the encoding initData reads back.
        params.put("is_default", defView.isChecked() ? "1" : "0");
        params.put("customer_id", customerId);
        params.put("customer_id", customerId);
        params.put("customer_id", customerId);
        // The region goes out once one is picked in the popup; an edit that keeps the region sends
        // none.
        if (!StringUtils.isEmpty(regionCode)) {
            params.put("region_code", regionCode);
        }
        // A typed postcode goes out as zip_code; the edit form shows no stored postcode, so an
        // empty field sends none rather than clearing it.
        if (!StringUtils.isEmpty(postcodeEdt.getText().toString().trim())) {
            params.put("zip_code", postcodeEdt.getText().toString().trim());
        }

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_region:
                // The popup reports a display text and a code. The text replaces the region shown,
                // and the code is sent as region_code on the next save.
                MyShippingAddressPopup popup = new MyShippingAddressPopup(this);
                popup.showPopWindow();
                popup.setAreaInfo(new MyShippingAddressPopup.AreaInfo() {
                    @Override
                    public void info(String p, String c) {
                        regionTxt.setText(p);
                        regionCode = c;
                    }
                });
                break;
            case R.id.txt_save:
                // A new address is created; an opened one is updated under its id.
                if (addressObject == null) {
                    mvpPresenter.addAddress(params);
                } else {
                    params.put("id", addressObject.getId());
                    mvpPresenter.updateAddress(params);
                }
                break;
            case R.id.txt_delete:

                break;
        }
    }

    @Override
    public void loadData(Object data, String type) {

    }

    @Override
    public void loadFail(String errorMsg, String type) {

    }
}
