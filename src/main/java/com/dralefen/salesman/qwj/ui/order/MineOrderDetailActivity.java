/*
 * Shows one order's details and status, and the actions allowed for it. Each onResume asks
 * OrderPresenter for the order named by the orderId extra, and the reply arrives in loadData with
 * type "detail". That reply is stored in detailObject and fills the text fields and the goods
 * list. The status code then picks an icon, a label and the visible action views. If an orderType
 * extra is present the screen uses a read-only variant; otherwise it shows the full set of
 * actions. Clicks read detailObject to dial, copy, open the pay or edit screens, or confirm a
 * recall or submit through the presenter, whose results return through loadData.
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

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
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

/**
 * 我的订单：订单详情
 */
public class MineOrderDetailActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list_order_goods)
    RecyclerView orderGoodsList;
    @BindView(R.id.img_status)
    ImageView statusImg;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;//门店名称
    @BindView(R.id.txt_order_price_xd)
    TextView orderPriceXdTxt;//订单金额
    @BindView(R.id.txt_order_price_sj)
    TextView orderPriceSjTxt;//实际金额
    @BindView(R.id.txt_order_type_xd)
    TextView orderTypeXdTxt;
    @BindView(R.id.txt_order_type_sj)
    TextView orderTypeSjTxt;
    @BindView(R.id.txt_order_count_xd)
    TextView goodsCountXdTxt;//商品总数
    @BindView(R.id.txt_order_count_sj)
    TextView orderCountSjTxt;//实际数量
    @BindView(R.id.txt_order_num)
    TextView orderNumberTxt;//订单编号
    @BindView(R.id.txt_order_xdtime)
    TextView orderXdtimeTxt;//下单时间
    @BindView(R.id.txt_order_saler)
    TextView orderSalerTxt;//销售员
    @BindView(R.id.txt_order_storehouse)
    TextView orderStorehouseTxt;//仓库
    @BindView(R.id.txt_order_user)
    TextView orderUserTxt;//收货人
    @BindView(R.id.txt_order_address)
    TextView orderAdressTxt;//配送地址
    @BindView(R.id.txt_order_psremarks)
    TextView orderPsremarksTxt;//配送备注
    @BindView(R.id.txt_order_xsremarks)
    TextView orderXsremarksTxt;//销售备注
    @BindView(R.id.txt_status_write)
    TextView statusWriteTxt;
    @BindView(R.id.txt_status_submit)
    TextView submitTxt;
    @BindView(R.id.layout_status)
    LinearLayout statusLayout;
    @BindView(R.id.txt_status_recall)
    TextView recallTxt;
    @BindView(R.id.layout_pay)
    LinearLayout payLayout;
    @BindView(R.id.txt_order_write)
    TextView orderWriteTxt;
    @BindView(R.id.txt_cancel)
    TextView cancelTxt;

    /**
     * Created with the activity, attached to the list in initData, and refilled by setNewData on
     * every detail reply.
     */
    private OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter();
    /**
     * Holds the orderId extra, or null when the extra is absent, and is sent as the "id" parameter
     * of each detail request.
     */
    private String id;
    /**
     * Stays null until the first detail reply. onClick checks it before any action, and the status
     * methods read its return type.
     */
    private OrderDetailObject detailObject;

    //跳转页面
    private String intentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_mine_order_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Both keys are optional. A missing orderType leaves intentType null, which counts as
        // empty in loadData and selects the full-action status display.
        if (extras.containsKey("orderId")) {
            id = extras.getString("orderId");
        }
        if (extras.containsKey("orderType")) {
            intentType = extras.getString("orderType");
        }
    }

    @Override
    protected void initData() {
        // Because the status bar is transparent and the window does not fit system windows,
        // content is drawn beneath the status bar. The title bar below is pushed down by the
        // status bar height to make up for this.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // The cast requires the title bar's parent to be a LinearLayout; under any other parent it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);

        titleView.setLayoutParams(layoutParams);

        orderGoodsList.setLayoutManager(new LinearLayoutManager(this));
        orderGoodsList.setAdapter(adapter);
    }

    /**
     * Called from onResume, so the detail is fetched again whenever the screen returns, for
     * example after the pay or edit screens close.
     */
    public void requestOrderDetail() {
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        mvpPresenter.orderDetail(map,true);
    }

    @Override
    public void loadData(Object object, String type) {
        // The type names match what the presenter calls report. An unknown type does nothing.
        switch (type) {
            case "detail":
                detailObject = (OrderDetailObject) object;
                String status = detailObject.getStatus();
                // The status is applied before the text fields are filled. Both status methods
                // only change the icon, the label and view visibility.
                if (StringUtils.isEmpty(intentType)) {
                    loadMineOrderStatus(status);
                } else {
                    loadSellOrderStatus(status);
                }
                storeNameTxt.setText(detailObject.getBuy_customer_name());
                adapter.setNewData(detailObject.getPartsList());
                orderPriceXdTxt.setText(detailObject.getTotal_amount());
                orderPriceSjTxt.setText(detailObject.getFinal_total_amount());
                // Each of these rows pairs an ordered value with a shipped value. For example,
                // kind "3" is shown as "下单  3" and final_kind "2" as "发货  2".
                orderTypeXdTxt.setText("下单  " + detailObject.getKind());
                orderTypeSjTxt.setText("发货  " + detailObject.getFinal_kind());
                goodsCountXdTxt.setText("下单  " + detailObject.getCount());
                orderCountSjTxt.setText("发货  " + detailObject.getFinal_count());
                orderNumberTxt.setText(detailObject.getOrder_sn());
                orderXdtimeTxt.setText(detailObject.getCreated_atTime());
                orderSalerTxt.setText(detailObject.getSales_name());
                orderStorehouseTxt.setText(detailObject.getWarehouse_name());
                // The receiver's name and mobile number share one line, separated by two spaces.
                orderUserTxt.setText(detailObject.getConsignee_name() + "  " + detailObject.getConsignee_mobile());
                orderAdressTxt.setText(detailObject.getConsignee_address());
                orderPsremarksTxt.setText(detailObject.getLogistics_remark());
                orderXsremarksTxt.setText(detailObject.getSales_remark());

                break;
            // Recall, delete and submit do not fetch the order again; they only set a local
            // status. Recall goes to "7", delete to "4" and submit to "0". These cases use the
            // full-action display even when an orderType was passed.
            case "recall"://撤回成功
                loadMineOrderStatus("7");
                break;
            case "delete"://删除成功
                loadMineOrderStatus("4");
                break;
            case "submit":
                loadMineOrderStatus("0");
                break;
            // The freeze is cancelled, so its button is hidden; the other views are not touched.
            case "cancelFreeze":
                ToastUtils.showShort("冻结额度已取消");
                cancelTxt.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * All seven action views are hidden first, so each status branch only turns on the views it
     * needs. A code with no branch here, such as "5", leaves every action hidden and keeps the
     * previous icon and label.
     */
    private void loadMineOrderStatus(String status) {
        orderWriteTxt.setVisibility(View.GONE);
        statusLayout.setVisibility(View.GONE);
        statusWriteTxt.setVisibility(View.GONE);
        submitTxt.setVisibility(View.GONE);
        recallTxt.setVisibility(View.GONE);
        payLayout.setVisibility(View.GONE);
        cancelTxt.setVisibility(View.GONE);

        // For a draft ("7"), the screen offers the fill-in and submit actions, along with the
        // stock-list entry.
        if (status.equals("7")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daitijiao);
            statusTxt.setText("待提交");

            orderWriteTxt.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.VISIBLE);
            statusWriteTxt.setVisibility(View.VISIBLE);
            submitTxt.setVisibility(View.VISIBLE);
        } else if (status.equals("0")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daique);
            statusTxt.setText("待确认");
            statusLayout.setVisibility(View.VISIBLE);
            recallTxt.setVisibility(View.VISIBLE);
        } else if (status.equals("1")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daifu);
            statusTxt.setText("待付款");

            payLayout.setVisibility(View.VISIBLE);

            // The cancel-freeze button appears only for unpaid orders whose return type is "1".
            // Other statuses leave it hidden along with the other action views above.
            if (detailObject.getReturn_type().equals("1")) {
                cancelTxt.setVisibility(View.VISIBLE);
            } else {
                cancelTxt.setVisibility(View.GONE);
            }
        } else if (status.equals("2")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daichuku);
            statusTxt.setText("待出库");
        } else if (status.equals("3")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daishou);
            statusTxt.setText("已发货");
        } else if (status.equals("4")) {
            statusImg.setImageResource(R.mipmap.mall_icon_cancled);
            statusTxt.setText("已关闭");
        }
    }

    /**
     * This variant only changes the status and pay layouts and the stock-list entry. The other
     * action views keep whatever visibility they had before. It also has labels for "5" and "6",
     * which the full-action variant does not handle.
     */
    private void loadSellOrderStatus(String status) {
        statusLayout.setVisibility(View.GONE);
        payLayout.setVisibility(View.GONE);

        if (status.equals("7")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daitijiao);
            statusTxt.setText("待提交");
        } else if (status.equals("0")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daique);
            statusTxt.setText("待确认");
        } else if (status.equals("1")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daifu);
            statusTxt.setText("待付款");
            // The pay row appears only for a status of "1", and only when CommonUtils.isPosUsdk
            // returns true for this context.
            if (CommonUtils.isPosUsdk(this)) {
                payLayout.setVisibility(View.VISIBLE);
            }
        } else if (status.equals("2")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daichuku);
            statusTxt.setText("待出库");
        } else if (status.equals("3")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daishou);
            statusTxt.setText("已发货");
        } else if (status.equals("5")) {
            statusImg.setImageResource(R.mipmap.mall_icon_qs);
            statusTxt.setText("已签收");
        } else if (status.equals("6")) {
            statusImg.setImageResource(R.mipmap.mall_icon_pj);
            statusTxt.setText("已评价");
        } else if (status.equals("4")) {
            statusImg.setImageResource(R.mipmap.mall_icon_cancled);
            statusTxt.setText("已关闭");
        }
        // The stock-list entry is hidden for every status in this variant.
        orderWriteTxt.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        // The title bar's left area closes the screen.
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadFail(String msg, String code) {

    }

    @OnClick({2131297420, 2131296960, 2131299491, 2131299457, 2131299170, 2131299507, 2131299626, 2131299627, 2131299625})
    public void onClick(View view) {
        // Every action reads detailObject, so clicks are ignored until the detail response has
        // arrived. The order id is put in the bundle for every target screen.
        if (detailObject == null) {
            return;
        }
        // The bundle is shared by both branches that open a new screen; the others ignore it.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", detailObject.getId());
        switch (view.getId()) {
            case R.id.img_store_tel:
                //拨打电话
                CommonUtils.tel(this, detailObject.getContact_number());
                break;
            case R.id.txt_order_copy:
                //复制订单编号
                CommonUtils.copyMsg(this, detailObject.getOrder_sn());
                break;
            case R.id.txt_pay:
                //付款
                CollectMoneyIntentObject intentObject = new CollectMoneyIntentObject();
                intentObject.setCustomerId(detailObject.getBuy_customer_id());
                intentObject.setMoney(detailObject.getTotal_amount());
                intentObject.setOrderId(detailObject.getId());
                intentObject.setOrderSn(detailObject.getOrder_sn());

                // The pay screen receives the parcelled object under "intentData" and the order id
                // under "orderId".
                bundle.putParcelable("intentData", intentObject);
                readyGo(MineOrderPayActivity.class, bundle);
                break;
            case R.id.txt_status_recall:
                //撤回
                showDialog("撤回提示", "此单将进入待提交列表", "recall");
                break;
            case R.id.txt_status_submit:
                //提交
                showDialog("确认提交", "此单将进入待确认列表", "submit");
                break;
            case R.id.txt_status_write:
                //填写单据
                bundle.putParcelable("data", detailObject);
                readyGo(OrderEditBillActivity.class, bundle);
                break;
            case R.id.txt_order_write:
                //填写备货单
                bundle.putString("contact_number", detailObject.getContact_number());
                readyGo(OrderEditPartActivity.class, bundle);
                break;
            case R.id.txt_cancel:
                //取消冻结额度
                Map<String,String> map = new HashMap<>();
                map.put("id", detailObject.getId());
                mvpPresenter.cancelFreeze(map);
                break;
        }
    }

    /**
     * 操作确认窗
     *
     * @param title       标题
     * @param content     内容
     * @param operateType 操作类型
     */
    private void showDialog(String title, String content, String operateType) {
        // The listener reads detailObject when the user confirms, not when the dialog is built.
        // onClick has already checked that it is not null.
        new ConfirmDialog(this, title, content, new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String msg) {
                // 点击确定后的操作
                Map<String,String> map = new HashMap<>();
                map.put("id", detailObject.getId());
                // Every operation sends the order id. A submit also sends buy_customer_id, and an
                // unknown operateType sends nothing.
                switch (operateType) {
                    case "delete":
                        mvpPresenter.delteOrder(map, 0);
                        break;
                    case "recall":
                        mvpPresenter.recallOrder(map, 0);
                        break;
                    case "submit":
                        map.put("buy_customer_id", detailObject.getBuy_customer_id());
                        mvpPresenter.submitOrder(map);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is the only place the detail is requested. So it runs after initData on the first
        // resume, and again on every later resume.
        requestOrderDetail();
    }
}
