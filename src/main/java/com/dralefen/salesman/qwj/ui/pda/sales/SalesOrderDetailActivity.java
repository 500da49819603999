/*
 * Shows one sales order loaded by id and lets the user close, edit, submit or settle it. Each time
 * the screen resumes it asks the presenter for the detail. The presenter answers through loadData,
 * keyed by the api name "detail", "order" or "close", or through loadFail. The "detail" answer
 * fills the header, the goods list and the totals, and sets the status icon, text and bottom
 * action bar. detailObject is the state shared by the handlers, and the bottom buttons do nothing
 * until it has been loaded once. Submitting edits the adapter's goods rows in place and then sends
 * those same rows.
 */
package com.dralefen.salesman.qwj.ui.pda.sales;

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
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.bean.pda.salses.PdaSalesDetailObejct;
import com.dralefen.salesman.qwj.adapter.pda.sales.PdaSalesOrderDetailGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ConfirmDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaSalesPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SalesOrderDetailActivity extends BaseMvpActivity<PdaSalesPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.img_status)
    ImageView statusImg;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_msg)
    TextView msgTxt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_time)
    TextView timeTxt;
    @BindView(R.id.txt_saler)
    TextView salerTxt;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;
    @BindView(R.id.txt_two)
    TextView twoTxt;

    /**
     * Set only by a "detail" response and null until then, so onClick ignores taps before the
     * first successful load.
     */
    private PdaSalesDetailObejct detailObject;
    private PdaSalesOrderDetailGoodsAdapter adapter = new PdaSalesOrderDetailGoodsAdapter();
    /**
     * Order id from the launching intent; it stays null when the "id" extra is absent and is then
     * sent as null in every request built from it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pda_sales_order_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PdaSalesPresenter createPresenter() {
        return new PdaSalesPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Only an extra that is actually present overwrites id; any other extras are left to the
        // base class.
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        // The status bar is made transparent and content is drawn underneath it (fitsSystemWindows
        // false), so the next three lines push the title bar down by the status bar height; the
        // cast requires the title's parent to be a LinearLayout.
        ImmersionBar.with(this).transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .autoDarkModeEnable(true)
                .init();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(layoutParams);

        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Always requests with editMark 1; showsDialog is true from onResume and false from
     * pull-to-refresh, and is passed straight to the presenter.
     */
    public void pdaSalesOrderDetail(boolean showsDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("editMark", 1);
        mvpPresenter.pdaSalesOrderDetail(map, showsDialog);
    }

    @Override
    public void loadData(Object o, String api) {
        // The refresh animation is stopped whichever api answered, including "order" and "close".
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (api) {
            case "detail":
                // loadStatus runs before the other fields because it resets the bottom bar
                // visibility. In the summary, kinds is the number of goods rows, so 3 rows with
                // count 10 and amount 250 read "种类：3   数量：10   金额：250".
                detailObject = (PdaSalesDetailObejct) o;
                loadStatus(detailObject.getStatus());
                nameTxt.setText(detailObject.getBuy_customer_name());
                warehouseTxt.setText(detailObject.getWarehouse_name());
                adapter.setNewData(detailObject.getPartsList());
                msgTxt.setText("种类：" + detailObject.getPartsList().size() + "   数量：" + detailObject.getCount() + "   金额：" + detailObject.getTotal_amount());
                ordersnTxt.setText(detailObject.getOrder_sn());
                timeTxt.setText(detailObject.getCreated_at());
                salerTxt.setText(detailObject.getSales_name());

                break;
            // An "order" response opens the settle screen for the same id.
            case "order":
                readyGoSettleActivity();
                break;
            // A "close" response shows the closed state at once without fetching the detail again;
            // status "4" keeps the bottom bar hidden.
            case "close":
                this.loadStatus("4");
                break;
        }
    }

    private void readyGoSettleActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        readyGo(SalesOrderSettleActivity.class, bundle);
    }

    /**
     * The bottom bar is hidden first and shown again only for "0" (to submit) and "1" (to collect
     * payment, with the txt_two button hidden). Statuses 2 to 4 keep it hidden, and an unknown
     * status also leaves the previous icon and text unchanged.
     */
    private void loadStatus(String status) {
        bottomLayout.setVisibility(View.GONE);
        if (status.equals("0")) {
            bottomLayout.setVisibility(View.VISIBLE);
            statusImg.setImageResource(R.mipmap.mall_icon_daitijiao);
            statusTxt.setText("待提交");
        } else if (status.equals("1")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daifu);
            statusTxt.setText("待收款");
            bottomLayout.setVisibility(View.VISIBLE);
            twoTxt.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daichuku);
            statusTxt.setText("待出库");
        } else if (status.equals("3")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daishou);
            statusTxt.setText("已完成");
        } else if (status.equals("4")) {
            statusImg.setImageResource(R.mipmap.mall_icon_cancled);
            statusTxt.setText("已关闭");
        }
    }

    /**
     * A failure only stops the refresh animation, so whatever detail was shown before stays on
     * screen.
     */
    @Override
    public void loadFail(String code, String msg) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pulling down reloads the detail without a progress dialog; load-more is not used on this
        // screen.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pdaSalesOrderDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    @OnClick({R.id.txt_one, R.id.txt_two, R.id.txt_three, R.id.txt_order_copy})
    public void onClick(View view) {
        if (detailObject == null)
            return;
        // The bundle is built for every button but is used only by the edit button, txt_two, which
        // passes both the id and the whole detail object.
        Bundle bundle = new Bundle();
        bundle.putString("id", detailObject.getId());
        bundle.putSerializable("detail", detailObject);
        switch (view.getId()) {
            case R.id.txt_one:
                showDialog("确认关闭？", "此单将进入已关闭列表");
                break;
            case R.id.txt_two:
                readyGo(SalesAddOrderActivity.class, bundle);
                break;
            case R.id.txt_three:
                // A draft (status "0") is submitted first, and the "order" response then opens
                // settlement. Any other status goes straight to settlement.
                if (detailObject.getStatus().equals("0")) {
                    turnoverSalesOrder();
                } else {
                    readyGoSettleActivity();
                }
                break;
            case R.id.txt_order_copy:
                CommonUtils.copyMsg(this, detailObject.getOrder_sn());
                break;
        }
    }


    /**
     * Every goods row is edited in place before being sent: its store count is set to its sales
     * count, its discount rate to "100" and its allot count to "0". The map is built afterwards,
     * so it carries these edited values.
     */
    public void turnoverSalesOrder() {
        ArrayList<PdaGoodDetailObject> goodsList = (ArrayList<PdaGoodDetailObject>) adapter.getData();
        BigDecimal count = new BigDecimal(0);
        for (PdaGoodDetailObject object : goodsList) {
            count = count.add(new BigDecimal(object.getSales_count()));
            object.setStore_count(object.getSales_count());
            object.setDiscount_rate("100");
            object.setAllot_count("0");
        }
        // The type and flag codes are fixed literals. Buyer, warehouse, totals and consignee come
        // from the loaded detail, and supply_org_id comes from the stored org id.
        Map<String, Object> data = new HashMap<>();
        data.put("is_pda_order", 1);
        data.put("classify_type", 2);
        data.put("order_type", 31);
        data.put("service_type", 1);
        data.put("picking_type", 2);
        data.put("buy_type", 2);
        data.put("is_cross", 2);
        data.put("buy_org_id", detailObject.getBuy_customer_id());
        data.put("supply_org_id", ShareUtils.getOrgId());
        data.put("subMark", "2");
        data.put("warehouse_id", detailObject.getWarehouse_id());
        data.put("count", detailObject.getCount());
        data.put("total_amount", detailObject.getTotal_amount());
        data.put("consignee_name", detailObject.getConsignee_name());
        data.put("consignee_mobile", detailObject.getConsignee_mobile());
        data.put("consignee_address", detailObject.getConsignee_address());
        data.put("id", id);
        // The goods rows edited in the loop above are merged in under keys that
        // ListConvertArrayUtils builds from the prefix "partsListEdit".
        data.putAll(ListConvertArrayUtils.toMap("partsListEdit", adapter.getData()));
        mvpPresenter.turnoverSalesOrderEdit(data);
    }

    /**
     * The title and content are only shown to the user. Confirming sends a close request for the
     * loaded order's id, and the "close" response then switches the screen to the closed state.
     */
    private void showDialog(String title, String content) {
        new ConfirmDialog(this, title, content, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String type) {
                Map<String, Object> data = new HashMap<>();
                data.put("id", detailObject.getId());
                mvpPresenter.pdaSalesOrderClose(data);
            }
        });
    }

    /**
     * The detail is fetched on every resume, so returning from the edit or settle screen shows
     * current data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pdaSalesOrderDetail(true);
    }

}
