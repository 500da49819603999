/*
 * Lets the user change the delivery details of an existing customer order: the shipping address, a
 * logistics remark and a sales remark. The order arrives as a parcelable under "data", and
 * initData copies its address id, consignee and remarks onto the screen. Picking an address opens
 * ShippingAddressActivity, whose result (code 150) replaces both the shown address and addressId,
 * while an ADDRESS notice on the bus only refreshes the shown text. Save sends the order id,
 * customer id, address id and both trimmed remarks through OrderPresenter.orderBillSubmit, and any
 * successful load callback closes the screen.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.salesOrder.ShippingAddressActivity;
import com.dralefen.salesman.bean.mineIntent.AddressObject;
import com.dralefen.salesman.bean.mineIntent.OrderDetailObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:修改客户订单收货信息
 */
public class OrderEditBillActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_address_show)
    LinearLayout addressShowLayout;
    @BindView(R.id.txt_address_none)
    TextView addressNoneTxt;
    @BindView(R.id.txt_userinfo)
    TextView userinfoTXT;
    @BindView(R.id.txt_address)
    TextView addressTxt;
    @BindView(R.id.edt_psremarks)
    EditText psremarksEdt;
    @BindView(R.id.edt_xsremarks)
    EditText xsremarksEdt;

    /**
     * Order being edited; stays null if the extras lack "data", and then initData leaves every
     * view as the layout set it.
     */
    private OrderDetailObject detailObject;
    /**
     * Address id sent on save; it starts as the order's own address id and is replaced only by a
     * result from the address picker. "0" counts as no address only while the address text is also
     * blank.
     */
    private String addressId;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this,this);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_edit_bill);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if(extras.containsKey("data")){
            detailObject = extras.getParcelable("data");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        if(detailObject == null){
            return ;
        }
        addressId = detailObject.getAddress_id();
        // Shows the placeholder only when the id is "0" and the address text is blank; otherwise
        // name and phone are joined with three spaces, as "name   phone", and the consignee
        // address fills the second line.
        if(addressId.equals("0") & StringUtils.isEmpty(addressTxt.getText().toString().trim())){
            //未填写
            addressNoneTxt.setVisibility(View.VISIBLE);
            addressShowLayout.setVisibility(View.GONE);
        }else{
            addressNoneTxt.setVisibility(View.GONE);
            addressShowLayout.setVisibility(View.VISIBLE);
            userinfoTXT.setText(detailObject.getConsignee_name()+"   "+ detailObject.getConsignee_mobile());
            addressTxt.setText(detailObject.getConsignee_address());
        }
        // Remarks are filled in both branches, so they show even when no address is set.
        psremarksEdt.setText(detailObject.getLogistics_remark());
        xsremarksEdt.setText(detailObject.getSales_remark());
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Writes a bus-supplied address into the two text views, with region and full address joined
     * without a separator; addressId is left unchanged here.
     */
    private void loadAddress(AddressObject.AddressListObject bean){
        userinfoTXT.setText(bean.getContact()+"   "+bean.getContact_number());
        addressTxt.setText(bean.getRegion_address()+bean.getAll_address());
    }

    @Override
    public void loadData(Object result, String type) {
        finish();
    }

    @Override
    public void loadFail(String errorCode, String msg) {

    }
    @OnClick({R.id.layout_address,R.id.txt_save})
    public void onClick(View mView){
        switch (mView.getId()){
            case R.id.layout_address:
                //选择地址
                Intent intent = new Intent(this, ShippingAddressActivity.class);
                // Passes the order's buyer customer id under "customId"; request code 0 is not
                // checked when the result returns.
                intent.putExtra("customId",detailObject.getBuy_customer_id());
                startActivityForResult(intent,0);
                break;
            case R.id.txt_save:
                // Same check as initData, but it reads the current text, so an address shown
                // through a bus notice passes even while addressId is still "0".
                if(addressId.equals("0") & StringUtils.isEmpty(addressTxt.getText().toString().trim())){
                    //未填写
                    showTextDialog("请选择收货地址");
                    return;
                }
                // Five keys go to the server: buy_customer_id, id, address_id and the two trimmed
                // remarks.
                Map<String,String> map = new HashMap<>();
                map.put("buy_customer_id", detailObject.getBuy_customer_id());
                map.put("id",detailObject.getId());
                map.put("address_id",addressId);
                map.put("logistics_remark",psremarksEdt.getText().toString().trim());
                map.put("sales_remark",xsremarksEdt.getText().toString().trim());
                mvpPresenter.orderBillSubmit(map);//订单后置修改
                break;
        }
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Only ADDRESS notices are handled; the content is cast to an address list item, so any
        // other payload under that code throws ClassCastException.
        if(notice.type == NoticeCode.ADDRESS){
            loadAddress((AddressObject.AddressListObject) notice.content);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 150 is handled, whatever the request code. It carries the new address
        // id, a ready-made name and phone line and the address text, and it swaps the placeholder
        // for the address block.
        if(resultCode == 150){
            addressNoneTxt.setVisibility(View.GONE);
            addressShowLayout.setVisibility(View.VISIBLE);
            addressId = data.getStringExtra("addressId");
            userinfoTXT.setText(data.getStringExtra("addressNamePhone"));
            addressTxt.setText(data.getStringExtra("addressInfo"));
        }
    }
}
