/*
 * Loads one saved shipping address by the id passed in the launching intent, fills the form with
 * it, and lets the user save edits, delete it or leave. getAddressDetails sends a queryAddressInfo
 * request. Its observer copies the result into the views and stores region_code and customerId,
 * which updateAddress later sends back; the region picker can overwrite region_code. Delete first
 * asks for confirmation in a dialog, and both delete and update close the screen only when their
 * request succeeds. Each request's observer is kept in a field so onDestroy can destroy whichever
 * ones were created.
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
import com.dralefen.salesman.bean.ShippingAddressDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyShippingAddressPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:编辑收货地址
 */
public class EditShippingAddressActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.et_consignee)
    EditText etConsignee;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_postcode)
    EditText etPostcode;
    //地址
    @BindView(R.id.layout_chose_address)
    AutoLinearLayout layoutChoseAddress;
    //详细地址
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.cb_set_default)
    CheckBox cbSetDefault;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    //地址名称
    @BindView(R.id.et_name)
    EditText etName;

    /**
     * Observers for the delete and update requests. Each stays null until its action is first
     * triggered, which is why onDestroy checks them before use.
     */
    private CrmBaseObserver<Object> deleteCrmBaseObserver,objectCrmBaseObserver;
    /**
     * shippingAddressId comes from the intent and keys all three requests. region_code is set by
     * the loaded details or by the region picker, and updateAddress requires it. customerId is set
     * only by the details response and is sent back unchanged with the update.
     */
    private String region_code, shippingAddressId,customerId;
    private CrmBaseObserver<ShippingAddressDetailsBean> shippingAddressDetailsBeanCrmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views bound before super.onCreate, so the bound fields already
        // exist while the base class setup runs.
        setContentView(R.layout.activity_edit_shipping_address);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // Id of the address being edited; the query, delete and update requests each send it as
        // the "id" parameter.
        shippingAddressId = getIntent().getStringExtra("shippingAddressId");
    }

    @Override
    protected void initData() {
        //获取收货地址详情
        getAddressDetails();
    }

    private void getAddressDetails() {
        // onSuccess runs on the main thread because of the observeOn below, so it can write
        // straight into the views.
        shippingAddressDetailsBeanCrmBaseObserver = new CrmBaseObserver<ShippingAddressDetailsBean>(this, true) {
            @Override
            public void onSuccess(ShippingAddressDetailsBean shippingAddressDetailsBean) {
                // The name field is not among those filled here, so updateAddress stops at its
                // name check until the user types a name.
                etConsignee.setText(shippingAddressDetailsBean.getContact());
                etPhone.setText(shippingAddressDetailsBean.getContact_number());
                etPostcode.setText(shippingAddressDetailsBean.getZip_code());
                etDetailedAddress.setText(shippingAddressDetailsBean.getAddress());
                tvAddress.setText(shippingAddressDetailsBean.getRegion_address());
                region_code = shippingAddressDetailsBean.getRegion_code();
                // Only an is_default value equal to "0" leaves the box unchecked; any other value
                // checks it. updateAddress writes the box back as "1" or "0".
                if(StringUtils.isEquals(shippingAddressDetailsBean.getIs_default(),"0")){
                    cbSetDefault.setChecked(false);
                }else {
                    cbSetDefault.setChecked(true);
                }
                customerId = shippingAddressDetailsBean.getCustomer_id();
            }
        };

        // The request is subscribed on the io scheduler and its result is delivered on the main
        // thread; delete and update use the same chain.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", shippingAddressId);
        CrmRetrofitUtil.getInstance().getApiService().queryAddressInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shippingAddressDetailsBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        //点击删除按钮
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes through a confirm dialog. Only the yes button calls deleteAddress,
                // and both buttons dismiss the dialog.
                MyMessageDialog myMessageDialog = new MyMessageDialog(EditShippingAddressActivity.this);
                myMessageDialog.setTitle("提示");
                myMessageDialog.setMessage("是否要删除此条收货地址");
                myMessageDialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        deleteAddress();
                        myMessageDialog.dismiss();
                    }
                });
                myMessageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        myMessageDialog.dismiss();
                    }
                });
                myMessageDialog.show();
            }
        });
        //点击确定
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用编辑收货地址的接口
                updateAddress();
            }
        });
        //点击返回
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击地址
        layoutChoseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every tap. Its callback replaces both the shown region
                // text and region_code, so the code that is saved matches the text last picked.
                MyShippingAddressPopup myShippingAddressPopup = new MyShippingAddressPopup(EditShippingAddressActivity.this);
                myShippingAddressPopup.showPopWindow();
                myShippingAddressPopup.setAreaInfo(new MyShippingAddressPopup.AreaInfo() {
                    @Override
                    public void info(String info, String code) {
                        tvAddress.setText(info);
                        region_code = code;
                    }
                });
            }
        });
    }

    /**
     * Deletes the address with the intent id; on success it shows a toast and finishes. Failure
     * handling is left to CrmBaseObserver.
     */
    private void deleteAddress() {
        //调用删除收货地址的接口
        deleteCrmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                Toast.makeText(EditShippingAddressActivity.this, "删除收货地址成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", shippingAddressId);
        CrmRetrofitUtil.getInstance().getApiService().deleteAddress(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteCrmBaseObserver);
    }

    /**
     * Builds the update request from the form, checking the required fields in this order: name,
     * consignee, phone, region, detailed address. The first empty one shows its prompt through
     * showTextDialog and returns without sending, so later fields are not checked. For example, an
     * empty name plus an empty phone shows only the name prompt. Text is trimmed first, so input
     * of only spaces counts as empty.
     */
    private void updateAddress(){
        Map<String,Object> params = new HashMap<>();
        params.put("id",shippingAddressId);
        params.put("customer_id",customerId);
        if(!StringUtils.isEmpty(etName.getText().toString().trim())){
            params.put("name",etName.getText().toString().trim());
        }else {
            showTextDialog("请输入地址名称");
            return;
        }
        if(!StringUtils.isEmpty(etConsignee.getText().toString().trim())){
            params.put("contact",etConsignee.getText().toString().trim());
        }else {
            showTextDialog("请输入收货人");
            return;
        }
        if(!StringUtils.isEmpty(etPhone.getText().toString().trim())){
            params.put("contact_number",etPhone.getText().toString().trim());
        }else {
            showTextDialog("请输入收货人联系电话");
            return;
        }
        // The postcode is optional and is sent even when blank, as an empty string.
        params.put("zip_code",etPostcode.getText().toString().trim());
        if(!StringUtils.isEmpty(region_code)){
            params.put("region_code",region_code);
        }else {
            showTextDialog("请选择所在地区");
            return;
        }
        if(!StringUtils.isEmpty(etDetailedAddress.getText().toString().trim())){
            params.put("address",etDetailedAddress.getText().toString().trim());
        }else {
            showTextDialog("请输入详细地址");
            return;
        }
        if(cbSetDefault.isChecked()){
            params.put("is_default","1");
        }else {
            params.put("is_default","0");
        }

        // A new observer replaces the field on every save tap, so onDestroy destroys only the most
        // recent one.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this,true) {
            @Override
            public void onSuccess(Object o) {
                Toast.makeText(EditShippingAddressActivity.this,"编辑收货地址成功",Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().updateAddress(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

    @Override
    protected void onDestroy() {
        // Destroys whichever observers were created; a field is still null if its request never
        // started.
        super.onDestroy();
        if(deleteCrmBaseObserver!=null){
            deleteCrmBaseObserver.destroy();
        }
        if(objectCrmBaseObserver!=null){
            objectCrmBaseObserver.destroy();
        }
        if(shippingAddressDetailsBeanCrmBaseObserver!=null){
            shippingAddressDetailsBeanCrmBaseObserver.destroy();
        }

    }
}
