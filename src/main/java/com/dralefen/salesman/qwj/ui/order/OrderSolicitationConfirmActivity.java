/*
 * Shows the parts chosen on the previous screen with the total and quantity it passed in, loads
 * the customer header, and submits the solicitation order. getBundleExtras takes the customer id,
 * the totals as strings and the parcelled part list. initData shows these values and requests the
 * header. The submit button posts the same values plus the remark and the part list as JSON. The
 * presenter answers with "submit", and showPointDialog then leads to the order detail or to the
 * main screen.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.order.OrderSolicitationListObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.qwj.adapter.order.OrderSolicitationConfirmAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PointDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发起征订确认
 */
public class OrderSolicitationConfirmActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;
    @BindView(R.id.img_store_tel)
    ImageView storeTelImg;
    @BindView(R.id.txt_store_purchase)
    TextView storePurchaseTxt;
    @BindView(R.id.txt_store_receive)
    TextView storeReceiveTxt;
    @BindView(R.id.txt_store_credit)
    TextView storeCreditTxt;
    @BindView(R.id.txt_store_account)
    TextView storeAccountTxt;
    @BindView(R.id.edt_remarks)
    EditText remarksEdt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_number)
    TextView numberTxt;

    private OrderSolicitationConfirmAdapter adapter = new OrderSolicitationConfirmAdapter();

    /**
     * Starts empty and is replaced by the "parts" extra when present. These objects carry the
     * counts set on the previous screen.
     */
    private ArrayList<SalesPromotionGoodObject> partList=new ArrayList<>();
    private String customerId;
    /**
     * Kept as the strings received and shown or submitted without reformatting. A previous total
     * of 29.0 appears here as "¥29.0".
     */
    private String totalCount;
    private String total;

    private CustomDetailsBean customDetailsBean;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_solicitation_apply_confirm);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if(extras.containsKey("customerId")){
            customerId=extras.getString("customerId");
        }
        if(extras.containsKey("totalCount")){
            totalCount=extras.getString("totalCount");
        }
        if(extras.containsKey("total")){
            total=extras.getString("total");
        }
        if(extras.containsKey("parts")){
            partList=extras.getParcelableArrayList("parts");
        }
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The adapter is filled before the labels because the kind count below is read from it.
        adapter.setNewData(partList);

        totalTxt.setText("¥"+total);
        // The kind count is the number of parts received, which are all rows with a positive count
        // on the previous screen.
        numberTxt.setText("共选商品"+adapter.getData().size()+"种 总数量"+totalCount);

        solicitationDetail();
    }

    /**
     * Only the header is requested here; part data comes from the extras, not the server.
     */
    public void solicitationDetail(){
        Map<String,String> params=new HashMap<>();
        params.put("buy_customer_id",customerId);
        mvpPresenter.queryCustomerHeaderInfo(params);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        storeTelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header may not have arrived yet, so the tap does nothing until it has.
                if (customDetailsBean == null) {
                    return;
                }
                CommonUtils.tel(OrderSolicitationConfirmActivity.this,customDetailsBean.getContact_number());
            }
        });
    }

    @Override
    public void loadData(Object data, String action) {
        switch (action){
            case "header":
                customDetailsBean = (CustomDetailsBean) data;

                storeNameTxt.setText(customDetailsBean.getBuy_customer_name());
                storePurchaseTxt.setText(customDetailsBean.getSales_money());
                storeReceiveTxt.setText(customDetailsBean.getUsed_limit());
                storeCreditTxt.setText(customDetailsBean.getCredit_limit());
                storeAccountTxt.setText(customDetailsBean.getAccount_days());
                break;
            // Result of orderSolicitationSubmit; its id is used to open the new order's detail.
            case "submit":
                OrderSolicitationListObject listObject= (OrderSolicitationListObject) data;

                showPointDialog(listObject);

                break;
        }
    }

    @Override
    public void loadFail(String flag, String error) {

    }

    /**
     * The confirm handler opens the order detail first when the action is "details".
     * CommonUtils.readyGoMain runs for every action after that.
     */
    private void showPointDialog(OrderSolicitationListObject listObject) {
        new PointDialog(this, "订单提交成功", new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String action) {
                switch (action){
                    case "details":
                        Bundle bundle=new Bundle();
                        bundle.putString("orderId",listObject.getId());
                        readyGo(MineOrderDetailActivity.class,bundle);
                        break;
                }
                CommonUtils.readyGoMain();
            }
        });
    }

    @OnClick({R.id.txt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_submit:
                // Submits the received values unchanged: count and total_amount are the strings
                // from the previous screen, and sales_remark is the current remark text.
                Map<String,String> params=new HashMap<>();
                params.put("buy_customer_id",customerId);
                params.put("count",totalCount);
                params.put("total_amount",total);
                params.put("sales_remark",remarksEdt.getText().toString());
                // Gson serializes each part object, including its sales_count, into one JSON
                // string under partsList.
                params.put("partsList",new Gson().toJson(partList));
                mvpPresenter.orderSolicitationSubmit(params);

                break;
        }
    }
}
