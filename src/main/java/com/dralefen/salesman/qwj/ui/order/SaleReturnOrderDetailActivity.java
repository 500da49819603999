/*
 * Shows one sale return order. The id comes from the "orderId" extra, and the detail is requested
 * once in initData. The presenter's "detail" reply fills the status, store, goods list, totals and
 * delivery fields. The copy and call buttons work only after that reply has arrived.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderDetailObject;
import com.dralefen.salesman.qwj.adapter.order.OrderDetailGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ConfirmDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class SaleReturnOrderDetailActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.img_status)
    ImageView statusImg;
    @BindView(R.id.txt_order_count)
    TextView orderCountTxt;
    @BindView(R.id.txt_order_total)
    TextView orderTotalTxt;
    @BindView(R.id.txt_order_num)
    TextView orderNumberTxt;
    @BindView(R.id.txt_order_zdtime)
    TextView orderZdtimeTxt;
    @BindView(R.id.txt_order_reason)
    TextView orderReasonTxt;
    @BindView(R.id.txt_order_storehouse)
    TextView orderStorehouseTxt;
    @BindView(R.id.txt_order_user)
    TextView orderUserTxt;
    @BindView(R.id.txt_order_address)
    TextView orderAdressTxt;
    @BindView(R.id.txt_order_psremarks)
    TextView orderPsremarksTxt;
    @BindView(R.id.txt_order_xsuser)
    TextView orderXsuserTxt;
    @BindView(R.id.txt_order_xsremarks)
    TextView orderXsremarksTxt;
    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;
    @BindView(R.id.list_order_goods)
    RecyclerView orderGoodsList;
    @BindView(R.id.img_order)
    ImageView orderImg;
    /**
     * Set to type "1" in initData before it is attached to the list.
     */
    private OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter();
    /**
     * Null until the "detail" reply arrives. onClick does nothing while it is null.
     */
    private OrderDetailObject detailObject;
    /**
     * Stays null when the "orderId" extra is absent, and is then sent as a null id.
     */
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_sale_return_order_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this,this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("orderId")) {
            id = extras.getString("orderId");
        }
    }

    @Override
    protected void initData() {
        // The status bar is transparent and the window does not fit system windows, so content
        // draws under the status bar.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).keyboardEnable(false).statusBarDarkFont(true).autoDarkModeEnable(true).init();
        // The title is pushed down by the status bar height so it is not covered. This cast needs
        // the title's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(params);

        orderGoodsList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setType("1");
        orderGoodsList.setAdapter(adapter);
        // The detail is requested once, as soon as the views are ready.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mvpPresenter.orderReturnDetail(map, true);
    }

    @Override
    public void loadData(Object data, String requestType) {
        switch (requestType){
            case "detail":
                // Status is applied first. It must be non-null, because loadStatus switches on it.
                detailObject = (OrderDetailObject) data;
                loadStatus(detailObject.getStatus());
                storeNameTxt.setText(detailObject.getBuy_org_name());
                // The receipt image shows only when the receipt name is exactly "有小票". An empty or
                // other name hides it.
                if (!StringUtils.isEmpty(detailObject.getIs_receipt_name()) && detailObject.getIs_receipt_name().equals("有小票")) {
                    orderImg.setVisibility(View.VISIBLE);
                } else {
                    orderImg.setVisibility(View.GONE);
                }
                adapter.setNewData(detailObject.getPartsList());
                // For example, a count of 3 shows "合计 3", and a total of 12.5 shows "¥12.5".
                orderCountTxt.setText("合计 " + detailObject.getCount());
                orderTotalTxt.setText("¥" + detailObject.getTotal_amount());
                orderNumberTxt.setText(detailObject.getOrder_sn());
                orderZdtimeTxt.setText(detailObject.getCreated_atTime());
                orderReasonTxt.setText(detailObject.getReason_typeTxt());
                orderStorehouseTxt.setText(detailObject.getWarehouse_name());
                // The consignee name and mobile are joined by two spaces.
                orderUserTxt.setText(detailObject.getConsignee_name() + "  " + detailObject.getConsignee_mobile());
                orderAdressTxt.setText(detailObject.getDeliver_address());
                orderPsremarksTxt.setText(detailObject.getLogistics_remark());
                orderXsuserTxt.setText(detailObject.getSales_name());
                orderXsremarksTxt.setText(detailObject.getSales_remark());
                break;

        }
    }

    /**
     * Maps status codes "0" to "6" to an icon and a label. "5" and "6" share the same icon but
     * have different labels. An unknown code leaves both views as they were.
     */
    private void loadStatus(String status) {
        switch (status) {
            case "0":
                statusImg.setImageResource(R.mipmap.mall_icon_daique);
                statusTxt.setText("待确认");
                break;
            case "1":
                statusImg.setImageResource(R.mipmap.mall_icon_dsh);
                statusTxt.setText("待审核");
                break;
            case "2":
                statusImg.setImageResource(R.mipmap.detail_drk);
                statusTxt.setText("待入库");
                break;
            case "3":
                statusImg.setImageResource(R.mipmap.mall_icon_qs);
                statusTxt.setText("已入库");
                break;
            case "4":
                statusImg.setImageResource(R.mipmap.mall_icon_comp);
                statusTxt.setText("已完成");
                break;
            case "5":
                statusTxt.setText("已关闭");
                statusImg.setImageResource(R.mipmap.mall_icon_cancled);
                break;
            case "6":
                statusTxt.setText("已拒绝");
                statusImg.setImageResource(R.mipmap.mall_icon_cancled);
                break;
            default:
                break;
        }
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

    @Override
    public void loadFail(String requestType, String error) {

    }

    @OnClick({R.id.txt_order_copy, R.id.img_store_tel, R.id.layout_order_store})
    public void onClick(View view) {
        // Copy and call need the loaded detail, so taps before it arrives are ignored.
        if (detailObject == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.txt_order_copy:
                // Copies the order number.
                CommonUtils.copyMsg(this, detailObject.getOrder_sn());
                break;
            case R.id.layout_order_store:
                break;
            case R.id.img_store_tel:
                // Starts a call to the order's contact number.
                CommonUtils.tel(this, detailObject.getContact_number());
                break;
        }
    }


    private void showDialog(String title, String msg, String path) {
        new ConfirmDialog(this, title, msg, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String requestPath) {

            }
        });
    }
}
