/*
 * Shows one stock record's header (order number, creation time, user) and its goods lines, loaded
 * for the id and customer passed from the record list. getBundleExtras reads type, id and
 * customerId. initData then sets up the status bar, title and list and calls requestDetail, which
 * picks one of two presenter calls by type. The presenter replies through loadData with the tag
 * "detail", which fills the views and keeps the order number for the copy button. A missing id
 * closes the screen before any request is made.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.StockRecordListObject;
import com.dralefen.salesman.qwj.adapter.customer_detail.StockRecordDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class StockRecordDetailActivity extends BaseMvpActivity<CustomerDetailPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_order_num)
    TextView orderNumberTxt;
    @BindView(R.id.txt_order_xdtime)
    TextView orderXdtimeTxt;
    @BindView(R.id.txt_order_xduser)
    TextView orderXduserTxt;
    @BindView(R.id.list_goods)
    RecyclerView goodsList;
    @BindView(R.id.txt_count)
    TextView countTxt;

    private StockRecordDetailAdapter adapter = new StockRecordDetailAdapter();
    private String id;
    private String intentType;
    private String customerId;
    private String orderSn;

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so any view lookup done during the superclass's
        // onCreate finds the inflated views.
        setContentView(R.layout.activity_stock_record_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("type")) {
            intentType = bundle.getString("type");
        }
        if (bundle.containsKey("id")) {
            id = bundle.getString("id");
        }
        if (bundle.containsKey("customerId")) {
            customerId = bundle.getString("customerId");
        }
    }

    @Override
    protected void initData() {
        //设置状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .autoDarkModeEnable(true) //自动状态栏字体和导航栏图标颜色切换
                .init();

        // The status bar is transparent and not fitted, so content starts beneath it; pushing the
        // title bar down by the status bar height keeps it visible. The cast requires the title
        // bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(layoutParams);

        // Without an id no detail can be fetched, so the screen shows a message and closes; the
        // return stops the remaining setup and the request.
        if (StringUtils.isEmpty(id)) {
            showTextDialog("id为空");
            finish();
            return;
        }

        // Types "0", "1" and "2" each get their own title; any other value leaves the title bar's
        // existing title.
        switch (intentType) {
            case "0":
                titleView.setTitle("盘点单详情");
                break;
            case "1":
                titleView.setTitle("报溢单详情");
                break;
            case "2":
                titleView.setTitle("报损单详情");
                break;
        }

        adapter.setType(intentType);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(adapter);

        requestDetail(true);
    }

    private void requestDetail(boolean isShowDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", customerId);
        params.put("id", id);
        // Same split as the list screen: "0" calls stockRecordDetail, every other type calls
        // stockRecordSyDetail.
        if (intentType.equals("0")) { //盘点单
            mvpPresenter.stockRecordDetail(params, isShowDialog);
        } else {
            mvpPresenter.stockRecordSyDetail(params, isShowDialog);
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
    public void loadData(Object data, String type) {

        // The cast comes before the tag check, so every result delivered here must be a
        // StockRecordListObject.
        StockRecordListObject object = (StockRecordListObject) data;

        switch (type) {
            case "detail":
                // Kept for the copy button, which copies the order number of the last loaded
                // detail.
                orderSn = object.getOrder_sn();
                orderNumberTxt.setText(object.getOrder_sn());
                orderXdtimeTxt.setText(object.getCreated_at());
                orderXduserTxt.setText(object.getUser_name());
                adapter.setNewData(object.getDetail());
                // Count sheets show only the number of kinds; other types also append the total
                // quantity from parts_count.
                if (intentType.equals("0")) { //盘点单
                    countTxt.setText("共选商品 " + CommonUtils.getNumber(object.getKind_count()) + "种");
                } else {
                    countTxt.setText("共选商品 " + CommonUtils.getNumber(object.getKind_count()) + "种" + "  总数量 " + CommonUtils.getNumber(object.getParts_count()));
                }
                break;
        }
    }

    /**
     * Failures leave the screen as it is; no message or retry happens here.
     */
    @Override
    public void loadFail(String message, String type) {

    }

    /**
     * Copies orderSn, which stays null until a detail result has arrived.
     */
    @OnClick(R.id.txt_copy)
    public void onClick() {
        CommonUtils.copyMsg(this, orderSn);
    }
}
