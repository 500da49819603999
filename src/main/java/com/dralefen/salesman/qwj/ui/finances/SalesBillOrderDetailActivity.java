/*
 * Displays one sales invoice: a status banner, a list of labelled header fields and the goods on
 * the invoice. The invoice id arrives in the launch extras under "orderId" and is reused for every
 * detail request and for the apply screen. initData sets up the transparent status bar and both
 * lists, then requests the detail at once; pull-to-refresh repeats the request. FinancesPresenter
 * answers through loadData with flag "detail", which fills status, header and goods, or through
 * loadFail, which only stops the refresh animation.
 */
package com.dralefen.salesman.qwj.ui.finances;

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
import com.dralefen.salesman.bean.OrderDetailBaseInfoObject;
import com.dralefen.salesman.bean.finances.SalesBillOrderDetailObject;
import com.dralefen.salesman.bean.finances.SalesBillStockItemObject;
import com.dralefen.salesman.qwj.adapter.OrderDetailBaseInfoAdapter;
import com.dralefen.salesman.qwj.adapter.finances.SalesChooseBillAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.FinancesPresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SalesBillOrderDetailActivity extends BaseMvpActivity<FinancesPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.img_status)
    ImageView statusImg;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.list_basic)
    RecyclerView basicList;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Feeds basicList with the label and value rows built in loadBasicInfo.
     */
    private OrderDetailBaseInfoAdapter infoAdapter = new OrderDetailBaseInfoAdapter();
    //开票单商品Adapter
    private SalesChooseBillAdapter adapter = new SalesChooseBillAdapter(false);

    /**
     * Stays null when the extras lack "orderId", and the request is then sent with a null id.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sales_bill_order_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FinancesPresenter createPresenter() {
        return new FinancesPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("orderId"))
            orderId = extras.getString("orderId");
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .autoDarkModeEnable(true)
                .init();
        // With a transparent status bar and fitsSystemWindows off, content would start underneath
        // the status bar, so the title bar's top margin is set to the status bar height. The cast
        // requires the title bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams titlepam = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        titlepam.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(titlepam);

        refreshLayout.setHeader(new DefaultHeader(this));
        basicList.setLayoutManager(new LinearLayoutManager(this));
        basicList.setAdapter(infoAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Loads the detail as soon as the views are ready with true; pull-to-refresh later repeats
        // the same request with false.
        salesBillOrderDetail(true);
    }

    /**
     * 开票单详情
     * @param isRefresh
     */
    public void salesBillOrderDetail(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        mvpPresenter.salesBillOrderDetail(map, isRefresh);
    }


    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                salesBillOrderDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    @OnClick({R.id.layout_bottom})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.layout_bottom:
                // The apply screen receives the same invoice id that this screen was opened with.
                bundle.putString("orderId", orderId);
                readyGo(SalesBillApplyActivity.class, bundle);
                break;
        }
    }

    @Override
    public void loadData(Object obj, String flag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (flag) {
            case "detail":
                SalesBillOrderDetailObject bean = (SalesBillOrderDetailObject) obj;
                // Status, header rows and goods are all refreshed from the same response.
                loadStatus(bean);
                loadBasicInfo(bean);
                ArrayList<SalesBillStockItemObject> list = bean.getStocks_list();
                adapter.setNewData(list);
                // A null or empty goods list shows the placeholder view.
                if (list == null || list.size() == 0)
                    adapter.setEmptyView(showEmptyView());
                break;
        }
    }

    /**
     * 加载基本信息
     * @param bean
     */
    private void loadBasicInfo(SalesBillOrderDetailObject bean) {
        ArrayList<OrderDetailBaseInfoObject> list = new ArrayList<>();
        // key and value are parallel arrays of nine entries. A new row must go into both at the
        // same index, or the loop pairs the wrong label with a value or runs past the end of
        // value.
        String[] key = new String[]{"单号", "申请人", "申请时间", "客户名称", "发票抬头", "发票类型", "发票金额", "税率", "发票内容"};
        String[] value = new String[9];
        value[0] = bean.getSn();
        value[1] = bean.getCreated_user();
        value[2] = bean.getCreated_at();
        value[3] = bean.getParty_name();
        value[4] = bean.getTitle();
        // Type "1" is shown as an ordinary VAT invoice and any other value as a special VAT
        // invoice. getI_type must not return null, because equals is called on it.
        value[5] = bean.getI_type().equals("1") ? "增值税普通发票":"增值税专用发票";
        // Formatting only adds a prefix or a suffix: amount "100.00" becomes "¥100.00" and tax
        // rate 13 becomes "13%".
        value[6] = "¥" + bean.getAmount();
        value[7] = bean.getTax_rate() + "%";
        value[8] = bean.getRemark();
        for (int i = 0; i < key.length; i++) {
            list.add(new OrderDetailBaseInfoObject(key[i], value[i]));
        }
        infoAdapter.setNewData(list);
    }

    /**
     * 加载状态
     * @param bean
     */
    private void loadStatus(SalesBillOrderDetailObject bean) {
        // Only status "2" shows the pending-registration text and icon; every other value falls
        // through to the confirmed state. A null status would throw, because a switch on a String
        // needs a non-null value.
        switch (bean.getStatus()) {
            case "2":
                statusTxt.setText("待登记");
                statusImg.setImageResource(R.mipmap.mall_icon_daitijiao);
                break;
            default:
                statusTxt.setText("已确认");
                statusImg.setImageResource(R.mipmap.mall_icon_comp);
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }
}
